/*
 * Builds UpdateProfileSmokingHabitsPresenter instances for Dagger from an
 * UpdateProfileSmokingHabitsInteractor and a SchedulerProvider. get calls the static
 * provideInstance, which reads both providers and passes their values to the presenter's
 * constructor, so each get returns a new presenter. create and
 * newUpdateProfileSmokingHabitsPresenter are static entry points: the first wraps providers in a
 * factory, and the second constructs a presenter from ready values with no providers involved.
 */
package se.calvenex.air.ui.updateprofile.smokinghabits;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.UpdateProfileSmokingHabitsInteractor;
import se.calvenex.domain.schedulers.SchedulerProvider;

public final class UpdateProfileSmokingHabitsPresenter_Factory implements Factory<UpdateProfileSmokingHabitsPresenter> {
  private final Provider<UpdateProfileSmokingHabitsInteractor> updateProfileSmokingHabitsInteractorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateProfileSmokingHabitsPresenter_Factory(
      Provider<UpdateProfileSmokingHabitsInteractor> updateProfileSmokingHabitsInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.updateProfileSmokingHabitsInteractorProvider = updateProfileSmokingHabitsInteractorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateProfileSmokingHabitsPresenter get() {
    // Provider reads wait until this call, so building the factory does not yet obtain the
    // interactor or the scheduler source.
    return provideInstance(updateProfileSmokingHabitsInteractorProvider, schedulerProvider);
  }

  public static UpdateProfileSmokingHabitsPresenter provideInstance(
      Provider<UpdateProfileSmokingHabitsInteractor> updateProfileSmokingHabitsInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileSmokingHabitsPresenter(updateProfileSmokingHabitsInteractorProvider.get(), schedulerProvider.get());
  }

  public static UpdateProfileSmokingHabitsPresenter_Factory create(
      Provider<UpdateProfileSmokingHabitsInteractor> updateProfileSmokingHabitsInteractorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileSmokingHabitsPresenter_Factory(updateProfileSmokingHabitsInteractorProvider, schedulerProvider);
  }

  /**
   * Takes the same arguments in the same order as the constructor and passes them through
   * unchanged.
   */
  public static UpdateProfileSmokingHabitsPresenter newUpdateProfileSmokingHabitsPresenter(
      UpdateProfileSmokingHabitsInteractor updateProfileSmokingHabitsInteractor,
      SchedulerProvider schedulerProvider) {
    return new UpdateProfileSmokingHabitsPresenter(updateProfileSmokingHabitsInteractor, schedulerProvider);
  }
}
