/*
 * Dagger factory for LauncherMeasurementMapper, which needs no dependencies, so create() always
 * returns the same static factory.
 */
package se.calvenex.air.data.mapper;

import dagger.internal.Factory;

public final class LauncherMeasurementMapper_Factory implements Factory<LauncherMeasurementMapper> {
  /**
   * Built eagerly at class load; it holds no state, so it can be shared between callers.
   */
  private static final LauncherMeasurementMapper_Factory INSTANCE = new LauncherMeasurementMapper_Factory();

  @Override
  public LauncherMeasurementMapper get() {
    // Not cached: each call constructs a new LauncherMeasurementMapper.
    return provideInstance();
  }

  public static LauncherMeasurementMapper provideInstance() {
    return new LauncherMeasurementMapper();
  }

  public static LauncherMeasurementMapper_Factory create() {
    return INSTANCE;
  }

  public static LauncherMeasurementMapper newLauncherMeasurementMapper() {
    return new LauncherMeasurementMapper();
  }
}
