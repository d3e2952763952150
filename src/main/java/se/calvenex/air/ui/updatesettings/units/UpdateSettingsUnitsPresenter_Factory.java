/*
 * Produces UpdateSettingsUnitsPresenter objects from a SettingsDataSource provider. The get method
 * goes through provideInstance, which fetches one data source and constructs a new presenter with
 * it. The create method and newUpdateSettingsUnitsPresenter offer, respectively, a provider-based
 * factory and a direct constructor path.
 */
package se.calvenex.air.ui.updatesettings.units;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.SettingsDataSource;

public final class UpdateSettingsUnitsPresenter_Factory
    implements Factory<UpdateSettingsUnitsPresenter> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public UpdateSettingsUnitsPresenter_Factory(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  /**
   * Nothing is cached, so each call asks the provider again and returns a separate presenter.
   */
  @Override
  public UpdateSettingsUnitsPresenter get() {
    return provideInstance(settingsDataSourceProvider);
  }

  public static UpdateSettingsUnitsPresenter provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new UpdateSettingsUnitsPresenter(settingsDataSourceProvider.get());
  }

  public static UpdateSettingsUnitsPresenter_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new UpdateSettingsUnitsPresenter_Factory(settingsDataSourceProvider);
  }

  /**
   * Uses the caller's data source directly, with no provider involved.
   */
  public static UpdateSettingsUnitsPresenter newUpdateSettingsUnitsPresenter(
      SettingsDataSource settingsDataSource) {
    return new UpdateSettingsUnitsPresenter(settingsDataSource);
  }

}
