/*
 * Builds CallefenLauncherSwitchDeviceInteractor from a single launcher-source provider. get()
 * forwards to provideInstance, which calls the provider once and passes the result to the
 * interactor, so every get() yields a new interactor.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.LauncherDataSource;

/**
 * Dagger Factory for CallefenLauncherSwitchDeviceInteractor, which depends on the launcher source
 * alone.
 */
public final class CallefenLauncherSwitchDeviceInteractor_Factory implements Factory<CallefenLauncherSwitchDeviceInteractor> {
  private final Provider<LauncherDataSource> launcherDataSourceProvider;

  public CallefenLauncherSwitchDeviceInteractor_Factory(
      Provider<LauncherDataSource> launcherDataSourceProvider) {
    // The provider is stored without being called, so the launcher source is not resolved until
    // the first get().
    this.launcherDataSourceProvider = launcherDataSourceProvider;
  }

  @Override
  public CallefenLauncherSwitchDeviceInteractor get() {
    return provideInstance(launcherDataSourceProvider);
  }

  public static CallefenLauncherSwitchDeviceInteractor provideInstance(
      Provider<LauncherDataSource> launcherDataSourceProvider) {
    // Calls the provider afresh on every invocation. Whether two interactors share a launcher
    // source depends on that provider's binding.
    return new CallefenLauncherSwitchDeviceInteractor(launcherDataSourceProvider.get());
  }

  public static CallefenLauncherSwitchDeviceInteractor_Factory create(
      Provider<LauncherDataSource> launcherDataSourceProvider) {
    return new CallefenLauncherSwitchDeviceInteractor_Factory(launcherDataSourceProvider);
  }

  public static CallefenLauncherSwitchDeviceInteractor newCallefenLauncherSwitchDeviceInteractor(
      LauncherDataSource launcherDataSource) {
    // Takes an existing launcher source directly and bypasses the provider entirely.
    return new CallefenLauncherSwitchDeviceInteractor(launcherDataSource);
  }
}
