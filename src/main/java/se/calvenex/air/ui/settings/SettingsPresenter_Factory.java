/*
 * Builds SettingsPresenter objects from a single SettingsInteractor provider. get reads the
 * provider through provideInstance and creates a new presenter on each call. newSettingsPresenter
 * takes an interactor that is already resolved.
 */
package se.calvenex.air.ui.settings;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.SettingsInteractor;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<SettingsInteractor> settingsInteractorProvider;

  public SettingsPresenter_Factory(Provider<SettingsInteractor> settingsInteractorProvider) {
    this.settingsInteractorProvider = settingsInteractorProvider;
  }

  @Override
  public SettingsPresenter get() {
    return provideInstance(settingsInteractorProvider);
  }

  public static SettingsPresenter provideInstance(
      Provider<SettingsInteractor> settingsInteractorProvider) {
    // The interactor is fetched at construction time, so each presenter gets whatever the provider
    // returns at that moment.
    return new SettingsPresenter(settingsInteractorProvider.get());
  }

  public static SettingsPresenter_Factory create(
      Provider<SettingsInteractor> settingsInteractorProvider) {
    return new SettingsPresenter_Factory(settingsInteractorProvider);
  }

  /**
   * Bypasses the provider; the caller supplies the interactor directly.
   */
  public static SettingsPresenter newSettingsPresenter(SettingsInteractor settingsInteractor) {
    return new SettingsPresenter(settingsInteractor);
  }
}
