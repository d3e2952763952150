/*
 * Supplies the TurbineSettingsContract.View held by a TurbineSettingsModule whenever Dagger asks
 * for one. get() passes through provideInstance to proxyProvideView, which calls the module's
 * provideView and rejects a null result. Nothing is cached here, so each get() asks the module
 * again.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.turbineselector.TurbineSettingsContract;

public final class TurbineSettingsModule_ProvideViewFactory implements Factory<TurbineSettingsContract.View> {
  /**
   * Module whose provideView is consulted on every request. It is fixed at construction.
   */
  private final TurbineSettingsModule module;

  public TurbineSettingsModule_ProvideViewFactory(TurbineSettingsModule module) {
    this.module = module;
  }

  @Override
  public TurbineSettingsContract.View get() {
    return provideInstance(module);
  }

  public static TurbineSettingsContract.View provideInstance(TurbineSettingsModule module) {
    return proxyProvideView(module);
  }

  public static TurbineSettingsModule_ProvideViewFactory create(TurbineSettingsModule module) {
    return new TurbineSettingsModule_ProvideViewFactory(module);
  }

  public static TurbineSettingsContract.View proxyProvideView(TurbineSettingsModule instance) {
    // checkNotNull throws NullPointerException with this message when provideView yields null, so
    // a missing view fails at injection time.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
