/*
 * Builds LocationPermissionInteractor objects from a SettingsDataSource. The source is fetched
 * through the stored provider whenever get() runs, or supplied directly to
 * newLocationPermissionInteractor.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.SettingsDataSource;

public final class LocationPermissionInteractor_Factory implements Factory<LocationPermissionInteractor> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public LocationPermissionInteractor_Factory(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public LocationPermissionInteractor get() {
    return provideInstance(settingsDataSourceProvider);
  }

  public static LocationPermissionInteractor provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    // The settings source is requested only here, so constructing the factory does not touch it. A
    // null provider surfaces as a NullPointerException on this line, and every call produces a new
    // interactor.
    return new LocationPermissionInteractor(settingsDataSourceProvider.get());
  }

  public static LocationPermissionInteractor_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new LocationPermissionInteractor_Factory(settingsDataSourceProvider);
  }

  public static LocationPermissionInteractor newLocationPermissionInteractor(
      SettingsDataSource settingsDataSource) {
    return new LocationPermissionInteractor(settingsDataSource);
  }
}
