/*
 * Supplies a UserApi by passing the Retrofit from its provider to NetworkModule.provideUserApi.
 * get resolves the provider through provideInstance, and the static proxy rejects a null result.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.calvenex.air.data.client.user.UserApi;

public final class NetworkModule_ProvideUserApiFactory implements Factory<UserApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideUserApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static UserApi provideInstance(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // Retrofit is resolved per call, so this factory holds neither a Retrofit nor a UserApi
    // between calls.
    return proxyProvideUserApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideUserApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideUserApiFactory(module, retrofitProvider);
  }

  public static UserApi proxyProvideUserApi(NetworkModule instance, Retrofit retrofit) {
    // A null UserApi from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
