/*
 * Supplies the location-permission screen's dependencies to Dagger: the view and activity fixed
 * when the module is built, a presenter already bound to that view, and a PermissionUtil that
 * combines the activity with graph-supplied services. Every binding carries
 * LocationPermissionScope, so a scoped component keeps one instance of each.
 */
package se.calvenex.air.ui.permissions.location.di;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.callefen.sdk.CalleFenSDK;

import dagger.Module;
import dagger.Provides;

import se.calvenex.air.ui.permissions.location.LocationPermissionContract;
import se.calvenex.air.ui.permissions.location.LocationPermissionPresenter;
import se.calvenex.air.util.EasyPermissionUtil;
import se.calvenex.air.util.PermissionUtil;

@Module
public class LocationPermissionModule {
    private final LocationPermissionContract.View view;
    private final Activity activity;

    public LocationPermissionModule(LocationPermissionContract.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @LocationPermissionScope
    @Provides
    public LocationPermissionContract.View provideView() {
        return view;
    }

    @LocationPermissionScope
    @Provides
    public LocationPermissionContract.Presenter providePresenter(LocationPermissionPresenter presenter) {
        // The view is attached before the presenter is handed out, so no consumer ever receives a
        // presenter without a view.
        presenter.setView(view);
        return presenter;
    }

    @LocationPermissionScope
    @Provides
    public PermissionUtil provideActivity(Context context, LocationManager locationManager, CalleFenSDK calleFenSDK) {
        // Only the activity comes from this module; Context, LocationManager and CalleFenSDK must
        // be resolvable elsewhere in the graph.
        return new EasyPermissionUtil(activity, context, locationManager, calleFenSDK);
    }
}
