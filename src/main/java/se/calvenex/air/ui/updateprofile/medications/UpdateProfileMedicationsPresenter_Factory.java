/*
 * Creates UpdateProfileMedicationsPresenter instances for Dagger from an interactor provider and a
 * scheduler provider. get() calls provideInstance, which resolves both providers and calls the
 * constructor, so each get() returns a new presenter and this factory holds none.
 * newUpdateProfileMedicationsPresenter constructs one directly from instances the caller supplies.
 */
package se.calvenex.air.ui.updateprofile.medications;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.UpdateProfileMedicationsInteractor;
import se.calvenex.domain.schedulers.SchedulerProvider;

public final class UpdateProfileMedicationsPresenter_Factory implements Factory<UpdateProfileMedicationsPresenter> {
  private final Provider<UpdateProfileMedicationsInteractor> updateProfileMedicationsInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateProfileMedicationsPresenter_Factory(
      Provider<UpdateProfileMedicationsInteractor> updateProfileMedicationsInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.updateProfileMedicationsInteractorProvider = updateProfileMedicationsInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateProfileMedicationsPresenter get() {
    return provideInstance(updateProfileMedicationsInteractorProvider, schedulerProvider);
  }

  /**
   * The interactor provider is resolved before the scheduler provider because Java evaluates
   * arguments left to right. A throw from the first leaves the second unasked.
   */
  public static UpdateProfileMedicationsPresenter provideInstance(
      Provider<UpdateProfileMedicationsInteractor> updateProfileMedicationsInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileMedicationsPresenter(updateProfileMedicationsInteractorProvider.get(), schedulerProvider.get());
  }

  /**
   * Keeps the providers unresolved until get() is called.
   */
  public static UpdateProfileMedicationsPresenter_Factory create(
      Provider<UpdateProfileMedicationsInteractor> updateProfileMedicationsInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileMedicationsPresenter_Factory(updateProfileMedicationsInteractorProvider, schedulerProvider);
  }

  /**
   * Bypasses the providers entirely and uses the given instances.
   */
  public static UpdateProfileMedicationsPresenter newUpdateProfileMedicationsPresenter(
      UpdateProfileMedicationsInteractor updateProfileMedicationsInteractor,
      SchedulerProvider schedulerProvider) {
    return new UpdateProfileMedicationsPresenter(updateProfileMedicationsInteractor, schedulerProvider);
  }
}
