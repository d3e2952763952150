/*
 * Supplies a LocalProfileDataSource from NetworkModule.provideLocalProfileDataSource, which needs
 * no inputs. get() goes through provideInstance to the proxy method, which refuses a null result.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.domain.source.LocalProfileDataSource;

public final class NetworkModule_ProvideLocalProfileDataSourceFactory
    implements Factory<LocalProfileDataSource> {
  private final NetworkModule module;

  public NetworkModule_ProvideLocalProfileDataSourceFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public LocalProfileDataSource get() {
    // No instance is kept here, so every get() calls the module method again.
    return provideInstance(module);
  }

  public static LocalProfileDataSource provideInstance(NetworkModule module) {
    return proxyProvideLocalProfileDataSource(module);
  }

  public static NetworkModule_ProvideLocalProfileDataSourceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideLocalProfileDataSourceFactory(module);
  }

  public static LocalProfileDataSource proxyProvideLocalProfileDataSource(NetworkModule instance) {
    // This message is used for the NullPointerException thrown when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideLocalProfileDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
