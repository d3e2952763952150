/*
 * Produces the compatibility-mode settings presenter contract. An
 * UpdateSettingsCompatibilityModePresenter comes from the provider and is run through the module's
 * providePresenter. The instance get and the static provideInstance both reach the module with a
 * freshly resolved presenter. proxyProvidePresenter takes one already in hand. Each route throws a
 * NullPointerException with the fixed message if the module returns null.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.updatesettings.compability.UpdateSettingsCompatibilityModeContract;
import se.calvenex.air.ui.updatesettings.compability.UpdateSettingsCompatibilityModePresenter;

public final class UpdateSettingsCompatibilityModeModule_ProvidePresenterFactory implements Factory<UpdateSettingsCompatibilityModeContract.Presenter> {
  private final UpdateSettingsCompatibilityModeModule module;

  /**
   * Source of the concrete presenter; its own scoping decides whether successive calls share an
   * instance.
   */
  private final Provider<UpdateSettingsCompatibilityModePresenter> presenterProvider;

  public UpdateSettingsCompatibilityModeModule_ProvidePresenterFactory(UpdateSettingsCompatibilityModeModule module, Provider<UpdateSettingsCompatibilityModePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdateSettingsCompatibilityModeContract.Presenter get() {
    // Order matters here: the provider is resolved before the module runs, so a provider failure
    // surfaces before the module's method is entered.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the provider once and forwards to proxyProvidePresenter, so static and instance
   * callers share the null check.
   */
  public static UpdateSettingsCompatibilityModeContract.Presenter provideInstance(UpdateSettingsCompatibilityModeModule module, Provider<UpdateSettingsCompatibilityModePresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UpdateSettingsCompatibilityModeModule_ProvidePresenterFactory create(UpdateSettingsCompatibilityModeModule module, Provider<UpdateSettingsCompatibilityModePresenter> presenterProvider) {
    return new UpdateSettingsCompatibilityModeModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Direct entry for a caller holding a presenter; the provider is bypassed.
   */
  public static UpdateSettingsCompatibilityModeContract.Presenter proxyProvidePresenter(UpdateSettingsCompatibilityModeModule module, UpdateSettingsCompatibilityModePresenter presenter) {
    return Preconditions.checkNotNull(
        module.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
