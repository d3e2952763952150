/*
 * Supplies DeviceDetailsContract.Presenter to Dagger by taking a DeviceDetailsPresenter from
 * presenterProvider and passing it through DeviceDetailsModule.providePresenter. The instance
 * method get() and the static provideInstance follow the same route. proxyProvidePresenter is the
 * single point that calls the module and checks the result for null.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.devicedetails.DeviceDetailsContract;
import se.calvenex.air.ui.devicedetails.DeviceDetailsPresenter;

public final class DeviceDetailsModule_ProvidePresenterFactory implements Factory<DeviceDetailsContract.Presenter> {
  private final DeviceDetailsModule module;

  private final Provider<DeviceDetailsPresenter> presenterProvider;

  public DeviceDetailsModule_ProvidePresenterFactory(
      DeviceDetailsModule module, Provider<DeviceDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeviceDetailsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static DeviceDetailsContract.Presenter provideInstance(
      DeviceDetailsModule module, Provider<DeviceDetailsPresenter> presenterProvider) {
    // The provider is asked each time this method runs, so any caching is up to the provider, not
    // this factory.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static DeviceDetailsModule_ProvidePresenterFactory create(
      DeviceDetailsModule module, Provider<DeviceDetailsPresenter> presenterProvider) {
    return new DeviceDetailsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static DeviceDetailsContract.Presenter proxyProvidePresenter(
      DeviceDetailsModule module, DeviceDetailsPresenter presenter) {
    return Preconditions.checkNotNull(
        module.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
