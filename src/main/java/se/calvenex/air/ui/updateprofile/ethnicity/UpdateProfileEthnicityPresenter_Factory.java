/*
 * Creates UpdateProfileEthnicityPresenter instances for Dagger from an interactor provider and a
 * scheduler provider. get() goes through provideInstance, which resolves both providers and
 * invokes the constructor, so each get() yields a new presenter with no instance cached here.
 * newUpdateProfileEthnicityPresenter is the path for callers that already hold both dependencies.
 */
package se.calvenex.air.ui.updateprofile.ethnicity;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.UpdateProfileEthnicityInteractor;
import se.calvenex.domain.schedulers.SchedulerProvider;

public final class UpdateProfileEthnicityPresenter_Factory implements Factory<UpdateProfileEthnicityPresenter> {
  private final Provider<UpdateProfileEthnicityInteractor> updateProfileEthnicityInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateProfileEthnicityPresenter_Factory(
      Provider<UpdateProfileEthnicityInteractor> updateProfileEthnicityInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.updateProfileEthnicityInteractorProvider = updateProfileEthnicityInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateProfileEthnicityPresenter get() {
    return provideInstance(updateProfileEthnicityInteractorProvider, schedulerProvider);
  }

  /**
   * Arguments are evaluated left to right: the interactor provider is resolved first, and if it
   * throws, the scheduler provider is never asked.
   */
  public static UpdateProfileEthnicityPresenter provideInstance(
      Provider<UpdateProfileEthnicityInteractor> updateProfileEthnicityInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileEthnicityPresenter(updateProfileEthnicityInteractorProvider.get(), schedulerProvider.get());
  }

  /**
   * Stores the providers without resolving them; resolution waits for get().
   */
  public static UpdateProfileEthnicityPresenter_Factory create(
      Provider<UpdateProfileEthnicityInteractor> updateProfileEthnicityInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileEthnicityPresenter_Factory(updateProfileEthnicityInteractorProvider, schedulerProvider);
  }

  /**
   * Takes ready instances, so no provider is involved.
   */
  public static UpdateProfileEthnicityPresenter newUpdateProfileEthnicityPresenter(
      UpdateProfileEthnicityInteractor updateProfileEthnicityInteractor,
      SchedulerProvider schedulerProvider) {
    return new UpdateProfileEthnicityPresenter(updateProfileEthnicityInteractor, schedulerProvider);
  }
}
