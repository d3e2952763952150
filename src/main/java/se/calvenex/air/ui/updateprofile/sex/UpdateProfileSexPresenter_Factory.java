/*
 * Builds UpdateProfileSexPresenter instances for Dagger from an UpdateProfileSexInteractor and a
 * SchedulerProvider. get delegates to the static provideInstance, which reads both providers and
 * calls the two-argument constructor, so each get returns a fresh presenter. create wraps the
 * given providers in a new factory, while newUpdateProfileSexPresenter builds a presenter straight
 * from values the caller already has.
 */
package se.calvenex.air.ui.updateprofile.sex;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.UpdateProfileSexInteractor;
import se.calvenex.domain.schedulers.SchedulerProvider;

public final class UpdateProfileSexPresenter_Factory implements Factory<UpdateProfileSexPresenter> {
  private final Provider<UpdateProfileSexInteractor> updateProfileSexInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateProfileSexPresenter_Factory(
      Provider<UpdateProfileSexInteractor> updateProfileSexInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.updateProfileSexInteractorProvider = updateProfileSexInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateProfileSexPresenter get() {
    return provideInstance(updateProfileSexInteractorProvider, schedulerProvider);
  }

  public static UpdateProfileSexPresenter provideInstance(
      Provider<UpdateProfileSexInteractor> updateProfileSexInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Each provider is read once per presenter, interactor first, so a provider that returns new
    // objects gives every presenter its own interactor.
    return new UpdateProfileSexPresenter(updateProfileSexInteractorProvider.get(), schedulerProvider.get());
  }

  public static UpdateProfileSexPresenter_Factory create(
      Provider<UpdateProfileSexInteractor> updateProfileSexInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileSexPresenter_Factory(updateProfileSexInteractorProvider, schedulerProvider);
  }

  public static UpdateProfileSexPresenter newUpdateProfileSexPresenter(
      UpdateProfileSexInteractor updateProfileSexInteractor,
      SchedulerProvider schedulerProvider) {
    return new UpdateProfileSexPresenter(updateProfileSexInteractor, schedulerProvider);
  }
}
