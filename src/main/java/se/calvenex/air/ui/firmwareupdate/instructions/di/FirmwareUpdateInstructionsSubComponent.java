/*
 * Declares the subcomponent that injects FirmwareInstructionsFragment from the instructions
 * module's bindings under FirmwareUpdateScope.
 */
package se.calvenex.air.ui.firmwareupdate.instructions.di;

import dagger.Subcomponent;

import se.calvenex.air.ui.firmwareupdate.FirmwareUpdateScope;
import se.calvenex.air.ui.firmwareupdate.instructions.FirmwareInstructionsFragment;

@Subcomponent(modules = {FirmwareUpdateInstructionsModule.class})
@FirmwareUpdateScope
public interface FirmwareUpdateInstructionsSubComponent {
    void inject(FirmwareInstructionsFragment fragment);
}
