/*
 * Scope annotation that Dagger uses for the location-permission screen's per-component bindings.
 */
package se.calvenex.air.ui.permissions.location.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LocationPermissionScope {}
