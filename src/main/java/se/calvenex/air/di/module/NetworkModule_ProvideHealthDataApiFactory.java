/*
 * Supplies a HealthDataApi by calling NetworkModule.provideHealthDataApi with a Retrofit pulled
 * from retrofitProvider. get() routes through provideInstance, which resolves the Retrofit at call
 * time. It then calls proxyProvideHealthDataApi, which stops a null API from being returned.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.calvenex.air.data.source.HealthDataApi;

public final class NetworkModule_ProvideHealthDataApiFactory implements Factory<HealthDataApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHealthDataApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HealthDataApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static HealthDataApi provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // No Retrofit is fetched during construction; the provider is asked only here, once for each
    // get().
    return proxyProvideHealthDataApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideHealthDataApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHealthDataApiFactory(module, retrofitProvider);
  }

  public static HealthDataApi proxyProvideHealthDataApi(NetworkModule instance, Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideHealthDataApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
