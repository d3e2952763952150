/*
 * Returns the welcome page view stored in WelcomePageModule by calling its provideView. That
 * method returns the field set in the module's constructor, so the null check only fails if the
 * module was built with a null view.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.welcomepage.WelcomePageContract;

public final class WelcomePageModule_ProvideViewFactory implements Factory<WelcomePageContract.View> {
  private final WelcomePageModule module;

  public WelcomePageModule_ProvideViewFactory(WelcomePageModule module) {
    this.module = module;
  }

  @Override
  public WelcomePageContract.View get() {
    // Every call yields the same view object, because provideView returns the module's final
    // field.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WelcomePageContract.View provideInstance(WelcomePageModule module) {
    return proxyProvideView(module);
  }

  public static WelcomePageModule_ProvideViewFactory create(WelcomePageModule module) {
    return new WelcomePageModule_ProvideViewFactory(module);
  }

  /**
   * Static path with the same result as get, for callers without a factory instance.
   */
  public static WelcomePageContract.View proxyProvideView(WelcomePageModule module) {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
