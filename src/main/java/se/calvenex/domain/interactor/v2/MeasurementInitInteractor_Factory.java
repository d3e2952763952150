/*
 * Builds MeasurementInitInteractor objects from a MeasurementDataSource and a SettingsDataSource.
 * get() passes both stored providers to the static provideInstance, which asks each for its value,
 * measurement first, and constructs the interactor. newMeasurementInitInteractor skips the
 * providers when the two sources are already resolved.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.MeasurementDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class MeasurementInitInteractor_Factory implements Factory<MeasurementInitInteractor> {
  private final Provider<MeasurementDataSource> measurementDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  /**
   * Stores the providers without resolving or checking them, so nothing is fetched until get(). A
   * null provider is only noticed there, as a NullPointerException.
   */
  public MeasurementInitInteractor_Factory(
      Provider<MeasurementDataSource> measurementDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.measurementDataSourceProvider = measurementDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public MeasurementInitInteractor get() {
    return provideInstance(measurementDataSourceProvider, settingsDataSourceProvider);
  }

  public static MeasurementInitInteractor provideInstance(
      Provider<MeasurementDataSource> measurementDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    // Every call returns a new interactor. If the measurement provider throws, the settings
    // provider is never asked and nothing is constructed.
    return new MeasurementInitInteractor(measurementDataSourceProvider.get(), settingsDataSourceProvider.get());
  }

  public static MeasurementInitInteractor_Factory create(
      Provider<MeasurementDataSource> measurementDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new MeasurementInitInteractor_Factory(measurementDataSourceProvider, settingsDataSourceProvider);
  }

  public static MeasurementInitInteractor newMeasurementInitInteractor(
      MeasurementDataSource measurementDataSource, SettingsDataSource settingsDataSource) {
    return new MeasurementInitInteractor(measurementDataSource, settingsDataSource);
  }
}
