/*
 * Returns SmartDeviceDetailsContract.View from SmartDeviceDetailsModule.provideView, which takes
 * no arguments, so the factory needs only the module. Every get calls the module again and throws
 * NullPointerException if it answers null.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsContract;

public final class SmartDeviceDetailsModule_ProvideViewFactory implements Factory<SmartDeviceDetailsContract.View> {
  private final SmartDeviceDetailsModule module;

  public SmartDeviceDetailsModule_ProvideViewFactory(SmartDeviceDetailsModule module) {
    this.module = module;
  }

  @Override
  public SmartDeviceDetailsContract.View get() {
    return provideInstance(module);
  }

  public static SmartDeviceDetailsContract.View provideInstance(SmartDeviceDetailsModule module) {
    return proxyProvideView(module);
  }

  public static SmartDeviceDetailsModule_ProvideViewFactory create(
      SmartDeviceDetailsModule module) {
    return new SmartDeviceDetailsModule_ProvideViewFactory(module);
  }

  /**
   * Both get and provideInstance end here; the message given to checkNotNull is what a caller sees
   * when provideView returns null.
   */
  public static SmartDeviceDetailsContract.View proxyProvideView(SmartDeviceDetailsModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
