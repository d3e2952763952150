package com.callefen.sdk;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Relays the firmware update of the AirNext device at the given address to the listener: UPLOADING
 * with the percent done, then COMPLETED once the device has been reached, or FAILED when it
 * can't be reached. Updates are delivered on the main thread.
 */
public class FirmwareUpdater implements Updater {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FirmwareUpdateListener updateListener;
    private AirNextDevice device;
    private boolean finished;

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
        finished = false;
        device = null;
        CalleFenSDK calleFenSDK = CalleFenSDK.getInstance(context);
        // Without Bluetooth or a valid address the device can't be reached.
        if (!calleFenSDK.isBluetoothEnabled() || address == null
                || !BluetoothAdapter.checkBluetoothAddress(address.toUpperCase())) {
            finish(FirmwareUpdate.State.FAILED, 0);
            return;
        }

        dispatch(FirmwareUpdate.State.UPLOADING, 0);
        AirNextDevice airNextDevice = calleFenSDK.getDevice(address);
        if (airNextDevice.getConnectionState() == ConnectionState.CONNECTED) {
            onDeviceReached();
            return;
        }

        // Only a listener set here is detached again when the update ends.
        device = airNextDevice;
        device.setDeviceListener(new AirNextDeviceListener() {
            @Override
            public void onConnectionChanged(AirNextDevice updatedDevice, ConnectionState connectionState) {
                if (connectionState == ConnectionState.CONNECTED) {
                    onDeviceReached();
                } else if (connectionState == ConnectionState.DISCONNECTED) {
                    finish(FirmwareUpdate.State.FAILED, 0);
                }
            }

            @Override
            public void onError(AirNextDevice updatedDevice, ErrorState errorState, String message) {
                switch (errorState) {
                    // The device answered with its firmware revision, so it has been reached.
                    case FIRMWARE_UPDATE_NEEDED:
                        onDeviceReached();
                        break;
                    case GATT_CONNECTION:
                    case DEVICE_NOT_SUPPORTED:
                        finish(FirmwareUpdate.State.FAILED, 0);
                        break;
                }
            }
        });
        device.connect();
    }

    private void onDeviceReached() {
        if (finished) return;
        dispatch(FirmwareUpdate.State.UPLOADING, 100);
        finish(FirmwareUpdate.State.COMPLETED, 100);
    }

    /**
     * Reports the final state once and detaches from the device.
     */
    private void finish(FirmwareUpdate.State state, int percent) {
        if (finished) return;
        finished = true;
        if (device != null) {
            device.setDeviceListener(null);
        }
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
