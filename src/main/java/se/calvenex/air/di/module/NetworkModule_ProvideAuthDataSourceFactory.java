/*
 * Supplies an AuthDataSource by taking an AuthStore from the stored provider and passing it to the
 * module's provideAuthDataSource. get() delegates to provideInstance, which resolves the store,
 * and proxyProvideAuthDataSource makes the module call.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.data.store.AuthStore;
import se.calvenex.domain.source.AuthDataSource;

public final class NetworkModule_ProvideAuthDataSourceFactory implements Factory<AuthDataSource> {
  private final NetworkModule module;

  private final Provider<AuthStore> authStoreProvider;

  public NetworkModule_ProvideAuthDataSourceFactory(NetworkModule module,
      Provider<AuthStore> authStoreProvider) {
    this.module = module;
    this.authStoreProvider = authStoreProvider;
  }

  @Override
  public AuthDataSource get() {
    return provideInstance(module, authStoreProvider);
  }

  public static AuthDataSource provideInstance(NetworkModule module,
      Provider<AuthStore> authStoreProvider) {
    // The AuthStore is fetched on every get(), so whether calls share one store depends on the
    // provider given to create.
    return proxyProvideAuthDataSource(module, authStoreProvider.get());
  }

  public static NetworkModule_ProvideAuthDataSourceFactory create(NetworkModule module,
      Provider<AuthStore> authStoreProvider) {
    return new NetworkModule_ProvideAuthDataSourceFactory(module, authStoreProvider);
  }

  public static AuthDataSource proxyProvideAuthDataSource(NetworkModule instance,
      AuthStore authStore) {
    // A null from provideAuthDataSource raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthDataSource(authStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
