/*
 * Supplies the microphone permission screen's view from the module's provideView; get() goes
 * through provideInstance to proxyProvideView, which makes the call.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionContract;

public final class MicrophonePermissionModule_ProvideViewFactory implements Factory<MicrophonePermissionContract.View> {
  private final MicrophonePermissionModule module;

  public MicrophonePermissionModule_ProvideViewFactory(MicrophonePermissionModule module) {
    this.module = module;
  }

  @Override
  public MicrophonePermissionContract.View get() {
    return provideInstance(module);
  }

  public static MicrophonePermissionContract.View provideInstance(
      MicrophonePermissionModule module) {
    return proxyProvideView(module);
  }

  public static MicrophonePermissionModule_ProvideViewFactory create(
      MicrophonePermissionModule module) {
    return new MicrophonePermissionModule_ProvideViewFactory(module);
  }

  public static MicrophonePermissionContract.View proxyProvideView(
      MicrophonePermissionModule instance) {
    // With no providers to resolve, each get() makes exactly one module call. A null return throws
    // NullPointerException with this message instead of being passed on.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
