/*
 * Supplies the account screen's presenter as MyAccountContract.Presenter. get() calls
 * provideInstance, which takes a MyAccountPresenter from the stored provider and passes it to
 * proxyProvidePresenter, where the module's providePresenter makes the returned value.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.myaccount.MyAccountContract;
import se.calvenex.air.ui.myaccount.MyAccountPresenter;

public final class MyAccountModule_ProvidePresenterFactory implements Factory<MyAccountContract.Presenter> {
  private final MyAccountModule module;

  private final Provider<MyAccountPresenter> presenterProvider;

  public MyAccountModule_ProvidePresenterFactory(MyAccountModule module,
      Provider<MyAccountPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyAccountContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static MyAccountContract.Presenter provideInstance(MyAccountModule module,
      Provider<MyAccountPresenter> presenterProvider) {
    // The provider is resolved per call, so any reuse of one presenter must come from the provider
    // or the module.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static MyAccountModule_ProvidePresenterFactory create(MyAccountModule module,
      Provider<MyAccountPresenter> presenterProvider) {
    return new MyAccountModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static MyAccountContract.Presenter proxyProvidePresenter(MyAccountModule instance,
      MyAccountPresenter presenter) {
    // A null from providePresenter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
