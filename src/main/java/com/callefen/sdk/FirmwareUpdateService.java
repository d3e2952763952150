package com.callefen.sdk;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

/**
 * The DFU library's service, which sends the firmware to the device for {@link FirmwareUpdater}.
 * The updater starts it without notifications, so there is no screen for one to open.
 */
public class FirmwareUpdateService extends DfuBaseService {

    @Override
    protected Class<? extends Activity> getNotificationTarget() {
        return null;
    }
}
