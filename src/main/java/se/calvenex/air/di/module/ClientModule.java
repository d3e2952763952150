/*
 * Builds the app's HTTP stack as @Singleton bindings: an OkHttpClient assembled from interceptors
 * and a timeout, the logging and authentication interceptors it takes, a GeoHashDataSource and a
 * disk Cache. The named timeout and debug values come from elsewhere in the graph.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import se.calvenex.air.data.client.interceptor.AuthenticationInterceptor;
import se.calvenex.air.data.client.interceptor.CacheInterceptor;
import se.calvenex.air.data.client.interceptor.LocalResponseInterceptor;
import se.calvenex.air.data.repository.GeoHashRepository;
import se.calvenex.domain.source.AuthDataSource;
import se.calvenex.domain.source.GeoHashDataSource;

import timber.log.Timber;

@dagger.Module
public class ClientModule {

    @Provides
    @Singleton
    public OkHttpClient provideOkHttpClient(
            HttpLoggingInterceptor httpLoggingInterceptor,
            @Named("networkTimeoutInSeconds") int networkTimeoutInSeconds,
            @Named("isDebug") boolean isDebug,
            AuthenticationInterceptor authenticationInterceptor,
            CacheInterceptor cacheInterceptor,
            LocalResponseInterceptor localResponseInterceptor,
            Cache cache)
    {

        // OkHttp runs application interceptors in the order they are added, so authentication runs
        // before the local response interceptor, and the debug logger, added last, runs after
        // both.
        OkHttpClient.Builder httpClientBuilder =  new OkHttpClient.Builder()
                .addInterceptor(authenticationInterceptor)
                .addInterceptor(localResponseInterceptor);

        // When isDebug is false the logging interceptor is still received but is never attached.
        if(isDebug) {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            httpClientBuilder.addInterceptor(httpLoggingInterceptor);
        }

        // The int is widened to long for OkHttp; for example, 30 gives 30-second connect, read and
        // write timeouts.
        long networkTimeout = networkTimeoutInSeconds;
        httpClientBuilder = httpClientBuilder
            .connectTimeout(networkTimeout, TimeUnit.SECONDS)
            .readTimeout(networkTimeout, TimeUnit.SECONDS)
            .writeTimeout(networkTimeout, TimeUnit.SECONDS);

        return httpClientBuilder.build();

    }

    @Provides
    @Singleton
    public HttpLoggingInterceptor provideHttpLoggingInterceptor(){
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    @Provides
    @Singleton
    public AuthenticationInterceptor provideAuthenticationInterceptor(
            AuthDataSource authDataSource)
    {
        return new AuthenticationInterceptor(authDataSource);
    }

    @Provides
    @Singleton
    public GeoHashDataSource provideGeoHashRepository(
            Context context
    ) {
        return new GeoHashRepository(context);
    }

    @Provides
    @Singleton
    public Cache provideCache(
            Context context
    ) {
        // Starts as null so that, if creating the cache throws, the exception is logged and null
        // is returned.
        Cache cache = null;
        try {
            // The cache uses the directory "http-put" under the app cache dir and is capped at 10
            // * 1024 * 1024 = 10,485,760 bytes.
            cache = new Cache(new File(context.getCacheDir(), "http-put"), 10 * 1024 * 1024); // 10 MB
        } catch (Exception e) {
            Timber.e(e, "Could not create a put");
        }
        return cache;
    }

}
