/*
 * Collects app, device, SIM, network, NFC, telephony and display details into one immutable
 * DeviceInfo each time getDeviceInfo is called. A device id is generated on first use and stored
 * in private shared preferences, so later calls return the same id, and a geohash is read from the
 * same preferences. Most values come from the device-info helper modules, and screen size and
 * density come from the default display. Each call builds fresh helper objects and a new
 * DeviceInfo rather than caching one.
 */
package com.callefen.sdk.internal;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import github.nisrulz.easydeviceinfo.base.EasyAppMod;
import github.nisrulz.easydeviceinfo.base.EasyDeviceMod;
import github.nisrulz.easydeviceinfo.base.EasyNetworkMod;
import github.nisrulz.easydeviceinfo.base.EasyNfcMod;
import github.nisrulz.easydeviceinfo.base.EasySimMod;

public final class DeviceInfoRepository {

    /**
     * Name of the private preferences file that holds device_id and geohash.
     */
    static final String PREFERENCE_FILE_KEY = "sdk_file_key_preferences";
    private Context context;
    private SharedPreferences sharedPreferences;

    public DeviceInfoRepository(Context context) {
        this.context = context;
        this.sharedPreferences = context.getSharedPreferences(DeviceInfoRepository.PREFERENCE_FILE_KEY, Context.MODE_PRIVATE);
    }

    DeviceInfo getDeviceInfo() {
        // An absent or empty stored id triggers generation; apply() writes it asynchronously, and
        // the new id is returned straight away.
        String deviceId = sharedPreferences.getString("device_id", "");
        if (deviceId.isEmpty()) {
            deviceId = new DeviceHash().generate();
            sharedPreferences.edit().putString("device_id", deviceId).apply();
        }

        // Only read here, and an empty string comes back when nothing has been stored.
        String geoHash = sharedPreferences.getString("geohash", "");

        String connectionType;
        EasyNetworkMod easyNetworkMod = new EasyNetworkMod(context);
        // Decided only by whether Wi-Fi is enabled; no other network check is made.
        if (easyNetworkMod.isWifiEnabled()) {
            connectionType = "wifi";
        } else {
            connectionType = "network";
        }

        EasyAppMod easyAppMod = new EasyAppMod(context);
        String packageName = easyAppMod.getPackageName();
        String appName = easyAppMod.getAppName();
        String appVersion = easyAppMod.getAppVersion();
        // Tests the FLAG_DEBUGGABLE bit in the running app's ApplicationInfo.
        boolean debugMode = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;

        EasyDeviceMod easyDeviceMod = new EasyDeviceMod(context);
        String buildBrand = easyDeviceMod.getBuildBrand();
        String buildManufacturer = easyDeviceMod.getManufacturer();
        String phoneModel = easyDeviceMod.getModel();
        String buildVersion = easyDeviceMod.getOSVersion();
        // A constant, not queried from the device.
        String buildVersionType = "Android";

        EasySimMod easySimMod = new EasySimMod(context);
        String networkCarrier = easySimMod.getCarrier();
        String isoCountryCode = easySimMod.getCountry();

        EasyNfcMod easyNfcMod = new EasyNfcMod(context);
        boolean hasNFC = easyNfcMod.isNfcPresent();

        // Asks the package manager for the telephony feature, separately from the SIM data read
        // above.
        boolean hasTelephone = context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);

        // These stay 0 when the window service is unavailable.
        int screenWidth = 0, screenHeight = 0, dpi = 0;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

        if (wm != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            Display display = wm.getDefaultDisplay();
            // Fills the metrics from the default display: widthPixels and heightPixels are in
            // pixels and densityDpi is in dots per inch.
            display.getMetrics(displayMetrics);
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
            dpi = displayMetrics.densityDpi;
        }

        // A fixed string built into the code, not read from build metadata.
        String sdkVersion = "3.2.0-3-g58b969e";

        // Arguments are positional and must follow the constructor's order; many are Strings, so
        // swapping two would still compile.
        return new DeviceInfo(
                packageName,
                appName,
                appVersion,
                debugMode,
                deviceId,
                sdkVersion,
                buildBrand,
                buildManufacturer,
                phoneModel,
                buildVersion,
                buildVersionType,
                networkCarrier,
                isoCountryCode,
                hasNFC,
                hasTelephone,
                screenWidth,
                screenHeight,
                dpi,
                geoHash,
                connectionType
        );
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the repository that built
     * it; all fields are final and are exposed only through package-private getters.
     */
    class DeviceInfo {
        private final String appPackageId;
        private final String appName;
        private final String appVersion;
        private final boolean debugMode;
        private final String deviceId;
        private final String spirometerSdkVersion;
        private final String brand;
        private final String manufacturer;
        private final String model;
        private final String osVersion;
        private final String os;
        private final String carrier;
        private final String countryCode;
        private final boolean hasNFC;
        private final boolean hasTelephone;
        private final int screenWidth;
        private final int screenHeight;
        private final int dpi;
        private final String geoHash;
        private final String connectionType;

        DeviceInfo(
                String appPackageId,
                String appName,
                String appVersion,
                boolean debugMode,
                String deviceId,
                String spirometerSdkVersion,
                String brand,
                String manufacturer,
                String model,
                String osVersion,
                String os,
                String carrier,
                String countryCode,
                boolean hasNFC,
                boolean hasTelephone,
                int screenWidth,
                int screenHeight,
                int dpi,
                String geoHash,
                String connectionType
        ) {
            this.appPackageId = appPackageId;
            this.appName = appName;
            this.appVersion = appVersion;
            this.debugMode = debugMode;
            this.deviceId = deviceId;
            this.spirometerSdkVersion = spirometerSdkVersion;
            this.brand = brand;
            this.manufacturer = manufacturer;
            this.model = model;
            this.osVersion = osVersion;
            this.os = os;
            this.carrier = carrier;
            this.countryCode = countryCode;
            this.hasNFC = hasNFC;
            this.hasTelephone = hasTelephone;
            this.screenWidth = screenWidth;
            this.screenHeight = screenHeight;
            this.dpi = dpi;
            this.geoHash = geoHash;
            this.connectionType = connectionType;
        }

        String getAppPackageId() {
            return appPackageId;
        }

        String getGeoHash() {
            return geoHash;
        }

        String getAppName() {
            return appName;
        }

        boolean isDebugMode() {
            return debugMode;
        }

        String getDeviceId() {
            return deviceId;
        }

        String getAppVersion() {
            return appVersion;
        }

        String getSpirometerSdkVersion() {
            return spirometerSdkVersion;
        }

        String getBrand() {
            return brand;
        }

        String getManufacturer() {
            return manufacturer;
        }

        String getModel() {
            return model;
        }

        String getOsVersion() {
            return osVersion;
        }

        String getOs() {
            return os;
        }

        String getCarrier() {
            return carrier;
        }

        String getCountryCode() {
            return countryCode;
        }

        boolean getHasNFC() {
            return hasNFC;
        }

        boolean getHasTelephone() {
            return hasTelephone;
        }

        int getScreenWidth() {
            return screenWidth;
        }

        int getScreenHeight() {
            return screenHeight;
        }

        int getDpi() {
            return dpi;
        }

        String getConnectionType() {
            return connectionType;
        }
    }
}
