/*
 * Supplies a CountryApi by handing the Retrofit instance from the stored provider to the module's
 * provideCountryApi, with get() running through provideInstance and then proxyProvideCountryApi.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.calvenex.air.data.source.CountryApi;

public final class NetworkModule_ProvideCountryApiFactory implements Factory<CountryApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideCountryApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountryApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CountryApi provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Resolving Retrofit here instead of in the constructor defers it until the first get() and
    // repeats it for each later one.
    return proxyProvideCountryApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideCountryApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideCountryApiFactory(module, retrofitProvider);
  }

  public static CountryApi proxyProvideCountryApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message on a null CountryApi.
    return Preconditions.checkNotNull(instance.provideCountryApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
