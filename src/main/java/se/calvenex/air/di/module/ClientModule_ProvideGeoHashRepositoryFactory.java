/*
 * Supplies the GeoHashDataSource interface, backed by the GeoHashRepository that
 * ClientModule.provideGeoHashRepository constructs from a Context. get forwards to
 * provideInstance, which resolves the Context and calls the static proxy; nothing is kept between
 * calls.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.domain.source.GeoHashDataSource;

public final class ClientModule_ProvideGeoHashRepositoryFactory
    implements Factory<GeoHashDataSource> {
  private final ClientModule module;

  private final Provider<Context> contextProvider;

  public ClientModule_ProvideGeoHashRepositoryFactory(
      ClientModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoHashDataSource get() {
    return provideInstance(module, contextProvider);
  }

  public static GeoHashDataSource provideInstance(
      ClientModule module, Provider<Context> contextProvider) {
    return proxyProvideGeoHashRepository(module, contextProvider.get());
  }

  public static ClientModule_ProvideGeoHashRepositoryFactory create(
      ClientModule module, Provider<Context> contextProvider) {
    return new ClientModule_ProvideGeoHashRepositoryFactory(module, contextProvider);
  }

  /**
   * The module returns a newly constructed repository, which is never null, so the check below
   * passes it through unchanged.
   */
  public static GeoHashDataSource proxyProvideGeoHashRepository(
      ClientModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideGeoHashRepository(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
