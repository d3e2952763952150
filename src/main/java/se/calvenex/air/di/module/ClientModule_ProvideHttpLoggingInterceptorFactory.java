/*
 * Supplies the OkHttp HttpLoggingInterceptor from the ClientModule the factory holds. get,
 * provideInstance and proxyProvideHttpLoggingInterceptor form one chain that ends in the module's
 * method, and create binds a new factory to a given module.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Each get() calls provideHttpLoggingInterceptor again. Having a single instance relies on the
 * component's scoping.
 */
public final class ClientModule_ProvideHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final ClientModule module;

  public ClientModule_ProvideHttpLoggingInterceptorFactory(ClientModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideInstance(module);
  }

  public static HttpLoggingInterceptor provideInstance(ClientModule module) {
    return proxyProvideHttpLoggingInterceptor(module);
  }

  public static ClientModule_ProvideHttpLoggingInterceptorFactory create(
      ClientModule module) {
    return new ClientModule_ProvideHttpLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(ClientModule instance) {
    // A null interceptor is rejected here, at injection time, and never reaches the OkHttp client.
    return Preconditions.checkNotNull(instance.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
