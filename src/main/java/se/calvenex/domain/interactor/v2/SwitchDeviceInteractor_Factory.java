/*
 * Supplies SwitchDeviceInteractor instances built from a feature data source and a settings data
 * source. The two providers are kept in fields at construction and read only when get() runs,
 * through the static provideInstance, so nothing is fetched until an interactor is requested and
 * each request builds a new object. create is a static alias for the constructor, and
 * newSwitchDeviceInteractor takes ready instances for callers that hold no providers.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.FeatureDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class SwitchDeviceInteractor_Factory implements Factory<SwitchDeviceInteractor> {
  private final Provider<FeatureDataSource> featureDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public SwitchDeviceInteractor_Factory(Provider<FeatureDataSource> featureDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.featureDataSourceProvider = featureDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public SwitchDeviceInteractor get() {
    return provideInstance(featureDataSourceProvider, settingsDataSourceProvider);
  }

  public static SwitchDeviceInteractor provideInstance(
      Provider<FeatureDataSource> featureDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    // Feature comes first and settings second, matching the constructor's parameter order;
    // swapping the providers would not compile because their type arguments differ.
    return new SwitchDeviceInteractor(featureDataSourceProvider.get(), settingsDataSourceProvider.get());
  }

  public static SwitchDeviceInteractor_Factory create(
      Provider<FeatureDataSource> featureDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new SwitchDeviceInteractor_Factory(featureDataSourceProvider, settingsDataSourceProvider);
  }

  public static SwitchDeviceInteractor newSwitchDeviceInteractor(
      FeatureDataSource featureDataSource, SettingsDataSource settingsDataSource) {
    // No provider lookup happens here, so the caller owns whatever instances it passes in.
    return new SwitchDeviceInteractor(featureDataSource, settingsDataSource);
  }
}
