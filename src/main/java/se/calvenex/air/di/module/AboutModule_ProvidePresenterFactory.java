/*
 * Dagger factory for the About presenter: get() fetches an AboutPresenter from presenterProvider,
 * hands it to AboutModule.providePresenter and rejects a null result.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.about.AboutContract;
import se.calvenex.air.ui.about.AboutPresenter;

public final class AboutModule_ProvidePresenterFactory implements Factory<AboutContract.Presenter> {
  private final AboutModule module;

  private final Provider<AboutPresenter> presenterProvider;

  public AboutModule_ProvidePresenterFactory(AboutModule module,
      Provider<AboutPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AboutContract.Presenter get() {
    // Holds no instance itself; every call pulls a fresh dependency from presenterProvider and
    // runs the module method again.
    return provideInstance(module, presenterProvider);
  }

  public static AboutContract.Presenter provideInstance(AboutModule module,
      Provider<AboutPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static AboutModule_ProvidePresenterFactory create(AboutModule module,
      Provider<AboutPresenter> presenterProvider) {
    // Static constructor wrapper that stores both arguments unchanged.
    return new AboutModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static AboutContract.Presenter proxyProvidePresenter(AboutModule instance,
      AboutPresenter presenter) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
