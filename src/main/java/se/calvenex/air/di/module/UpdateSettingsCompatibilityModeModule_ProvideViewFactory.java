/*
 * Returns the compatibility-mode settings view held by its module, calling provideView on each
 * request and rejecting null. Only the module is needed, so create and the constructor take just
 * that one argument.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.updatesettings.compability.UpdateSettingsCompatibilityModeContract;

public final class UpdateSettingsCompatibilityModeModule_ProvideViewFactory implements Factory<UpdateSettingsCompatibilityModeContract.View> {
  private final UpdateSettingsCompatibilityModeModule module;

  public UpdateSettingsCompatibilityModeModule_ProvideViewFactory(UpdateSettingsCompatibilityModeModule module) {
    this.module = module;
  }

  @Override
  public UpdateSettingsCompatibilityModeContract.View get() {
    // A null from provideView raises a NullPointerException here rather than letting a null view
    // be injected.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateSettingsCompatibilityModeContract.View provideInstance(UpdateSettingsCompatibilityModeModule module) {
    return proxyProvideView(module);
  }

  public static UpdateSettingsCompatibilityModeModule_ProvideViewFactory create(UpdateSettingsCompatibilityModeModule module) {
    return new UpdateSettingsCompatibilityModeModule_ProvideViewFactory(module);
  }

  /**
   * Static path with the same module call and null check as get, for use without a factory
   * instance.
   */
  public static UpdateSettingsCompatibilityModeContract.View proxyProvideView(UpdateSettingsCompatibilityModeModule module) {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
