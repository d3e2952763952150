/*
 * Supplies a TimelineDataSource from NetworkModule.provideTimelineDataSource, combining a
 * TimelineApi with a TimelineMapper. get resolves both providers through provideInstance and
 * passes them to the static proxy, which rejects a null result. Each get repeats this without
 * caching.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.TimelineMapper;
import se.calvenex.air.data.source.TimelineApi;
import se.calvenex.domain.source.TimelineDataSource;

public final class NetworkModule_ProvideTimelineDataSourceFactory implements Factory<TimelineDataSource> {
  private final NetworkModule module;

  private final Provider<TimelineApi> timelineApiProvider;

  private final Provider<TimelineMapper> timelineMapperProvider;

  public NetworkModule_ProvideTimelineDataSourceFactory(NetworkModule module,
      Provider<TimelineApi> timelineApiProvider,
      Provider<TimelineMapper> timelineMapperProvider) {
    this.module = module;
    this.timelineApiProvider = timelineApiProvider;
    this.timelineMapperProvider = timelineMapperProvider;
  }

  @Override
  public TimelineDataSource get() {
    return provideInstance(module, timelineApiProvider, timelineMapperProvider);
  }

  public static TimelineDataSource provideInstance(NetworkModule module,
      Provider<TimelineApi> timelineApiProvider,
      Provider<TimelineMapper> timelineMapperProvider) {
    // The API provider is resolved before the mapper provider. If it throws, the mapper is never
    // requested and the module method is not called.
    return proxyProvideTimelineDataSource(module, timelineApiProvider.get(), timelineMapperProvider.get());
  }

  public static NetworkModule_ProvideTimelineDataSourceFactory create(NetworkModule module,
      Provider<TimelineApi> timelineApiProvider,
      Provider<TimelineMapper> timelineMapperProvider) {
    return new NetworkModule_ProvideTimelineDataSourceFactory(module, timelineApiProvider, timelineMapperProvider);
  }

  public static TimelineDataSource proxyProvideTimelineDataSource(NetworkModule instance,
      TimelineApi timelineApi, TimelineMapper timelineMapper) {
    // Only the result is checked here. A null TimelineDataSource from the module becomes a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTimelineDataSource(timelineApi, timelineMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
