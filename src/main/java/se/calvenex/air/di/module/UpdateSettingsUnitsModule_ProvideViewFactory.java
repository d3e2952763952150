/*
 * Delivers the units settings view from its module by calling provideView on each request. A null
 * result is rejected with a NullPointerException on the instance path and on the static path.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.updatesettings.units.UpdateSettingsUnitsContract;

public final class UpdateSettingsUnitsModule_ProvideViewFactory implements Factory<UpdateSettingsUnitsContract.View> {
  private final UpdateSettingsUnitsModule module;

  public UpdateSettingsUnitsModule_ProvideViewFactory(UpdateSettingsUnitsModule module) {
    this.module = module;
  }

  @Override
  public UpdateSettingsUnitsContract.View get() {
    // No caching happens here; each get asks the module again.
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UpdateSettingsUnitsContract.View provideInstance(UpdateSettingsUnitsModule module) {
    return proxyProvideView(module);
  }

  public static UpdateSettingsUnitsModule_ProvideViewFactory create(UpdateSettingsUnitsModule module) {
    return new UpdateSettingsUnitsModule_ProvideViewFactory(module);
  }

  /**
   * Same behaviour as get, callable without building a factory.
   */
  public static UpdateSettingsUnitsContract.View proxyProvideView(UpdateSettingsUnitsModule module) {
    return Preconditions.checkNotNull(
        module.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
