/*
 * Runs a firmware update when the install button is tapped. It publishes a bus event, shows the
 * progress indicator, reads the device address stored in settings, and starts the SDK updater with
 * a listener built once in the constructor. That listener sends upload percentages to the view and
 * turns completion or failure into bus events. setView must be called before onInstallButtonClick,
 * because view is dereferenced there unchecked, and destroy detaches the listener from the
 * updater.
 */
package se.calvenex.air.ui.firmwareupdate.instructions;

import com.callefen.sdk.FirmwareUpdateListener;
import com.callefen.sdk.CalleFenSDK;
import com.callefen.sdk.Updater;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import se.calvenex.air.base.bus.RxBus;
import se.calvenex.domain.source.SettingsDataSource;

public class FirmwareUpdateInstructionsPresenter implements FirmwareUpdateInstructionsContract.Presenter {

    private final SettingsDataSource settingsDataSource;
    private FirmwareUpdateInstructionsContract.View view;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Updater firmwareUpdater;
    private final RxBus rxBus;
    private final FirmwareUpdateListener listener;

    @Inject
    public FirmwareUpdateInstructionsPresenter(SettingsDataSource settingsDataSource,
                                               RxBus rxBus,
                                               CalleFenSDK calleFenSDK) {
        this.settingsDataSource = settingsDataSource;
        this.firmwareUpdater = calleFenSDK.getFirmwareUpdater();
        this.rxBus = rxBus;

        // Built once and reused, so repeated taps register the same listener, and any state other
        // than these three falls through the switch with no action.
        this.listener = update -> {
            switch (update.getState()) {
                case UPLOADING:
                    showProgress(update.getPercent());
                    break;
                case COMPLETED:
                    showUpdateCompletedScreen();
                    break;
                case FAILED:
                    showUpdateFailedScreen();
                    break;
            }
        };
    }

    @Override public void pause() {}

    @Override public void resume() {
    }

    @Override public void destroy() {
        compositeDisposable.clear();
        firmwareUpdater.clearUpdateListener();
    }

    @Override
    public void onInstallButtonClick() {
        rxBus.publish(10064);
        view.showProgressIndicator();
        updateFirmware();
    }

    private void updateFirmware() {
        // If no address was saved under this key, the empty default is passed to updateFirmware as
        // it is.
        final String bluetoothId = settingsDataSource.getValue("application_file_cache_key_ble_device_address", "");
        // The listener is registered before the update starts, so state reports sent while it runs
        // reach it.
        firmwareUpdater.setUpdateListener(listener);
        firmwareUpdater.updateFirmware(bluetoothId);
    }

    private void showUpdateFailedScreen() {
        rxBus.publish(10062);
    }

    private void showUpdateCompletedScreen() {
        rxBus.publish(10061);
    }

    private void showProgress(int value) {
        view.showProgress(value);
    }

    @Override
    public void setView(FirmwareUpdateInstructionsContract.View view) {
        this.view = view;
    }

}
