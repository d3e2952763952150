package se.calvenex.air.ui.permissions.location.di;

import dagger.Subcomponent;

import se.calvenex.air.ui.permissions.location.LocationPermissionActivity;

@LocationPermissionScope
@Subcomponent(
        modules = {
                LocationPermissionModule.class
        }
)
public interface LocationPermissionSubComponent {
    // Context, LocationManager and CalleFenSDK are not bound here and must come from the parent.
    void inject(LocationPermissionActivity activity);
}
