/*
 * Obtains the okhttp3 Cache from ClientModule.provideCache using the Context from contextProvider,
 * and repeats the module call on each get().
 */
package se.calvenex.air.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ClientModule_ProvideCacheFactory implements Factory<Cache> {
  private final ClientModule module;

  private final Provider<Context> contextProvider;

  public ClientModule_ProvideCacheFactory(ClientModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, contextProvider);
  }

  public static Cache provideInstance(ClientModule module, Provider<Context> contextProvider) {
    return proxyProvideCache(module, contextProvider.get());
  }

  public static ClientModule_ProvideCacheFactory create(
      ClientModule module, Provider<Context> contextProvider) {
    return new ClientModule_ProvideCacheFactory(module, contextProvider);
  }

  /**
   * provideCache returns null when building the Cache throws; in that case checkNotNull here
   * throws NullPointerException with the message below instead of handing out null.
   */
  public static Cache proxyProvideCache(ClientModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideCache(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
