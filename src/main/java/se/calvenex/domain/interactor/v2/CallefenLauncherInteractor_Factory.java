/*
 * Builds CallefenLauncherInteractor on demand from three providers: the launcher,
 * launcher-measurement and settings sources. The constructor and create() only store the
 * providers, and nothing is resolved until get(). get() passes them to provideInstance, which
 * calls each provider once and hands the three results to the interactor's constructor.
 * newCallefenLauncherInteractor skips providers and builds from instances the caller already
 * holds.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.LauncherDataSource;
import se.calvenex.domain.source.LauncherMeasurementDataSource;
import se.calvenex.domain.source.SettingsDataSource;

/**
 * Dagger Factory for CallefenLauncherInteractor, combining the launcher, launcher-measurement and
 * settings sources.
 */
public final class CallefenLauncherInteractor_Factory implements Factory<CallefenLauncherInteractor> {
  /**
   * The provider is held, not called, so the launcher source is looked up again on each get().
   * Whether that yields a shared instance depends on the provider's own binding.
   */
  private final Provider<LauncherDataSource> launcherDataSourceProvider;

  private final Provider<LauncherMeasurementDataSource> launcherMeasurementDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public CallefenLauncherInteractor_Factory(
      Provider<LauncherDataSource> launcherDataSourceProvider,
      Provider<LauncherMeasurementDataSource> launcherMeasurementDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.launcherDataSourceProvider = launcherDataSourceProvider;
    this.launcherMeasurementDataSourceProvider = launcherMeasurementDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public CallefenLauncherInteractor get() {
    // Each call builds a new interactor, and the factory keeps no cached result.
    return provideInstance(launcherDataSourceProvider, launcherMeasurementDataSourceProvider, settingsDataSourceProvider);
  }

  public static CallefenLauncherInteractor provideInstance(
      Provider<LauncherDataSource> launcherDataSourceProvider,
      Provider<LauncherMeasurementDataSource> launcherMeasurementDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    // Java evaluates arguments left to right, so the providers are queried in the order launcher,
    // measurement, settings. This order must match the interactor constructor's parameter order.
    return new CallefenLauncherInteractor(launcherDataSourceProvider.get(), launcherMeasurementDataSourceProvider.get(), settingsDataSourceProvider.get());
  }

  public static CallefenLauncherInteractor_Factory create(
      Provider<LauncherDataSource> launcherDataSourceProvider,
      Provider<LauncherMeasurementDataSource> launcherMeasurementDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new CallefenLauncherInteractor_Factory(launcherDataSourceProvider, launcherMeasurementDataSourceProvider, settingsDataSourceProvider);
  }

  public static CallefenLauncherInteractor newCallefenLauncherInteractor(
      LauncherDataSource launcherDataSource,
      LauncherMeasurementDataSource launcherMeasurementDataSource,
      SettingsDataSource settingsDataSource) {
    return new CallefenLauncherInteractor(launcherDataSource, launcherMeasurementDataSource, settingsDataSource);
  }
}
