/*
 * Inflates one fixed layout, with no bound views and no presenter. It overrides the two
 * BaseFragment hooks, injecting straight from the application component without a screen module
 * and naming the screen.
 */
package se.calvenex.air.ui.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import se.calvenex.air.R;
import se.calvenex.air.base.BaseFragment;
import se.calvenex.air.di.component.ApplicationComponent;

/**
 * Static page telling why the profile asks for ethnicity: the predicted normal values depend on
 * it.
 */
public class InformationEthnicityFragment extends BaseFragment {

    public static InformationEthnicityFragment newInstance() {
        return new InformationEthnicityFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager attaches the view, as onCreateView
        // requires.
        return inflater.inflate(R.layout.fragment_information_ethnicity, container, false);
    }

    @Override
    protected void injectDependencies(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected String getScreenName() {
        return "information_ethnicity_page";
    }
}
