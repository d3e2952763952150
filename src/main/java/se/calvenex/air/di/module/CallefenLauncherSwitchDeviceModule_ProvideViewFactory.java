/*
 * Supplies the switch-device view contract by asking the module's provideView method on each get
 * call; it needs no input beyond the module itself. get, provideInstance and proxyProvideView form
 * a straight chain, and create is a static alternative to the constructor.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.launcher.scan.CallefenLauncherSwitchDeviceContract;

public final class CallefenLauncherSwitchDeviceModule_ProvideViewFactory implements Factory<CallefenLauncherSwitchDeviceContract.View> {
  /**
   * Held for the factory's lifetime; every get call goes back to this same module instance.
   */
  private final CallefenLauncherSwitchDeviceModule module;

  public CallefenLauncherSwitchDeviceModule_ProvideViewFactory(
      CallefenLauncherSwitchDeviceModule module) {
    this.module = module;
  }

  @Override
  public CallefenLauncherSwitchDeviceContract.View get() {
    return provideInstance(module);
  }

  public static CallefenLauncherSwitchDeviceContract.View provideInstance(
      CallefenLauncherSwitchDeviceModule module) {
    return proxyProvideView(module);
  }

  public static CallefenLauncherSwitchDeviceModule_ProvideViewFactory create(
      CallefenLauncherSwitchDeviceModule module) {
    return new CallefenLauncherSwitchDeviceModule_ProvideViewFactory(module);
  }

  public static CallefenLauncherSwitchDeviceContract.View proxyProvideView(
      CallefenLauncherSwitchDeviceModule instance) {
    // Rejects a null view with a NullPointerException, so injection fails at the point of lookup.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
