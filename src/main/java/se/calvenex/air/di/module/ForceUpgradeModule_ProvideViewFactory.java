package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.forceupgrade.ForceUpgradeContract;

/**
 * The view comes from another provider and passes through the module's provideView, rather than
 * being a view stored in the module.
 */
public final class ForceUpgradeModule_ProvideViewFactory implements Factory<ForceUpgradeContract.View> {
  private final ForceUpgradeModule module;

  private final Provider<ForceUpgradeContract.View> viewProvider;

  public ForceUpgradeModule_ProvideViewFactory(
      ForceUpgradeModule module, Provider<ForceUpgradeContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ForceUpgradeContract.View get() {
    return provideInstance(module, viewProvider);
  }

  public static ForceUpgradeContract.View provideInstance(
      ForceUpgradeModule module, Provider<ForceUpgradeContract.View> viewProvider) {
    // The incoming view is resolved first. provideView then decides what is returned.
    return proxyProvideView(module, viewProvider.get());
  }

  public static ForceUpgradeModule_ProvideViewFactory create(
      ForceUpgradeModule module, Provider<ForceUpgradeContract.View> viewProvider) {
    return new ForceUpgradeModule_ProvideViewFactory(module, viewProvider);
  }

  public static ForceUpgradeContract.View proxyProvideView(
      ForceUpgradeModule module, ForceUpgradeContract.View view) {
    // A null from provideView throws NullPointerException, even when the incoming view was
    // non-null.
    return Preconditions.checkNotNull(
        module.provideView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
