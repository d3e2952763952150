/*
 * Creates UpdateProfileDiagnosesPresenter instances for Dagger from an interactor provider and a
 * scheduler provider. get() delegates to provideInstance, which resolves both providers and calls
 * the constructor, so every get() returns a new presenter and the factory keeps no instance of its
 * own. newUpdateProfileDiagnosesPresenter builds a presenter from dependencies the caller already
 * holds.
 */
package se.calvenex.air.ui.updateprofile.diagnoses;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.UpdateProfileDiagnosesInteractor;
import se.calvenex.domain.schedulers.SchedulerProvider;

public final class UpdateProfileDiagnosesPresenter_Factory implements Factory<UpdateProfileDiagnosesPresenter> {
  private final Provider<UpdateProfileDiagnosesInteractor> updateProfileDiagnosesInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateProfileDiagnosesPresenter_Factory(
      Provider<UpdateProfileDiagnosesInteractor> updateProfileDiagnosesInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.updateProfileDiagnosesInteractorProvider = updateProfileDiagnosesInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateProfileDiagnosesPresenter get() {
    return provideInstance(updateProfileDiagnosesInteractorProvider, schedulerProvider);
  }

  /**
   * Java evaluates arguments left to right, so the interactor provider is asked before the
   * scheduler provider. If the first throws, the second is never consulted.
   */
  public static UpdateProfileDiagnosesPresenter provideInstance(
      Provider<UpdateProfileDiagnosesInteractor> updateProfileDiagnosesInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileDiagnosesPresenter(updateProfileDiagnosesInteractorProvider.get(), schedulerProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static UpdateProfileDiagnosesPresenter_Factory create(
      Provider<UpdateProfileDiagnosesInteractor> updateProfileDiagnosesInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileDiagnosesPresenter_Factory(updateProfileDiagnosesInteractorProvider, schedulerProvider);
  }

  public static UpdateProfileDiagnosesPresenter newUpdateProfileDiagnosesPresenter(
      UpdateProfileDiagnosesInteractor updateProfileDiagnosesInteractor,
      SchedulerProvider schedulerProvider) {
    return new UpdateProfileDiagnosesPresenter(updateProfileDiagnosesInteractor, schedulerProvider);
  }
}
