/*
 * Supplies the welcome page presenter contract. It takes a WelcomePagePresenter from the provider
 * and passes it to WelcomePageModule.providePresenter, which sets the module's stored view on it
 * and returns the same object. The get method and the static methods all finish with a null check,
 * which cannot fail for this module because providePresenter returns its argument. Only a null
 * presenter from the provider could fail it.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.welcomepage.WelcomePageContract;
import se.calvenex.air.ui.welcomepage.WelcomePagePresenter;

public final class WelcomePageModule_ProvidePresenterFactory implements Factory<WelcomePageContract.Presenter> {
  private final WelcomePageModule module;

  private final Provider<WelcomePagePresenter> presenterProvider;

  public WelcomePageModule_ProvidePresenterFactory(WelcomePageModule module, Provider<WelcomePagePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public WelcomePageContract.Presenter get() {
    // Resolving the presenter and then calling the module means each returned presenter already
    // holds the view given to the module's constructor.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the provider once and defers to proxyProvidePresenter, so the view is attached by the
   * same module call as in get.
   */
  public static WelcomePageContract.Presenter provideInstance(WelcomePageModule module, Provider<WelcomePagePresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static WelcomePageModule_ProvidePresenterFactory create(WelcomePageModule module, Provider<WelcomePagePresenter> presenterProvider) {
    return new WelcomePageModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * A presenter passed here has its view set by the module as a side effect before it is returned.
   */
  public static WelcomePageContract.Presenter proxyProvidePresenter(WelcomePageModule module, WelcomePagePresenter presenter) {
    return Preconditions.checkNotNull(
        module.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
