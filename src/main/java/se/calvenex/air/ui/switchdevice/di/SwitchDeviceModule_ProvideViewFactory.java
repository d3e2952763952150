/*
 * Supplies the view stored in the module; every get() returns that same object, because the module
 * only keeps the one passed to its constructor.
 */
package se.calvenex.air.ui.switchdevice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.switchdevice.SwitchDeviceContract;

public final class SwitchDeviceModule_ProvideViewFactory implements Factory<SwitchDeviceContract.View> {
  private final SwitchDeviceModule module;

  public SwitchDeviceModule_ProvideViewFactory(SwitchDeviceModule module) {
    this.module = module;
  }

  @Override
  public SwitchDeviceContract.View get() {
    return provideInstance(module);
  }

  public static SwitchDeviceContract.View provideInstance(SwitchDeviceModule module) {
    return proxyProvideView(module);
  }

  public static SwitchDeviceModule_ProvideViewFactory create(SwitchDeviceModule module) {
    return new SwitchDeviceModule_ProvideViewFactory(module);
  }

  public static SwitchDeviceContract.View proxyProvideView(SwitchDeviceModule instance) {
    // A module built with a null view fails here with NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
