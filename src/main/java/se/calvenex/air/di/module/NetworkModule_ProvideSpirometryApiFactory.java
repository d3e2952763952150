/*
 * Supplies a SpirometryApi by passing the Retrofit from its provider to
 * NetworkModule.provideSpirometryApi. get resolves that provider on each call through
 * provideInstance, and the static proxy rejects a null API.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.calvenex.air.data.source.SpirometryApi;

public final class NetworkModule_ProvideSpirometryApiFactory implements Factory<SpirometryApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSpirometryApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpirometryApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static SpirometryApi provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is asked again on every get. Whether the same Retrofit comes back
    // depends on that provider's binding, not on this class.
    return proxyProvideSpirometryApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSpirometryApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSpirometryApiFactory(module, retrofitProvider);
  }

  public static SpirometryApi proxyProvideSpirometryApi(NetworkModule instance, Retrofit retrofit) {
    // A null SpirometryApi from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSpirometryApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
