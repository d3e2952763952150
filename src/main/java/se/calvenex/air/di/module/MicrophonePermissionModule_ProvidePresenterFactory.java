/*
 * Supplies the microphone permission screen's presenter under
 * MicrophonePermissionContract.Presenter by handing the concrete MicrophonePermissionPresenter
 * from the stored provider to the module's providePresenter. The path runs from get() to
 * provideInstance, which resolves the provider, then to proxyProvidePresenter, which calls the
 * module and rejects null.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionContract;
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionPresenter;

public final class MicrophonePermissionModule_ProvidePresenterFactory implements Factory<MicrophonePermissionContract.Presenter> {
  private final MicrophonePermissionModule module;

  private final Provider<MicrophonePermissionPresenter> presenterProvider;

  public MicrophonePermissionModule_ProvidePresenterFactory(MicrophonePermissionModule module,
      Provider<MicrophonePermissionPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MicrophonePermissionContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static MicrophonePermissionContract.Presenter provideInstance(
      MicrophonePermissionModule module,
      Provider<MicrophonePermissionPresenter> presenterProvider) {
    // The provider is asked on every get(). Whether callers get one shared presenter or a new one
    // each time depends on that provider and the module, not on this class.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static MicrophonePermissionModule_ProvidePresenterFactory create(
      MicrophonePermissionModule module,
      Provider<MicrophonePermissionPresenter> presenterProvider) {
    return new MicrophonePermissionModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static MicrophonePermissionContract.Presenter proxyProvidePresenter(
      MicrophonePermissionModule instance, MicrophonePermissionPresenter presenter) {
    // A null from providePresenter raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
