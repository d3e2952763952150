/*
 * Dagger factory for the view binding. Each get returns the view stored in the module, so repeated
 * calls give back the same object rather than new ones.
 */
package se.calvenex.air.ui.permissions.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.permissions.PermissionsContract;

public final class PermissionsModule_ProvideViewFactory
    implements Factory<PermissionsContract.View> {
  private final PermissionsModule module;

  public PermissionsModule_ProvideViewFactory(PermissionsModule module) {
    this.module = module;
  }

  @Override
  public PermissionsContract.View get() {
    return provideInstance(module);
  }

  public static PermissionsContract.View provideInstance(PermissionsModule module) {
    return proxyProvideView(module);
  }

  public static PermissionsModule_ProvideViewFactory create(PermissionsModule module) {
    return new PermissionsModule_ProvideViewFactory(module);
  }

  public static PermissionsContract.View proxyProvideView(PermissionsModule instance) {
    // If the module was built with a null view, this throws a NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
