/*
 * Supplies a SettingsDataSource from NetworkModule.provideSettingsDataSource, which needs only an
 * Android Context. get resolves the Context provider through provideInstance and passes the
 * Context to the static proxy. Each call reaches the module anew.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.domain.source.SettingsDataSource;

public final class NetworkModule_ProvideSettingsDataSourceFactory implements Factory<SettingsDataSource> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideSettingsDataSourceFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SettingsDataSource get() {
    return provideInstance(module, contextProvider);
  }

  public static SettingsDataSource provideInstance(NetworkModule module, Provider<Context> contextProvider) {
    // The Context is fetched on every call rather than once at construction, so the factory itself
    // holds only the provider and never a Context.
    return proxyProvideSettingsDataSource(module, contextProvider.get());
  }

  public static NetworkModule_ProvideSettingsDataSourceFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideSettingsDataSourceFactory(module, contextProvider);
  }

  public static SettingsDataSource proxyProvideSettingsDataSource(NetworkModule instance,
      Context context) {
    // A null return from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideSettingsDataSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
