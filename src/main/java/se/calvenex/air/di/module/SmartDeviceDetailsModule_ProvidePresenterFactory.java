/*
 * Hands out SmartDeviceDetailsContract.Presenter by taking a concrete SmartDeviceDetailsPresenter
 * from its provider and passing it through SmartDeviceDetailsModule.providePresenter. The module
 * method decides what is returned for the interface type; this class only fetches the argument,
 * calls the module and null-checks the result. Every get repeats the fetch, so whether the
 * presenter is shared depends on the provider passed in.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsContract;
import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsPresenter;

public final class SmartDeviceDetailsModule_ProvidePresenterFactory implements Factory<SmartDeviceDetailsContract.Presenter> {
  private final SmartDeviceDetailsModule module;

  private final Provider<SmartDeviceDetailsPresenter> presenterProvider;

  public SmartDeviceDetailsModule_ProvidePresenterFactory(SmartDeviceDetailsModule module,
      Provider<SmartDeviceDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SmartDeviceDetailsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static SmartDeviceDetailsContract.Presenter provideInstance(SmartDeviceDetailsModule module,
      Provider<SmartDeviceDetailsPresenter> presenterProvider) {
    // The concrete presenter is obtained before the module is called, so a failure in its provider
    // stops the chain here.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static SmartDeviceDetailsModule_ProvidePresenterFactory create(
      SmartDeviceDetailsModule module, Provider<SmartDeviceDetailsPresenter> presenterProvider) {
    return new SmartDeviceDetailsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static SmartDeviceDetailsContract.Presenter proxyProvidePresenter(
      SmartDeviceDetailsModule instance, SmartDeviceDetailsPresenter presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
