/*
 * Hands out a GsonBuilder by calling NetworkModule.provideGsonBuilder, which needs no other
 * dependency, so the factory holds only the module.
 */
package se.calvenex.air.di.module;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  private final NetworkModule module;

  public NetworkModule_ProvideGsonBuilderFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    // Each get() calls the module method again, because this factory keeps no cached builder.
    return provideInstance(module);
  }

  public static GsonBuilder provideInstance(NetworkModule module) {
    return proxyProvideGsonBuilder(module);
  }

  public static NetworkModule_ProvideGsonBuilderFactory create(NetworkModule module) {
    return new NetworkModule_ProvideGsonBuilderFactory(module);
  }

  public static GsonBuilder proxyProvideGsonBuilder(NetworkModule instance) {
    // A null builder ends in a NullPointerException rather than being returned.
    return Preconditions.checkNotNull(
        instance.provideGsonBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
