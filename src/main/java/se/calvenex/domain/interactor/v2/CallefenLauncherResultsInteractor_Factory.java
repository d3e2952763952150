/*
 * Builds CallefenLauncherResultsInteractor from the launcher-measurement, settings and launcher
 * sources plus a SessionGrader. The constructor or create() stores the providers, and they are
 * resolved only inside provideInstance, once per get(). They are resolved in the order
 * measurement, settings, launcher, grader, which matches the interactor's constructor. Each get()
 * returns a fresh interactor, and newCallefenLauncherResultsInteractor builds one the same way
 * from plain instances.
 */
package se.calvenex.domain.interactor.v2;

import com.callefen.android.sdk.sessiongrading.core.SessionGrader;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.LauncherDataSource;
import se.calvenex.domain.source.LauncherMeasurementDataSource;
import se.calvenex.domain.source.SettingsDataSource;

/**
 * Dagger Factory for CallefenLauncherResultsInteractor, the only one of these factories that also
 * injects a SessionGrader.
 */
public final class CallefenLauncherResultsInteractor_Factory implements Factory<CallefenLauncherResultsInteractor> {
  /**
   * Here the measurement source leads the list, unlike the other launcher factories, so positional
   * calls to create() or the static builders must pass it first. Because the parameter types
   * differ, a swapped order fails to compile.
   */
  private final Provider<LauncherMeasurementDataSource> launcherMeasurementDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<LauncherDataSource> launcherDataSourceProvider;

  /**
   * The grader comes through a Provider like the data sources, so its lifetime and sharing are
   * decided by whatever binding supplies it.
   */
  private final Provider<SessionGrader> sessionGraderProvider;

  public CallefenLauncherResultsInteractor_Factory(
      Provider<LauncherMeasurementDataSource> launcherMeasurementDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<LauncherDataSource> launcherDataSourceProvider,
      Provider<SessionGrader> sessionGraderProvider) {
    this.launcherMeasurementDataSourceProvider = launcherMeasurementDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.launcherDataSourceProvider = launcherDataSourceProvider;
    this.sessionGraderProvider = sessionGraderProvider;
  }

  @Override
  public CallefenLauncherResultsInteractor get() {
    return provideInstance(launcherMeasurementDataSourceProvider, settingsDataSourceProvider, launcherDataSourceProvider, sessionGraderProvider);
  }

  public static CallefenLauncherResultsInteractor provideInstance(
      Provider<LauncherMeasurementDataSource> launcherMeasurementDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<LauncherDataSource> launcherDataSourceProvider,
      Provider<SessionGrader> sessionGraderProvider) {
    // Each provider is called once per invocation. A grader provider that returns a new object
    // each time therefore gives every interactor its own grader.
    return new CallefenLauncherResultsInteractor(launcherMeasurementDataSourceProvider.get(), settingsDataSourceProvider.get(), launcherDataSourceProvider.get(), sessionGraderProvider.get());
  }

  public static CallefenLauncherResultsInteractor_Factory create(
      Provider<LauncherMeasurementDataSource> launcherMeasurementDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<LauncherDataSource> launcherDataSourceProvider,
      Provider<SessionGrader> sessionGraderProvider) {
    // Returns a new factory on each call. The provider references are stored as passed, not
    // copied.
    return new CallefenLauncherResultsInteractor_Factory(launcherMeasurementDataSourceProvider, settingsDataSourceProvider, launcherDataSourceProvider, sessionGraderProvider);
  }

  public static CallefenLauncherResultsInteractor newCallefenLauncherResultsInteractor(
      LauncherMeasurementDataSource launcherMeasurementDataSource,
      SettingsDataSource settingsDataSource, LauncherDataSource launcherDataSource,
      SessionGrader sessionGrader) {
    return new CallefenLauncherResultsInteractor(launcherMeasurementDataSource, settingsDataSource, launcherDataSource, sessionGrader);
  }
}
