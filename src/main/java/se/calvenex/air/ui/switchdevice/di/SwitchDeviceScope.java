/*
 * Scope annotation tying switch-device bindings to one subcomponent's lifetime.
 */
package se.calvenex.air.ui.switchdevice.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface SwitchDeviceScope {
}
