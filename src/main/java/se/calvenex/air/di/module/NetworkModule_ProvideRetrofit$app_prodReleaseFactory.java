/*
 * Supplies a Retrofit instance by passing a converter factory, a base URL string and an
 * OkHttpClient to NetworkModule.provideRetrofit$app_prodRelease. get resolves the three providers
 * through provideInstance and hands the values to the static proxy, which rejects a null result.
 * Nothing is cached, so each get builds through the module again.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofit$app_prodReleaseFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<String> baseUrlProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvideRetrofit$app_prodReleaseFactory(NetworkModule module,
      Provider<Converter.Factory> converterFactoryProvider, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.converterFactoryProvider = converterFactoryProvider;
    this.baseUrlProvider = baseUrlProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, converterFactoryProvider, baseUrlProvider, okHttpClientProvider);
  }

  public static Retrofit provideInstance(NetworkModule module, Provider<Converter.Factory> converterFactoryProvider, Provider<String> baseUrlProvider, Provider<OkHttpClient> okHttpClientProvider) {
    // The providers are called in the order converter factory, base URL, client. The base URL
    // comes from a plain String provider and is passed on unchecked, so an empty or null string
    // reaches the module as is.
    return proxyProvideRetrofit$app_prodRelease(module, converterFactoryProvider.get(), baseUrlProvider.get(), okHttpClientProvider.get());
  }

  public static NetworkModule_ProvideRetrofit$app_prodReleaseFactory create(NetworkModule module,
      Provider<Converter.Factory> converterFactoryProvider, Provider<String> baseUrlProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvideRetrofit$app_prodReleaseFactory(module, converterFactoryProvider, baseUrlProvider, okHttpClientProvider);
  }

  public static Retrofit proxyProvideRetrofit$app_prodRelease(NetworkModule instance,
      Converter.Factory converterFactory, String baseUrl, OkHttpClient okHttpClient) {
    // Preconditions.checkNotNull throws a NullPointerException carrying the message when the
    // module returns null, so this path never hands a null Retrofit to its consumers.
    return Preconditions.checkNotNull(instance.provideRetrofit$app_prodRelease(converterFactory, baseUrl, okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
  }
}
