/*
 * Builds UpdateProfileNamePresenter instances for Dagger from an interactor, an InputValidator and
 * a SchedulerProvider. get delegates to the static provideInstance, which pulls one value from
 * each provider and calls the presenter's constructor, so every get yields a new presenter whose
 * dependencies come from the providers at that moment. create wraps the providers in a factory,
 * and newUpdateProfileNamePresenter skips providers entirely when the caller already holds the
 * three values.
 */
package se.calvenex.air.ui.updateprofile.name;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.util.InputValidator;
import se.calvenex.domain.interactor.v2.UpdateProfileNameInteractor;
import se.calvenex.domain.schedulers.SchedulerProvider;

public final class UpdateProfileNamePresenter_Factory implements Factory<UpdateProfileNamePresenter> {
  private final Provider<UpdateProfileNameInteractor> updateProfileNameInteractorProvider;

  private final Provider<InputValidator> inputValidatorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UpdateProfileNamePresenter_Factory(
      Provider<UpdateProfileNameInteractor> updateProfileNameInteractorProvider,
      Provider<InputValidator> inputValidatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.updateProfileNameInteractorProvider = updateProfileNameInteractorProvider;
    this.inputValidatorProvider = inputValidatorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateProfileNamePresenter get() {
    // Nothing is cached here: calling get twice gives two distinct presenters, so a single shared
    // presenter would have to come from a scope wrapped around this factory.
    return provideInstance(updateProfileNameInteractorProvider, inputValidatorProvider, schedulerProvider);
  }

  public static UpdateProfileNamePresenter provideInstance(
      Provider<UpdateProfileNameInteractor> updateProfileNameInteractorProvider,
      Provider<InputValidator> inputValidatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The providers are read in constructor-parameter order: interactor, validator, then
    // schedulers.
    return new UpdateProfileNamePresenter(updateProfileNameInteractorProvider.get(), inputValidatorProvider.get(), schedulerProvider.get());
  }

  public static UpdateProfileNamePresenter_Factory create(
      Provider<UpdateProfileNameInteractor> updateProfileNameInteractorProvider,
      Provider<InputValidator> inputValidatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UpdateProfileNamePresenter_Factory(updateProfileNameInteractorProvider, inputValidatorProvider, schedulerProvider);
  }

  public static UpdateProfileNamePresenter newUpdateProfileNamePresenter(
      UpdateProfileNameInteractor updateProfileNameInteractor, InputValidator inputValidator,
      SchedulerProvider schedulerProvider) {
    return new UpdateProfileNamePresenter(updateProfileNameInteractor, inputValidator, schedulerProvider);
  }
}
