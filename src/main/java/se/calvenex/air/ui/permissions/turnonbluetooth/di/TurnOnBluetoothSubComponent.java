/*
 * Subcomponent for the bluetooth screen that draws on TurnOnBluetoothModule and fills the
 * activity's injected members through inject.
 */
package se.calvenex.air.ui.permissions.turnonbluetooth.di;

import dagger.Subcomponent;

import se.calvenex.air.ui.permissions.turnonbluetooth.TurnOnBluetoothActivity;

@TurnOnBluetoothScope
@Subcomponent(modules = TurnOnBluetoothModule.class)
public interface TurnOnBluetoothSubComponent {

    void inject(TurnOnBluetoothActivity turnOnBluetoothActivity);
}
