/*
 * Assembles TurnOnBluetoothInteractor objects from a settings data source and a feature data
 * source, each held as a Provider. The constructor only stores the providers; get() forwards them
 * to the static provideInstance, which reads both and constructs a new interactor every time. The
 * argument order here is settings then feature, the reverse of the switch-device factory, and
 * every entry point in this class keeps that same order.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.FeatureDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class TurnOnBluetoothInteractor_Factory implements Factory<TurnOnBluetoothInteractor> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<FeatureDataSource> featureDataSourceProvider;

  public TurnOnBluetoothInteractor_Factory(Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<FeatureDataSource> featureDataSourceProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.featureDataSourceProvider = featureDataSourceProvider;
  }

  @Override
  public TurnOnBluetoothInteractor get() {
    return provideInstance(settingsDataSourceProvider, featureDataSourceProvider);
  }

  public static TurnOnBluetoothInteractor provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<FeatureDataSource> featureDataSourceProvider) {
    // Settings is fetched before feature because arguments are evaluated left to right; a provider
    // that throws stops the call before the interactor is built.
    return new TurnOnBluetoothInteractor(settingsDataSourceProvider.get(), featureDataSourceProvider.get());
  }

  public static TurnOnBluetoothInteractor_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<FeatureDataSource> featureDataSourceProvider) {
    return new TurnOnBluetoothInteractor_Factory(settingsDataSourceProvider, featureDataSourceProvider);
  }

  public static TurnOnBluetoothInteractor newTurnOnBluetoothInteractor(
      SettingsDataSource settingsDataSource, FeatureDataSource featureDataSource) {
    return new TurnOnBluetoothInteractor(settingsDataSource, featureDataSource);
  }
}
