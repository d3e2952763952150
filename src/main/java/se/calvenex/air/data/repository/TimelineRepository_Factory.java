/*
 * Supplies TimelineRepository to Dagger from providers of the timeline API and timeline mapper.
 * get() passes the stored providers to provideInstance, which resolves both and calls the
 * repository constructor. create() builds a factory from providers, and newTimelineRepository
 * constructs from resolved objects.
 */
package se.calvenex.air.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.TimelineMapper;
import se.calvenex.air.data.source.TimelineApi;

public final class TimelineRepository_Factory implements Factory<TimelineRepository> {
  private final Provider<TimelineApi> timelineApiProvider;

  private final Provider<TimelineMapper> timelineMapperProvider;

  public TimelineRepository_Factory(Provider<TimelineApi> timelineApiProvider,
      Provider<TimelineMapper> timelineMapperProvider) {
    this.timelineApiProvider = timelineApiProvider;
    this.timelineMapperProvider = timelineMapperProvider;
  }

  @Override
  public TimelineRepository get() {
    // Returns a new TimelineRepository on every call; nothing is cached in the factory.
    return provideInstance(timelineApiProvider, timelineMapperProvider);
  }

  public static TimelineRepository provideInstance(Provider<TimelineApi> timelineApiProvider,
      Provider<TimelineMapper> timelineMapperProvider) {
    // API comes first and mapper second, matching the @Inject constructor of TimelineRepository.
    return new TimelineRepository(timelineApiProvider.get(), timelineMapperProvider.get());
  }

  public static TimelineRepository_Factory create(Provider<TimelineApi> timelineApiProvider,
      Provider<TimelineMapper> timelineMapperProvider) {
    return new TimelineRepository_Factory(timelineApiProvider, timelineMapperProvider);
  }

  public static TimelineRepository newTimelineRepository(TimelineApi timelineApi,
      TimelineMapper timelineMapper) {
    return new TimelineRepository(timelineApi, timelineMapper);
  }
}
