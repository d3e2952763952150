/*
 * Provides the settings screen's presenter contract by routing a SettingsPresenter from its
 * provider through SettingsModule.providePresenter. get, provideInstance and proxyProvidePresenter
 * form a fixed chain of provider lookup, module call and null check, with nothing stored between
 * calls.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.settings.SettingsContract;
import se.calvenex.air.ui.settings.SettingsPresenter;

public final class SettingsModule_ProvidePresenterFactory implements Factory<SettingsContract.Presenter> {
  private final SettingsModule module;

  /**
   * Left unresolved until get, so creating the factory builds no presenter.
   */
  private final Provider<SettingsPresenter> presenterProvider;

  public SettingsModule_ProvidePresenterFactory(SettingsModule module,
      Provider<SettingsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SettingsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static SettingsContract.Presenter provideInstance(SettingsModule module,
      Provider<SettingsPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static SettingsModule_ProvidePresenterFactory create(SettingsModule module,
      Provider<SettingsPresenter> presenterProvider) {
    return new SettingsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static SettingsContract.Presenter proxyProvidePresenter(SettingsModule instance,
      SettingsPresenter presenter) {
    // NullPointerException with this message replaces any null the module returns.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
