/*
 * Builds the pre/post result presenter from a single interactor. get() resolves the stored
 * provider through provideInstance and constructs a new presenter on each call, because the
 * factory keeps no instance of its own.
 */
package se.calvenex.air.ui.viewresult.prepost;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.PrePostResultInteractor;

public final class PrePostResultPresenter_Factory implements Factory<PrePostResultPresenter> {
  private final Provider<PrePostResultInteractor> prePostResultInteractorProvider;

  public PrePostResultPresenter_Factory(
      Provider<PrePostResultInteractor> prePostResultInteractorProvider) {
    this.prePostResultInteractorProvider = prePostResultInteractorProvider;
  }

  @Override
  public PrePostResultPresenter get() {
    return provideInstance(prePostResultInteractorProvider);
  }

  public static PrePostResultPresenter provideInstance(
      Provider<PrePostResultInteractor> prePostResultInteractorProvider) {
    // The interactor is resolved at this moment, so its provider decides whether calls share one
    // interactor.
    return new PrePostResultPresenter(prePostResultInteractorProvider.get());
  }

  public static PrePostResultPresenter_Factory create(
      Provider<PrePostResultInteractor> prePostResultInteractorProvider) {
    return new PrePostResultPresenter_Factory(prePostResultInteractorProvider);
  }

  /**
   * Builds the presenter from an interactor that is already resolved, without any provider.
   */
  public static PrePostResultPresenter newPrePostResultPresenter(
      PrePostResultInteractor prePostResultInteractor) {
    return new PrePostResultPresenter(prePostResultInteractor);
  }
}
