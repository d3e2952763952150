/*
 * Creates LauncherMeasurementRepository instances, which need no dependencies, so one shared
 * factory serves every request while each get() still builds a new repository.
 */
package se.calvenex.air.data.repository;

import dagger.internal.Factory;

public final class LauncherMeasurementRepository_Factory implements Factory<LauncherMeasurementRepository> {
  /**
   * The factory holds no state, so one eager instance is enough and create() returns it.
   */
  private static final LauncherMeasurementRepository_Factory INSTANCE = new LauncherMeasurementRepository_Factory();

  @Override
  public LauncherMeasurementRepository get() {
    return provideInstance();
  }

  public static LauncherMeasurementRepository provideInstance() {
    return new LauncherMeasurementRepository();
  }

  public static LauncherMeasurementRepository_Factory create() {
    return INSTANCE;
  }

  public static LauncherMeasurementRepository newLauncherMeasurementRepository() {
    return new LauncherMeasurementRepository();
  }
}
