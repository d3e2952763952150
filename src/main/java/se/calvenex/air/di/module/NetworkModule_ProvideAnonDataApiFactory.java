/*
 * Supplies an AnonDataApi by resolving the Retrofit provider and passing that instance to the
 * module's provideAnonDataApi. get() forwards to provideInstance, which does the resolving, and
 * then to proxyProvideAnonDataApi, which makes the call.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.calvenex.air.data.source.AnonDataApi;

public final class NetworkModule_ProvideAnonDataApiFactory implements Factory<AnonDataApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideAnonDataApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AnonDataApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static AnonDataApi provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // Retrofit is requested from the provider on each call; the factory keeps only the provider,
    // never a Retrofit instance.
    return proxyProvideAnonDataApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideAnonDataApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideAnonDataApiFactory(module, retrofitProvider);
  }

  public static AnonDataApi proxyProvideAnonDataApi(NetworkModule instance, Retrofit retrofit) {
    // checkNotNull throws NullPointerException with this message if provideAnonDataApi returns
    // null.
    return Preconditions.checkNotNull(instance.provideAnonDataApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
