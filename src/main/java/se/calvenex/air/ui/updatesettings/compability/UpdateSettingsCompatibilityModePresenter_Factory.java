/*
 * Produces UpdateSettingsCompatibilityModePresenter objects from a single SettingsDataSource
 * provider. The get method forwards to provideInstance, which fetches the data source and
 * constructs the presenter. The create method wraps the provider into a factory, and the new
 * method builds the presenter from a data source the caller already has.
 */
package se.calvenex.air.ui.updatesettings.compability;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.SettingsDataSource;

public final class UpdateSettingsCompatibilityModePresenter_Factory
implements Factory<UpdateSettingsCompatibilityModePresenter> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public UpdateSettingsCompatibilityModePresenter_Factory(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  /**
   * A fresh presenter is built on every call. The data source's lifetime is decided by its own
   * provider, not here.
   */
  @Override
  public UpdateSettingsCompatibilityModePresenter get() {
    return provideInstance(settingsDataSourceProvider);
  }

  public static UpdateSettingsCompatibilityModePresenter provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new UpdateSettingsCompatibilityModePresenter(settingsDataSourceProvider.get());
  }

  public static UpdateSettingsCompatibilityModePresenter_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new UpdateSettingsCompatibilityModePresenter_Factory(settingsDataSourceProvider);
  }

  /**
   * Bypasses the provider and passes the given data source straight to the constructor.
   */
  public static UpdateSettingsCompatibilityModePresenter newUpdateSettingsCompatibilityModePresenter(
      SettingsDataSource settingsDataSource) {
    return new UpdateSettingsCompatibilityModePresenter(settingsDataSource);
  }
}
