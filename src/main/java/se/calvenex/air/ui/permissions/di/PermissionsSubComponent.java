/*
 * Subcomponent built on PermissionsModule, whose inject method fills the fields of a
 * PermissionActivity.
 */
package se.calvenex.air.ui.permissions.di;

import dagger.Subcomponent;

import se.calvenex.air.ui.permissions.PermissionActivity;

@PermissionsScope
@Subcomponent(modules = { PermissionsModule.class })
public interface PermissionsSubComponent {

    void inject(PermissionActivity permissionActivity);
}
