/*
 * Declares both sides of the device-details screen. The presenter receives user actions,
 * permission checks and activity results. The view is driven by the presenter to show loading,
 * connection states, battery level and update prompts, or to navigate away. PresenterNew's View
 * type parameter binds the presenter to this view.
 */
package se.calvenex.air.ui.devicedetails.next;

import com.callefen.sdk.AirNextDevice;

import se.calvenex.air.base.PresenterNew;
import se.calvenex.air.base.bus.NavigationEvent;

/**
 *
 * Defines the communication contract between the View and Presenter of the NextDeviceDetails screen.
 *
 */

public interface NextDeviceDetailsContract {
    interface Presenter extends PresenterNew<View> {
        void checkPermissions();
        /**
         * Receives only the request and result codes, not the result Intent's data.
         */
        void onActivityResult(int requestCode, int resultCode);
        void onSwitchDeviceButtonClick();
        void onInstallUpdateButtonClick();
    }

    interface View {
        void navigateTo(NavigationEvent event);
        void navigateToPermissions();
        void navigateToAirSmart();
        void finishActivity();
        void showLoading();
        void showConnected(AirNextDevice device);
        void showDisconnected();
        void showConnecting();
        void showConnectionError();
        void navigateToSwitchDevice();
        void updateBattery(int batteryLevel);
        void showUpdateNeeded();
    }
}
