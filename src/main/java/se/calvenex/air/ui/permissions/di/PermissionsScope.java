/*
 * Scope annotation, kept at runtime, that marks bindings created once per permissions
 * subcomponent.
 */
package se.calvenex.air.ui.permissions.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionsScope {
}
