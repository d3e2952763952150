/*
 * Assembles the OkHttpClient by resolving eight providers and passing their values to
 * ClientModule.provideOkHttpClient. The constructor only stores the providers, so no dependency is
 * touched until get(). get hands the providers to provideInstance, which resolves them in
 * parameter order and passes the values to the proxy. The proxy unboxes the Integer timeout and
 * the Boolean debug flag into primitives and rejects a null client. Because nothing is kept here,
 * every get() resolves all eight providers and builds a new client.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import se.calvenex.air.data.client.interceptor.AuthenticationInterceptor;
import se.calvenex.air.data.client.interceptor.CacheInterceptor;
import se.calvenex.air.data.client.interceptor.LocalResponseInterceptor;

public final class ClientModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ClientModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Integer> networkTimeoutInSecondsProvider;

  private final Provider<Boolean> isDebugProvider;

  private final Provider<AuthenticationInterceptor> authenticationInterceptorProvider;

  private final Provider<CacheInterceptor> cacheInterceptorProvider;

  private final Provider<LocalResponseInterceptor> localResponseInterceptorProvider;

  private final Provider<Cache> cacheProvider;

  public ClientModule_ProvideOkHttpClientFactory(
      ClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Integer> networkTimeoutInSecondsProvider,
      Provider<Boolean> isDebugProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<LocalResponseInterceptor> localResponseInterceptorProvider,
      Provider<Cache> cacheProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.networkTimeoutInSecondsProvider = networkTimeoutInSecondsProvider;
    this.isDebugProvider = isDebugProvider;
    this.authenticationInterceptorProvider = authenticationInterceptorProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.localResponseInterceptorProvider = localResponseInterceptorProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(
        module,
        httpLoggingInterceptorProvider,
        networkTimeoutInSecondsProvider,
        isDebugProvider,
        authenticationInterceptorProvider,
        cacheInterceptorProvider,
        localResponseInterceptorProvider,
        cacheProvider);
  }

  public static OkHttpClient provideInstance(
      ClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Integer> networkTimeoutInSecondsProvider,
      Provider<Boolean> isDebugProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<LocalResponseInterceptor> localResponseInterceptorProvider,
      Provider<Cache> cacheProvider) {
    // Every provider's get() runs before the module method, so a failure in any dependency stops
    // the client from being built.
    return proxyProvideOkHttpClient(
        module,
        httpLoggingInterceptorProvider.get(),
        networkTimeoutInSecondsProvider.get(),
        isDebugProvider.get(),
        authenticationInterceptorProvider.get(),
        cacheInterceptorProvider.get(),
        localResponseInterceptorProvider.get(),
        cacheProvider.get());
  }

  public static ClientModule_ProvideOkHttpClientFactory create(
      ClientModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Integer> networkTimeoutInSecondsProvider,
      Provider<Boolean> isDebugProvider,
      Provider<AuthenticationInterceptor> authenticationInterceptorProvider,
      Provider<CacheInterceptor> cacheInterceptorProvider,
      Provider<LocalResponseInterceptor> localResponseInterceptorProvider,
      Provider<Cache> cacheProvider) {
    return new ClientModule_ProvideOkHttpClientFactory(
        module,
        httpLoggingInterceptorProvider,
        networkTimeoutInSecondsProvider,
        isDebugProvider,
        authenticationInterceptorProvider,
        cacheInterceptorProvider,
        localResponseInterceptorProvider,
        cacheProvider);
  }

  /**
   * Taking primitives lets callers that already hold the values skip the providers; for example, a
   * timeout of 30 with isDebug true produces a client with 30-second timeouts and body logging.
   */
  public static OkHttpClient proxyProvideOkHttpClient(
      ClientModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor,
      int networkTimeoutInSeconds,
      boolean isDebug,
      AuthenticationInterceptor authenticationInterceptor,
      CacheInterceptor cacheInterceptor,
      LocalResponseInterceptor localResponseInterceptor,
      Cache cache) {
    // provideOkHttpClient ends in OkHttpClient.Builder.build(), which returns a new client, so the
    // null check passes it through.
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(
            httpLoggingInterceptor,
            networkTimeoutInSeconds,
            isDebug,
            authenticationInterceptor,
            cacheInterceptor,
            localResponseInterceptor,
            cache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
