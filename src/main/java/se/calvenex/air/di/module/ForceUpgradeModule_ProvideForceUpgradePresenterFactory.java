/*
 * Provides ForceUpgradeContract.Presenter for Dagger. It takes a ForceUpgradePresenter from
 * presenterProvider and passes it to ForceUpgradeModule.provideForceUpgradePresenter, whose return
 * value becomes the binding. get() and the static provideInstance run the same path, and
 * proxyProvideForceUpgradePresenter is the one place the module method is called.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.forceupgrade.ForceUpgradeContract;
import se.calvenex.air.ui.forceupgrade.ForceUpgradePresenter;

public final class ForceUpgradeModule_ProvideForceUpgradePresenterFactory implements Factory<ForceUpgradeContract.Presenter> {
  private final ForceUpgradeModule module;

  private final Provider<ForceUpgradePresenter> presenterProvider;

  public ForceUpgradeModule_ProvideForceUpgradePresenterFactory(
      ForceUpgradeModule module, Provider<ForceUpgradePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForceUpgradeContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ForceUpgradeContract.Presenter provideInstance(
      ForceUpgradeModule module, Provider<ForceUpgradePresenter> presenterProvider) {
    // presenterProvider.get() runs before the module method, so if building the presenter throws,
    // the module is never called.
    return proxyProvideForceUpgradePresenter(module, presenterProvider.get());
  }

  public static ForceUpgradeModule_ProvideForceUpgradePresenterFactory create(
      ForceUpgradeModule module, Provider<ForceUpgradePresenter> presenterProvider) {
    return new ForceUpgradeModule_ProvideForceUpgradePresenterFactory(module, presenterProvider);
  }

  public static ForceUpgradeContract.Presenter proxyProvideForceUpgradePresenter(
      ForceUpgradeModule module, ForceUpgradePresenter presenter) {
    return Preconditions.checkNotNull(
        module.provideForceUpgradePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
