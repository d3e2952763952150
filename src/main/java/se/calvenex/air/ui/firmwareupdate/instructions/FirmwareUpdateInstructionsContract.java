/*
 * Pairs a view that shows upload progress with a presenter that handles the install tap.
 */
package se.calvenex.air.ui.firmwareupdate.instructions;

import se.calvenex.air.base.PresenterNew;

public interface FirmwareUpdateInstructionsContract {

    interface View {
        void showProgress(int progress);
        void showProgressIndicator();
    }

    interface Presenter extends PresenterNew<View> {
        void onInstallButtonClick();
    }
}
