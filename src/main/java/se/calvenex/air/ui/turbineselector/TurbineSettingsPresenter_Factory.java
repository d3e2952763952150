/*
 * Builds TurbineSettingsPresenter instances for Dagger: get() resolves a TurbineSettingsInteractor
 * from its provider and constructs a new presenter with it, while newTurbineSettingsPresenter does
 * the same with an interactor the caller already has.
 */
package se.calvenex.air.ui.turbineselector;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.TurbineSettingsInteractor;

public final class TurbineSettingsPresenter_Factory implements Factory<TurbineSettingsPresenter> {
  private final Provider<TurbineSettingsInteractor> turbineSettingsInteractorProvider;

  public TurbineSettingsPresenter_Factory(
      Provider<TurbineSettingsInteractor> turbineSettingsInteractorProvider) {
    this.turbineSettingsInteractorProvider = turbineSettingsInteractorProvider;
  }

  @Override
  public TurbineSettingsPresenter get() {
    return provideInstance(turbineSettingsInteractorProvider);
  }

  public static TurbineSettingsPresenter provideInstance(
      Provider<TurbineSettingsInteractor> turbineSettingsInteractorProvider) {
    // Nothing is cached here, so each get() constructs another presenter, and any single-instance
    // behavior has to come from the binding that wraps this factory.
    return new TurbineSettingsPresenter(turbineSettingsInteractorProvider.get());
  }

  public static TurbineSettingsPresenter_Factory create(
      Provider<TurbineSettingsInteractor> turbineSettingsInteractorProvider) {
    return new TurbineSettingsPresenter_Factory(turbineSettingsInteractorProvider);
  }

  public static TurbineSettingsPresenter newTurbineSettingsPresenter(
      TurbineSettingsInteractor turbineSettingsInteractor) {
    return new TurbineSettingsPresenter(turbineSettingsInteractor);
  }
}
