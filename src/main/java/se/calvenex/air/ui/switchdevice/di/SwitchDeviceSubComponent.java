/*
 * Dagger subcomponent using SwitchDeviceModule; its inject method fills SwitchDeviceActivity's
 * injected fields.
 */
package se.calvenex.air.ui.switchdevice.di;

import dagger.Subcomponent;

import se.calvenex.air.ui.switchdevice.SwitchDeviceActivity;

@Subcomponent(modules = {SwitchDeviceModule.class})
@SwitchDeviceScope
public interface SwitchDeviceSubComponent {

    void inject(SwitchDeviceActivity switchDeviceActivity);

}
