/*
 * Pairs a presenter with the view it drives for the smart device details screen. The view forwards
 * button clicks and activity results to the Presenter, and the Presenter answers by calling the
 * View's status and navigation methods.
 */
package se.calvenex.air.ui.devicedetails.smart;

import se.calvenex.air.base.PresenterNew;
import se.calvenex.air.base.bus.NavigationEvent;

public interface SmartDeviceDetailsContract {
    interface Presenter extends PresenterNew<View> {
        void onTryAgainButtonClick();

        void onSwitchDeviceButtonClick();

        void onActivityResult(int requestCode, int resultCode);

        void checkDevice();
    }

    interface View {
        void showConnectingStatus();

        void showConnectedStatus();

        void showNotConnectedStatus(String errorMessage);

        void navigateToPermissions();

        void navigateToAirNextDevice();

        void navigateToSwitchDevice();

        void navigateTo(NavigationEvent navigationEvent);

        void finishActivity();
    }
}
