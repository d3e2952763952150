/*
 * Binds NextDeviceDetailsContract.Presenter to what NextDeviceDetailsModule.providePresenter
 * returns for a NextDeviceDetailsPresenter taken from its provider. get() delegates to the static
 * provideInstance, which resolves the concrete presenter, passes it through the module and
 * null-checks the result. No instance is kept, so each get() repeats all three steps.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsContract;
import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsPresenter;

public final class NextDeviceDetailsModule_ProvidePresenterFactory implements Factory<NextDeviceDetailsContract.Presenter> {
  private final NextDeviceDetailsModule module;

  private final Provider<NextDeviceDetailsPresenter> presenterProvider;

  public NextDeviceDetailsModule_ProvidePresenterFactory(NextDeviceDetailsModule module,
      Provider<NextDeviceDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public NextDeviceDetailsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static NextDeviceDetailsContract.Presenter provideInstance(NextDeviceDetailsModule module,
      Provider<NextDeviceDetailsPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static NextDeviceDetailsModule_ProvidePresenterFactory create(NextDeviceDetailsModule module,
      Provider<NextDeviceDetailsPresenter> presenterProvider) {
    return new NextDeviceDetailsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static NextDeviceDetailsContract.Presenter proxyProvidePresenter(NextDeviceDetailsModule instance,
      NextDeviceDetailsPresenter presenter) {
    // checkNotNull makes a null return from providePresenter fail at once with a
    // NullPointerException carrying this message, instead of injecting a null Presenter.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
