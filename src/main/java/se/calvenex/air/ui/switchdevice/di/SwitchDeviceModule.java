/*
 * Dagger module for the switch-device screen that keeps the view and Activity given at
 * construction and hands them to its bindings. The presenter binding takes an injected
 * SwitchDevicePresenter and returns it as the contract type, and the permission helper joins the
 * kept Activity with an injected Context, LocationManager and SDK.
 */
package se.calvenex.air.ui.switchdevice.di;

import android.app.Activity;
import android.content.Context;
import android.location.LocationManager;

import com.callefen.sdk.CalleFenSDK;

import dagger.Module;
import dagger.Provides;

import se.calvenex.air.ui.switchdevice.SwitchDeviceContract;
import se.calvenex.air.ui.switchdevice.SwitchDevicePresenter;
import se.calvenex.air.util.EasyPermissionUtil;
import se.calvenex.air.util.PermissionUtil;

@Module
public class SwitchDeviceModule {

    private final Activity activity;
    private final SwitchDeviceContract.View view;

    public SwitchDeviceModule(SwitchDeviceContract.View view, Activity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Provides
    @SwitchDeviceScope
    public SwitchDeviceContract.View provideView() {
        return view;
    }

    @Provides
    @SwitchDeviceScope
    public SwitchDeviceContract.Presenter providePresenter(SwitchDevicePresenter presenterImpl) {
        // The view is attached before the presenter is returned, so anyone receiving it gets one
        // that already has its view.
        presenterImpl.setView(view);
        return presenterImpl;
    }

    @Provides
    @SwitchDeviceScope
    public PermissionUtil providePermissionUtil(Context context, LocationManager locationManager, CalleFenSDK sdk) {
        return new EasyPermissionUtil(activity, context, locationManager, sdk);
    }

}
