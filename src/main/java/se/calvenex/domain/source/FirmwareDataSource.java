/*
 * Exposes the latest firmware version string and firmware file, each as a one-shot RxJava Single.
 */
package se.calvenex.domain.source;

import io.reactivex.Single;

import java.io.File;

public interface FirmwareDataSource {
    Single<String> getLatestFirmwareVersion();

    Single<File> getLatestFirmwareFile();
}
