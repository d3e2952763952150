/*
 * Builds a FirmwareDataSource for Dagger from a download directory File and a FirmwareApi, both
 * resolved from providers. get() passes the stored providers to provideInstance, which calls each
 * provider's get() and hands the values to proxyProvideFirmwareDataSource. That method calls
 * NetworkModule.provideFirmwareDataSource and refuses a null result. create and the constructor
 * are interchangeable ways to obtain a factory, and neither performs any lookup.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import se.calvenex.air.data.source.FirmwareApi;
import se.calvenex.domain.source.FirmwareDataSource;

public final class NetworkModule_ProvideFirmwareDataSourceFactory
    implements Factory<FirmwareDataSource> {
  private final NetworkModule module;

  private final Provider<File> downloadDirectoryProvider;

  private final Provider<FirmwareApi> firmwareApiProvider;

  public NetworkModule_ProvideFirmwareDataSourceFactory(
      NetworkModule module,
      Provider<File> downloadDirectoryProvider,
      Provider<FirmwareApi> firmwareApiProvider) {
    this.module = module;
    this.downloadDirectoryProvider = downloadDirectoryProvider;
    this.firmwareApiProvider = firmwareApiProvider;
  }

  @Override
  public FirmwareDataSource get() {
    return provideInstance(module, downloadDirectoryProvider, firmwareApiProvider);
  }

  public static FirmwareDataSource provideInstance(
      NetworkModule module,
      Provider<File> downloadDirectoryProvider,
      Provider<FirmwareApi> firmwareApiProvider) {
    // Java evaluates arguments left to right, so the directory provider is asked before the API
    // provider. If the first throws, the second never runs and the module method is skipped.
    return proxyProvideFirmwareDataSource(
        module, downloadDirectoryProvider.get(), firmwareApiProvider.get());
  }

  public static NetworkModule_ProvideFirmwareDataSourceFactory create(
      NetworkModule module,
      Provider<File> downloadDirectoryProvider,
      Provider<FirmwareApi> firmwareApiProvider) {
    return new NetworkModule_ProvideFirmwareDataSourceFactory(
        module, downloadDirectoryProvider, firmwareApiProvider);
  }

  public static FirmwareDataSource proxyProvideFirmwareDataSource(
      NetworkModule instance, File downloadDirectory, FirmwareApi firmwareApi) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideFirmwareDataSource(downloadDirectory, firmwareApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
