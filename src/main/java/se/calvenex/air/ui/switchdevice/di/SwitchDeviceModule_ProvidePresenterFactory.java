/*
 * Supplies the switch-device presenter contract: get() takes a SwitchDevicePresenter from its
 * provider and passes it through the module, which sets the module's view on it before it is
 * returned as the interface type.
 */
package se.calvenex.air.ui.switchdevice.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.switchdevice.SwitchDeviceContract;
import se.calvenex.air.ui.switchdevice.SwitchDevicePresenter;

public final class SwitchDeviceModule_ProvidePresenterFactory implements Factory<SwitchDeviceContract.Presenter> {
  private final SwitchDeviceModule module;

  private final Provider<SwitchDevicePresenter> presenterProvider;

  public SwitchDeviceModule_ProvidePresenterFactory(
      SwitchDeviceModule module,
      Provider<SwitchDevicePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SwitchDeviceContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static SwitchDeviceContract.Presenter provideInstance(
      SwitchDeviceModule module,
      Provider<SwitchDevicePresenter> presenterProvider) {
    // The view is set on every call, whether the provider hands back a new presenter or the same
    // one, which depends on how that provider is scoped.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static SwitchDeviceModule_ProvidePresenterFactory create(
      SwitchDeviceModule module,
      Provider<SwitchDevicePresenter> presenterProvider) {
    return new SwitchDeviceModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static SwitchDeviceContract.Presenter proxyProvidePresenter(
      SwitchDeviceModule instance,
      SwitchDevicePresenter presenterImpl) {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(presenterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
