/*
 * Supplies a TimelineApi by handing the Retrofit from its provider to
 * NetworkModule.provideTimelineApi. get resolves that provider on each call through
 * provideInstance, and the static proxy then calls the module and rejects a null result.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import se.calvenex.air.data.source.TimelineApi;

public final class NetworkModule_ProvideTimelineApiFactory implements Factory<TimelineApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideTimelineApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TimelineApi get() {
    return provideInstance(module, retrofitProvider);
  }

  public static TimelineApi provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    // No TimelineApi is stored in this class. Each get yields whatever the module returns for the
    // Retrofit resolved at that moment.
    return proxyProvideTimelineApi(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideTimelineApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideTimelineApiFactory(module, retrofitProvider);
  }

  public static TimelineApi proxyProvideTimelineApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideTimelineApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
