/*
 * Supplies PermissionsInteractor instances built from a SettingsDataSource and a
 * FeatureDataSource. The two providers are kept from construction, and each get() passes them to
 * provideInstance. That method resolves them in the constructor's parameter order and builds a new
 * interactor. create wraps providers without resolving them, so nothing is fetched until get() is
 * called; newPermissionsInteractor takes ready instances.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.FeatureDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class PermissionsInteractor_Factory implements Factory<PermissionsInteractor> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<FeatureDataSource> featureDataSourceProvider;

  public PermissionsInteractor_Factory(Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<FeatureDataSource> featureDataSourceProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.featureDataSourceProvider = featureDataSourceProvider;
  }

  @Override
  public PermissionsInteractor get() {
    return provideInstance(settingsDataSourceProvider, featureDataSourceProvider);
  }

  public static PermissionsInteractor provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<FeatureDataSource> featureDataSourceProvider) {
    // Java evaluates arguments left to right, so the settings provider is resolved before the
    // feature provider on every call.
    return new PermissionsInteractor(settingsDataSourceProvider.get(), featureDataSourceProvider.get());
  }

  public static PermissionsInteractor_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<FeatureDataSource> featureDataSourceProvider) {
    return new PermissionsInteractor_Factory(settingsDataSourceProvider, featureDataSourceProvider);
  }

  public static PermissionsInteractor newPermissionsInteractor(
      SettingsDataSource settingsDataSource, FeatureDataSource featureDataSource) {
    return new PermissionsInteractor(settingsDataSource, featureDataSource);
  }
}
