/*
 * Produces the Retrofit Converter.Factory by passing a Gson, taken from a provider, to
 * NetworkModule.provideGsonConverter$app_prodRelease. get() delegates to provideInstance, which
 * resolves the Gson only when called. It then calls the proxy method, which guards against a null
 * converter.
 */
package se.calvenex.air.di.module;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class NetworkModule_ProvideGsonConverter$app_prodReleaseFactory
    implements Factory<Converter.Factory> {
  private final NetworkModule module;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_ProvideGsonConverter$app_prodReleaseFactory(
      NetworkModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideInstance(module, gsonProvider);
  }

  public static Converter.Factory provideInstance(
      NetworkModule module, Provider<Gson> gsonProvider) {
    // The Gson is looked up on each call, so whether converters share one Gson depends on how
    // gsonProvider is bound.
    return proxyProvideGsonConverter$app_prodRelease(module, gsonProvider.get());
  }

  public static NetworkModule_ProvideGsonConverter$app_prodReleaseFactory create(
      NetworkModule module, Provider<Gson> gsonProvider) {
    return new NetworkModule_ProvideGsonConverter$app_prodReleaseFactory(module, gsonProvider);
  }

  public static Converter.Factory proxyProvideGsonConverter$app_prodRelease(
      NetworkModule instance, Gson gson) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideGsonConverter$app_prodRelease(gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
