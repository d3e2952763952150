/*
 * Downloads the firmware archive through FirmwareApi, writes the response body to a fixed file in
 * the injected storage directory and emits that File once it is written. getLatestFirmwareFile
 * chains the download into saveFile, while the version query returns a constant without any
 * network call.
 */
package se.calvenex.air.data.repository;

import io.reactivex.Single;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import okio.BufferedSink;
import okio.Okio;

import se.calvenex.air.data.source.FirmwareApi;
import se.calvenex.domain.source.FirmwareDataSource;

public class FirmwareRepository implements FirmwareDataSource {

    /**
     * Every download writes to this same name, so a new download replaces the previous file.
     */
    public static final String FIRMWARE_FILE_NAME = "ble_firmware.zip";

    private final File downloadDirectory;
    private final FirmwareApi firmwareApi;

    @Inject
    public FirmwareRepository(@Named("internalStorageDirectory") File downloadDirectory,
            FirmwareApi firmwareApi) {
        this.downloadDirectory = downloadDirectory;
        this.firmwareApi = firmwareApi;
    }

    @Override
    public Single<File> getLatestFirmwareFile() {
        return firmwareApi.download().flatMap(this::saveFile);
    }

    @Override
    public Single<String> getLatestFirmwareVersion() {
        return Single.just("0.6");
    }

    private Single<File> saveFile(ResponseBody responseBody) {
        return Single.create(emitter -> {
            try {
                final File downloadedFile = new File(downloadDirectory, FIRMWARE_FILE_NAME);
                final BufferedSink sink = Okio.buffer(Okio.sink(downloadedFile));
                try {
                    sink.writeAll(responseBody.source());
                } finally {
                    // The sink is closed before success is signalled, so the file is fully flushed
                    // by the time subscribers open it.
                    sink.close();
                }
                emitter.onSuccess(downloadedFile);
            } catch (IOException ex) {
                emitter.onError(ex);
            } finally {
                // Runs on both success and failure, so the network body is released either way.
                responseBody.close();
            }
        });
    }
}
