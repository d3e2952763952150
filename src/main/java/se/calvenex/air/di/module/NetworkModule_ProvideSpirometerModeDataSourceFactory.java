/*
 * Supplies a SpirometerModeDataSource from NetworkModule.provideSpirometerModeDataSource, which
 * takes no dependencies, so this factory holds only the module. get goes through provideInstance
 * to the static proxy, which rejects a null result.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.domain.source.SpirometerModeDataSource;

public final class NetworkModule_ProvideSpirometerModeDataSourceFactory implements Factory<SpirometerModeDataSource> {
  private final NetworkModule module;

  public NetworkModule_ProvideSpirometerModeDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public SpirometerModeDataSource get() {
    return provideInstance(module);
  }

  public static SpirometerModeDataSource provideInstance(NetworkModule module) {
    return proxyProvideSpirometerModeDataSource(module);
  }

  public static NetworkModule_ProvideSpirometerModeDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideSpirometerModeDataSourceFactory(module);
  }

  public static SpirometerModeDataSource proxyProvideSpirometerModeDataSource(
      NetworkModule instance) {
    // With no arguments to resolve, there are only two ways this can fail: the module method
    // throws, or it returns null, which checkNotNull reports as a NullPointerException.
    return Preconditions.checkNotNull(instance.provideSpirometerModeDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
