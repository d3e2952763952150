/*
 * Turns a GsonBuilder, obtained from a provider, into a Gson through NetworkModule.provideGson.
 * The chain runs from get() to provideInstance, which pulls the builder, and on to
 * proxyProvideGson, which calls the module and rejects null.
 */
package se.calvenex.air.di.module;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideGsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public NetworkModule_ProvideGsonFactory(
      NetworkModule module, Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public Gson get() {
    return provideInstance(module, gsonBuilderProvider);
  }

  public static Gson provideInstance(
      NetworkModule module, Provider<GsonBuilder> gsonBuilderProvider) {
    // The builder is requested on each call, so each Gson is made from whatever builder the
    // provider returns at that time.
    return proxyProvideGson(module, gsonBuilderProvider.get());
  }

  public static NetworkModule_ProvideGsonFactory create(
      NetworkModule module, Provider<GsonBuilder> gsonBuilderProvider) {
    return new NetworkModule_ProvideGsonFactory(module, gsonBuilderProvider);
  }

  public static Gson proxyProvideGson(NetworkModule instance, GsonBuilder gsonBuilder) {
    // A null Gson triggers a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideGson(gsonBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
