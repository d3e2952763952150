/*
 * Builds a new SplashPresenter from a SplashInteractor. get delegates to provideInstance, which
 * calls the provider's get() and then the constructor, so each get creates a fresh presenter.
 * create wraps a provider, while newSplashPresenter skips providers entirely for a caller that
 * already holds an interactor.
 */
package se.calvenex.air.ui.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.SplashInteractor;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashInteractor> splashInteractorProvider;

  public SplashPresenter_Factory(Provider<SplashInteractor> splashInteractorProvider) {
    this.splashInteractorProvider = splashInteractorProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(splashInteractorProvider);
  }

  /**
   * Calls get() on the provider each time; whether the interactor is shared depends on that
   * provider.
   */
  public static SplashPresenter provideInstance(
      Provider<SplashInteractor> splashInteractorProvider) {
    return new SplashPresenter(splashInteractorProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<SplashInteractor> splashInteractorProvider) {
    return new SplashPresenter_Factory(splashInteractorProvider);
  }

  public static SplashPresenter newSplashPresenter(SplashInteractor splashInteractor) {
    return new SplashPresenter(splashInteractor);
  }
}
