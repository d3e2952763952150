/*
 * Builds FirmwareRepository objects for dependency injection from a File provider for the download
 * directory and a FirmwareApi provider. get goes through provideInstance, which pulls both values
 * on each call and constructs a new repository. create only stores the providers, and
 * newFirmwareRepository takes the directory and the API directly.
 */
package se.calvenex.air.data.repository;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import se.calvenex.air.data.source.FirmwareApi;

public final class FirmwareRepository_Factory implements Factory<FirmwareRepository> {

  /**
   * This is a plain File provider, but the repository constructor marks its File parameter with a
   * named qualifier, so the binding that supplies it must be the one for that name.
   */
  private final Provider<File> downloadDirectoryProvider;

  private final Provider<FirmwareApi> firmwareApiProvider;

  public FirmwareRepository_Factory(
      Provider<File> downloadDirectoryProvider, Provider<FirmwareApi> firmwareApiProvider) {
    this.downloadDirectoryProvider = downloadDirectoryProvider;
    this.firmwareApiProvider = firmwareApiProvider;
  }

  @Override
  public FirmwareRepository get() {
    return provideInstance(downloadDirectoryProvider, firmwareApiProvider);
  }

  public static FirmwareRepository provideInstance(
      Provider<File> downloadDirectoryProvider, Provider<FirmwareApi> firmwareApiProvider) {
    return new FirmwareRepository(downloadDirectoryProvider.get(), firmwareApiProvider.get());
  }

  public static FirmwareRepository_Factory create(
      Provider<File> downloadDirectoryProvider, Provider<FirmwareApi> firmwareApiProvider) {
    return new FirmwareRepository_Factory(downloadDirectoryProvider, firmwareApiProvider);
  }

  public static FirmwareRepository newFirmwareRepository(
      File downloadDirectory, FirmwareApi firmwareApi) {
    return new FirmwareRepository(downloadDirectory, firmwareApi);
  }
}
