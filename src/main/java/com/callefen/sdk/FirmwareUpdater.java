package com.callefen.sdk;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuProgressListenerAdapter;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

/**
 * Updates the firmware of the AirNext device at the given address with Nordic's DFU library: the
 * firmware package (res/raw/airnext_firmware.zip) goes to the device from FirmwareUpdateService.
 * The listener gets UPLOADING with the percent sent, then COMPLETED once the library reports the
 * update done, or FAILED on its error or abort, and when the device can't be reached (Bluetooth
 * off, address not valid). Updates are delivered on the main thread.
 */
public class FirmwareUpdater implements Updater {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FirmwareUpdateListener updateListener;

    /** The library's progress broadcasts, received on the main thread. */
    private final DfuProgressListener progressListener = new DfuProgressListenerAdapter() {
        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed,
                                      int currentPart, int partsTotal) {
            dispatch(FirmwareUpdate.State.UPLOADING, percent);
        }

        @Override
        public void onDfuCompleted(String deviceAddress) {
            finish(FirmwareUpdate.State.COMPLETED, 100);
        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            finish(FirmwareUpdate.State.FAILED, 0);
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            finish(FirmwareUpdate.State.FAILED, 0);
        }
    };

    public FirmwareUpdater(Context context) {
        this.context = context;
    }

    @Override
    public void setUpdateListener(FirmwareUpdateListener updateListener) {
        this.updateListener = updateListener;
    }

    @Override
    public void clearUpdateListener() {
        this.updateListener = null;
    }

    @Override
    public void updateFirmware(String address) {
        CalleFenSDK calleFenSDK = CalleFenSDK.getInstance(context);
        // Without Bluetooth or a valid address the device can't be reached.
        if (!calleFenSDK.isBluetoothEnabled() || address == null
                || !BluetoothAdapter.checkBluetoothAddress(address.toUpperCase())) {
            dispatch(FirmwareUpdate.State.FAILED, 0);
            return;
        }

        dispatch(FirmwareUpdate.State.UPLOADING, 0);
        DfuServiceListenerHelper.registerProgressListener(context, progressListener, address.toUpperCase());
        // The SDK has no screen of its own for a notification to open.
        new DfuServiceInitiator(address.toUpperCase())
                .setZip(R.raw.airnext_firmware)
                .setDisableNotification(true)
                .setForeground(false)
                .start(context, FirmwareUpdateService.class);
    }

    /**
     * Reports the final state and stops listening to the library.
     */
    private void finish(FirmwareUpdate.State state, int percent) {
        DfuServiceListenerHelper.unregisterProgressListener(context, progressListener);
        dispatch(state, percent);
    }

    /**
     * The listener is read when the post runs, so a cleared listener gets nothing more.
     */
    private void dispatch(final FirmwareUpdate.State state, final int percent) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (updateListener != null) {
                    updateListener.onUpdate(new FirmwareUpdate(state, percent));
                }
            }
        });
    }
}
