/*
 * Turns an UpdateSettingsUnitsPresenter from its provider into the units settings presenter
 * contract by way of the module's providePresenter. The get method and provideInstance resolve the
 * provider once per call. proxyProvidePresenter accepts a presenter directly. The module result is
 * null-checked on all three routes before being returned.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.updatesettings.units.UpdateSettingsUnitsContract;
import se.calvenex.air.ui.updatesettings.units.UpdateSettingsUnitsPresenter;

public final class UpdateSettingsUnitsModule_ProvidePresenterFactory implements Factory<UpdateSettingsUnitsContract.Presenter> {
  private final UpdateSettingsUnitsModule module;

  private final Provider<UpdateSettingsUnitsPresenter> presenterProvider;

  public UpdateSettingsUnitsModule_ProvidePresenterFactory(UpdateSettingsUnitsModule module, Provider<UpdateSettingsUnitsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdateSettingsUnitsContract.Presenter get() {
    // A new provider lookup happens on each call, so object identity across calls depends on how
    // the provider is scoped.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static helper that resolves the provider once and reuses proxyProvidePresenter for the module
   * call and null check.
   */
  public static UpdateSettingsUnitsContract.Presenter provideInstance(UpdateSettingsUnitsModule module, Provider<UpdateSettingsUnitsPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UpdateSettingsUnitsModule_ProvidePresenterFactory create(UpdateSettingsUnitsModule module, Provider<UpdateSettingsUnitsPresenter> presenterProvider) {
    return new UpdateSettingsUnitsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Use this when the presenter already exists; a null return from the module throws with the
   * fixed message.
   */
  public static UpdateSettingsUnitsContract.Presenter proxyProvidePresenter(UpdateSettingsUnitsModule module, UpdateSettingsUnitsPresenter presenter) {
    return Preconditions.checkNotNull(
        module.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
