/*
 * Scope annotation for bindings that live as long as one TurnOnBluetoothSubComponent instance.
 */
package se.calvenex.air.ui.permissions.turnonbluetooth.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface TurnOnBluetoothScope {
}
