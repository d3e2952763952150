/*
 * Returns a LauncherMeasurementDataSource by calling
 * NetworkModule.provideLauncherMeasurmentDataSource, which takes no arguments, so the factory
 * stores only the module. get(), provideInstance and the proxy method form a straight chain that
 * ends in a null check.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.domain.source.LauncherMeasurementDataSource;

public final class NetworkModule_ProvideLauncherMeasurmentDataSourceFactory
    implements Factory<LauncherMeasurementDataSource> {
  private final NetworkModule module;

  public NetworkModule_ProvideLauncherMeasurmentDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public LauncherMeasurementDataSource get() {
    // Each call reaches the module method again, because the factory itself caches nothing.
    return provideInstance(module);
  }

  public static LauncherMeasurementDataSource provideInstance(NetworkModule module) {
    return proxyProvideLauncherMeasurmentDataSource(module);
  }

  public static NetworkModule_ProvideLauncherMeasurmentDataSourceFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideLauncherMeasurmentDataSourceFactory(module);
  }

  public static LauncherMeasurementDataSource proxyProvideLauncherMeasurmentDataSource(
      NetworkModule instance) {
    // A null data source raises a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideLauncherMeasurmentDataSource(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
