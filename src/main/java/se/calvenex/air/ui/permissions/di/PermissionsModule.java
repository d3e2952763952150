/*
 * Dagger module that keeps the activity and view passed in at construction and exposes them to the
 * permissions subcomponent. It binds the view, the presenter interface and PermissionUtil, each
 * under PermissionsScope.
 */
package se.calvenex.air.ui.permissions.di;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.callefen.sdk.CalleFenSDK;

import dagger.Provides;

import se.calvenex.air.ui.permissions.PermissionsContract;
import se.calvenex.air.ui.permissions.PermissionsPresenter;
import se.calvenex.air.util.EasyPermissionUtil;
import se.calvenex.air.util.PermissionUtil;

@dagger.Module
public class PermissionsModule {

    private final PermissionsContract.View view;
    private final Activity activity;

    public PermissionsModule(Activity activity, PermissionsContract.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Provides
    @PermissionsScope
    public PermissionsContract.View provideView() {
        return view;
    }

    @Provides
    @PermissionsScope
    public PermissionsContract.Presenter providePresenter(PermissionsPresenter presenter) {
        // The view is attached to the presenter before it is handed out, so anything that receives
        // the Presenter binding gets one that already has its view.
        presenter.setView(view);
        return presenter;
    }

    @Provides
    @PermissionsScope
    public PermissionUtil provideActivity(Context context, LocationManager locationManager, CalleFenSDK calleFenSDK) {
        return new EasyPermissionUtil(activity,
                context,
                locationManager,
                calleFenSDK);
    }
}
