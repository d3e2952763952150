/*
 * Builds NextDeviceDetailsInteractor from a self-checker source and a settings source. The
 * constructor or create() stores both providers. get() forwards to provideInstance, which calls
 * each once, self-checker first, passes the pair to the interactor and returns a new one per call.
 * newNextDeviceDetailsInteractor builds from instances directly.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.SelfCheckerDataSource;
import se.calvenex.domain.source.SettingsDataSource;

public final class NextDeviceDetailsInteractor_Factory implements Factory<NextDeviceDetailsInteractor> {
  /**
   * The self-checker comes first in every signature here, matching the interactor's constructor
   * order.
   */
  private final Provider<SelfCheckerDataSource> selfCheckerDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public NextDeviceDetailsInteractor_Factory(
      Provider<SelfCheckerDataSource> selfCheckerDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.selfCheckerDataSourceProvider = selfCheckerDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public NextDeviceDetailsInteractor get() {
    return provideInstance(selfCheckerDataSourceProvider, settingsDataSourceProvider);
  }

  public static NextDeviceDetailsInteractor provideInstance(
      Provider<SelfCheckerDataSource> selfCheckerDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    // Argument order is evaluation order, so the self-checker provider runs before settings. An
    // exception from either leaves no interactor.
    return new NextDeviceDetailsInteractor(selfCheckerDataSourceProvider.get(), settingsDataSourceProvider.get());
  }

  public static NextDeviceDetailsInteractor_Factory create(
      Provider<SelfCheckerDataSource> selfCheckerDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new NextDeviceDetailsInteractor_Factory(selfCheckerDataSourceProvider, settingsDataSourceProvider);
  }

  public static NextDeviceDetailsInteractor newNextDeviceDetailsInteractor(
      SelfCheckerDataSource selfCheckerDataSource, SettingsDataSource settingsDataSource) {
    return new NextDeviceDetailsInteractor(selfCheckerDataSource, settingsDataSource);
  }
}
