/*
 * Creates the ProfileApi by calling NetworkModule.providePersonApi with a Retrofit from
 * retrofitProvider. get() passes through provideInstance, which pulls the Retrofit at call time,
 * to proxyProvidePersonApi, which rejects null.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.calvenex.air.data.source.ProfileApi;

public final class NetworkModule_ProvidePersonApiFactory implements Factory<ProfileApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidePersonApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static ProfileApi provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is requested here on every get(), never in the constructor.
    return proxyProvidePersonApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidePersonApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidePersonApiFactory(module, retrofitProvider);
  }

  public static ProfileApi proxyProvidePersonApi(NetworkModule instance, Retrofit retrofit) {
    // A null ProfileApi from the module causes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePersonApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
