/*
 * Supplies DeviceDetailsContract.View from a DeviceDetailsModule. get() delegates to
 * provideInstance and then to proxyProvideView, which asks the module for its view and throws
 * NullPointerException with a fixed message if it is null.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.devicedetails.DeviceDetailsContract;

public final class DeviceDetailsModule_ProvideViewFactory implements Factory<DeviceDetailsContract.View> {
  private final DeviceDetailsModule module;

  public DeviceDetailsModule_ProvideViewFactory(DeviceDetailsModule module) {
    this.module = module;
  }

  @Override
  public DeviceDetailsContract.View get() {
    return provideInstance(module);
  }

  public static DeviceDetailsContract.View provideInstance(DeviceDetailsModule module) {
    return proxyProvideView(module);
  }

  /**
   * create only stores the module; no view is requested until get() is called.
   */
  public static DeviceDetailsModule_ProvideViewFactory create(DeviceDetailsModule module) {
    return new DeviceDetailsModule_ProvideViewFactory(module);
  }

  public static DeviceDetailsContract.View proxyProvideView(DeviceDetailsModule module) {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
