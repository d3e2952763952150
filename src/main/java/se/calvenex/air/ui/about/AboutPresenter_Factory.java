/*
 * Builds AboutPresenter instances. get resolves an AboutInteractor through the provider on every
 * call and passes it to a new presenter, so each get returns a fresh presenter. newAboutPresenter
 * does the same with an interactor that the caller has already resolved.
 */
package se.calvenex.air.ui.about;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.AboutInteractor;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<AboutInteractor> aboutInteractorProvider;

  public AboutPresenter_Factory(Provider<AboutInteractor> aboutInteractorProvider) {
    this.aboutInteractorProvider = aboutInteractorProvider;
  }

  @Override
  public AboutPresenter get() {
    return provideInstance(aboutInteractorProvider);
  }

  public static AboutPresenter provideInstance(
      Provider<AboutInteractor> aboutInteractorProvider) {
    return new AboutPresenter(aboutInteractorProvider.get());
  }

  public static AboutPresenter_Factory create(
      Provider<AboutInteractor> aboutInteractorProvider) {
    return new AboutPresenter_Factory(aboutInteractorProvider);
  }

  public static AboutPresenter newAboutPresenter(AboutInteractor aboutInteractor) {
    return new AboutPresenter(aboutInteractor);
  }
}
