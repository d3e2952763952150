/*
 * Supplies the view and the presenter within FirmwareUpdateScope, using the view given to the
 * constructor.
 */
package se.calvenex.air.ui.firmwareupdate.instructions.di;

import dagger.Provides;

import se.calvenex.air.ui.firmwareupdate.FirmwareUpdateScope;
import se.calvenex.air.ui.firmwareupdate.instructions.FirmwareUpdateInstructionsContract;
import se.calvenex.air.ui.firmwareupdate.instructions.FirmwareUpdateInstructionsPresenter;

@dagger.Module
public class FirmwareUpdateInstructionsModule {

    private final FirmwareUpdateInstructionsContract.View view;

    public FirmwareUpdateInstructionsModule(FirmwareUpdateInstructionsContract.View view) {
        this.view = view;
    }

    @Provides
    @FirmwareUpdateScope
    public FirmwareUpdateInstructionsContract.View provideView() {
        return view;
    }

    @Provides
    @FirmwareUpdateScope
    public FirmwareUpdateInstructionsContract.Presenter providePresenter(FirmwareUpdateInstructionsPresenter view) {
        view.setView(this.view);
        return view;
    }
}
