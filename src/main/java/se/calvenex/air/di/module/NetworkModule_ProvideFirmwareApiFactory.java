/*
 * Supplies a FirmwareApi to Dagger by calling NetworkModule.provideFirmwareApi with a Retrofit
 * taken from a provider. get() goes through provideInstance, which resolves the Retrofit at that
 * moment, and then through proxyProvideFirmwareApi, which rejects a null result.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.calvenex.air.data.source.FirmwareApi;

public final class NetworkModule_ProvideFirmwareApiFactory implements Factory<FirmwareApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideFirmwareApiFactory(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FirmwareApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static FirmwareApi provideInstance(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    // The Retrofit is fetched on every call rather than at construction, so how retrofitProvider
    // is bound decides whether instances are shared.
    return proxyProvideFirmwareApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideFirmwareApiFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideFirmwareApiFactory(module, retrofitProvider);
  }

  public static FirmwareApi proxyProvideFirmwareApi(NetworkModule instance, Retrofit retrofit) {
    // A null from the module method raises a NullPointerException carrying this message instead of
    // being handed out.
    return Preconditions.checkNotNull(
        instance.provideFirmwareApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
