/*
 * Supplies the switch-device screen's presenter contract to the Dagger graph by routing a concrete
 * presenter through the module's providePresenter method. get delegates to the static
 * provideInstance, which pulls a concrete presenter from the injected Provider and passes it, with
 * the module, to proxyProvidePresenter. Nothing is cached here, so each get call repeats the whole
 * chain, and any sharing of one presenter comes from the provider or the component.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.launcher.scan.CallefenLauncherSwitchDeviceContract;
import se.calvenex.air.ui.launcher.scan.CallefenLauncherSwitchDevicePresenter;

public final class CallefenLauncherSwitchDeviceModule_ProvidePresenterFactory implements Factory<CallefenLauncherSwitchDeviceContract.Presenter> {
  private final CallefenLauncherSwitchDeviceModule module;

  /**
   * Resolved lazily: nothing is requested from it until get runs, so building this factory never
   * constructs a presenter.
   */
  private final Provider<CallefenLauncherSwitchDevicePresenter> presenterProvider;

  public CallefenLauncherSwitchDeviceModule_ProvidePresenterFactory(
      CallefenLauncherSwitchDeviceModule module,
      Provider<CallefenLauncherSwitchDevicePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CallefenLauncherSwitchDeviceContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static CallefenLauncherSwitchDeviceContract.Presenter provideInstance(
      CallefenLauncherSwitchDeviceModule module,
      Provider<CallefenLauncherSwitchDevicePresenter> presenterProvider) {
    // The provider is queried on every call, so whether two calls share one presenter depends on
    // that provider, not on this class.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CallefenLauncherSwitchDeviceModule_ProvidePresenterFactory create(
      CallefenLauncherSwitchDeviceModule module,
      Provider<CallefenLauncherSwitchDevicePresenter> presenterProvider) {
    return new CallefenLauncherSwitchDeviceModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CallefenLauncherSwitchDeviceContract.Presenter proxyProvidePresenter(
      CallefenLauncherSwitchDeviceModule instance,
      CallefenLauncherSwitchDevicePresenter presenter) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching injected fields.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
