/*
 * Supplies a FeatureApi by passing the Retrofit instance from the stored provider to the module's
 * provideFeatureApi. get() goes through provideInstance, which resolves Retrofit, to
 * proxyProvideFeatureApi, which calls the module.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.calvenex.air.data.source.FeatureApi;

public final class NetworkModule_ProvideFeatureApiFactory implements Factory<FeatureApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFeatureApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeatureApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FeatureApi provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // The Retrofit provider is asked on each get(), so any sharing of one Retrofit comes from that
    // provider.
    return proxyProvideFeatureApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFeatureApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFeatureApiFactory(module, retrofitProvider);
  }

  public static FeatureApi proxyProvideFeatureApi(NetworkModule instance, Retrofit retrofit) {
    // A null from provideFeatureApi raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideFeatureApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
