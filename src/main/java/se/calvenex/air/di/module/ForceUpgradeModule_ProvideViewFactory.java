/*
 * Supplies ForceUpgradeContract.View by reading it from the held ForceUpgradeModule through
 * provideView. get() and provideInstance both lead into proxyProvideView.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.forceupgrade.ForceUpgradeContract;

public final class ForceUpgradeModule_ProvideViewFactory implements Factory<ForceUpgradeContract.View> {
  private final ForceUpgradeModule module;

  public ForceUpgradeModule_ProvideViewFactory(ForceUpgradeModule module) {
    this.module = module;
  }

  @Override
  public ForceUpgradeContract.View get() {
    return provideInstance(module);
  }

  public static ForceUpgradeContract.View provideInstance(ForceUpgradeModule module) {
    return proxyProvideView(module);
  }

  public static ForceUpgradeModule_ProvideViewFactory create(ForceUpgradeModule module) {
    return new ForceUpgradeModule_ProvideViewFactory(module);
  }

  public static ForceUpgradeContract.View proxyProvideView(ForceUpgradeModule instance) {
    // A null from provideView becomes a NullPointerException with this message, so injection fails
    // when the view is requested rather than later when it is used.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
