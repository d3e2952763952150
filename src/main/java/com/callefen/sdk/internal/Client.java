/*
 * Keeps one process-wide instance holding the application context, a network helper and a
 * telemetry mapper built from a device-info repository. Its two private checks report whether this
 * process holds the INTERNET permission and whether the helper sees an available network.
 */
package com.callefen.sdk.internal;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import github.nisrulz.easydeviceinfo.base.EasyNetworkMod;

public final class Client {

    private final Context context;
    private final EasyNetworkMod easyNetworkMod;
    private final TelemetryMapper mapper;
    private static Client instance;

    private Client(Context context, DeviceInfoRepository deviceInfoRepo) {
        this.context = context;
        this.easyNetworkMod = new EasyNetworkMod(context);
        this.mapper = new TelemetryMapper(deviceInfoRepo);
    }

    public static Client get(Context context, DeviceInfoRepository deviceInfoRepository) {
        if (instance == null) {
            // Only the first call's arguments are used, and later calls return the cached instance
            // whatever repository they pass; storing the application context keeps the instance
            // from holding an Activity.
            instance = new Client(context.getApplicationContext(), deviceInfoRepository);
        }
        return instance;
    }

    private boolean isInternetAvailable() {
        return context.checkPermission(Manifest.permission.INTERNET,
                android.os.Process.myPid(),
                android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean isNetworkAvailable() {
        return easyNetworkMod.isNetworkAvailable();
    }
}
