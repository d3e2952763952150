/*
 * Builds SettingsInteractor objects from a SettingsDataSource and a Boolean flag, both supplied
 * through providers. get() forwards the two providers to provideInstance, which resolves them and
 * passes the results to the constructor. create wraps providers, and newSettingsInteractor takes
 * the values directly.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.SettingsDataSource;

public final class SettingsInteractor_Factory implements Factory<SettingsInteractor> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  /**
   * The flag is read from its provider on every get(), so each interactor receives whatever the
   * provider returns at the moment it is built.
   */
  private final Provider<Boolean> isTurbineEnabledProvider;

  public SettingsInteractor_Factory(Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<Boolean> isTurbineEnabledProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.isTurbineEnabledProvider = isTurbineEnabledProvider;
  }

  @Override
  public SettingsInteractor get() {
    return provideInstance(settingsDataSourceProvider, isTurbineEnabledProvider);
  }

  public static SettingsInteractor provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<Boolean> isTurbineEnabledProvider) {
    return new SettingsInteractor(settingsDataSourceProvider.get(), isTurbineEnabledProvider.get());
  }

  public static SettingsInteractor_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<Boolean> isTurbineEnabledProvider) {
    return new SettingsInteractor_Factory(settingsDataSourceProvider, isTurbineEnabledProvider);
  }

  /**
   * This entry takes a primitive boolean, so unlike the provider path it cannot receive null.
   */
  public static SettingsInteractor newSettingsInteractor(SettingsDataSource settingsDataSource,
      boolean isTurbineEnabled) {
    return new SettingsInteractor(settingsDataSource, isTurbineEnabled);
  }
}
