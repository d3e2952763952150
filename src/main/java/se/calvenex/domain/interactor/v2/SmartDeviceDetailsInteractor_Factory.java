/*
 * Creates SmartDeviceDetailsInteractor objects whose dependencies are a SettingsDataSource and a
 * SelfCheckerDataSource. The factory holds one provider per dependency. get() passes them to
 * provideInstance, which resolves settings and then the self-checker before calling the
 * constructor. create produces a factory without resolving anything, and
 * newSmartDeviceDetailsInteractor builds an interactor directly from given instances.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.SelfCheckerDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class SmartDeviceDetailsInteractor_Factory implements Factory<SmartDeviceDetailsInteractor> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<SelfCheckerDataSource> selfCheckerDataSourceProvider;

  public SmartDeviceDetailsInteractor_Factory(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SelfCheckerDataSource> selfCheckerDataSourceProvider) {
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.selfCheckerDataSourceProvider = selfCheckerDataSourceProvider;
  }

  @Override
  public SmartDeviceDetailsInteractor get() {
    // Each call returns a new interactor; the factory holds no interactor between calls.
    return provideInstance(settingsDataSourceProvider, selfCheckerDataSourceProvider);
  }

  public static SmartDeviceDetailsInteractor provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SelfCheckerDataSource> selfCheckerDataSourceProvider) {
    // Resolution follows argument order, settings first; an exception from either provider
    // propagates and no interactor is built.
    return new SmartDeviceDetailsInteractor(settingsDataSourceProvider.get(), selfCheckerDataSourceProvider.get());
  }

  public static SmartDeviceDetailsInteractor_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SelfCheckerDataSource> selfCheckerDataSourceProvider) {
    return new SmartDeviceDetailsInteractor_Factory(settingsDataSourceProvider, selfCheckerDataSourceProvider);
  }

  public static SmartDeviceDetailsInteractor newSmartDeviceDetailsInteractor(
      SettingsDataSource settingsDataSource, SelfCheckerDataSource selfCheckerDataSource) {
    return new SmartDeviceDetailsInteractor(settingsDataSource, selfCheckerDataSource);
  }
}
