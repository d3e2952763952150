/*
 * Creates TurbineSettingsInteractor objects around a SettingsDataSource obtained lazily from one
 * Provider. Nothing is read at construction; each get() goes through provideInstance, reads the
 * provider once and returns a new interactor. create mirrors the constructor, and
 * newTurbineSettingsInteractor accepts a data source directly.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.SettingsDataSource;

public final class TurbineSettingsInteractor_Factory implements Factory<TurbineSettingsInteractor> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public TurbineSettingsInteractor_Factory(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    // Kept as a Provider rather than a resolved value, so the lookup happens on each get() call.
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public TurbineSettingsInteractor get() {
    return provideInstance(settingsDataSourceProvider);
  }

  public static TurbineSettingsInteractor provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new TurbineSettingsInteractor(settingsDataSourceProvider.get());
  }

  public static TurbineSettingsInteractor_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new TurbineSettingsInteractor_Factory(settingsDataSourceProvider);
  }

  public static TurbineSettingsInteractor newTurbineSettingsInteractor(
      SettingsDataSource settingsDataSource) {
    return new TurbineSettingsInteractor(settingsDataSource);
  }
}
