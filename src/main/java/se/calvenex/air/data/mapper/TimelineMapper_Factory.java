/*
 * Supplies TimelineMapper instances for dependency injection. Each one is built around the Gson
 * that the stored provider returns when get() is called, so parsing of timeline details uses
 * whatever Gson configuration that provider supplies.
 */
package se.calvenex.air.data.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TimelineMapper_Factory implements Factory<TimelineMapper> {
  private final Provider<Gson> gsonProvider;

  public TimelineMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TimelineMapper get() {
    return provideInstance(gsonProvider);
  }

  public static TimelineMapper provideInstance(Provider<Gson> gsonProvider) {
    return new TimelineMapper(gsonProvider.get());
  }

  public static TimelineMapper_Factory create(Provider<Gson> gsonProvider) {
    return new TimelineMapper_Factory(gsonProvider);
  }

  public static TimelineMapper newTimelineMapper(Gson gson) {
    return new TimelineMapper(gson);
  }
}
