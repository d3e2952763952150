/*
 * Builds the name-update presenter from an interactor and an input validator. Each get call pulls
 * both from their providers and constructs a new presenter through provideInstance. create wraps
 * the providers into a factory, and newUpdateUserNamePresenter builds directly from ready values.
 */
package se.calvenex.air.ui.updateuser.name;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.util.InputValidator;
import se.calvenex.domain.interactor.v2.UpdateUserNameInteractor;

public final class UpdateUserNamePresenter_Factory implements Factory<UpdateUserNamePresenter> {
  private final Provider<UpdateUserNameInteractor> updateUserNameInteractorProvider;

  private final Provider<InputValidator> inputValidatorProvider;

  public UpdateUserNamePresenter_Factory(
      Provider<UpdateUserNameInteractor> updateUserNameInteractorProvider,
      Provider<InputValidator> inputValidatorProvider) {
    this.updateUserNameInteractorProvider = updateUserNameInteractorProvider;
    this.inputValidatorProvider = inputValidatorProvider;
  }

  @Override
  public UpdateUserNamePresenter get() {
    // No instance is kept here, so two get calls give two presenters. Scoping, if any, must come
    // from whoever wraps this factory.
    return provideInstance(updateUserNameInteractorProvider, inputValidatorProvider);
  }

  public static UpdateUserNamePresenter provideInstance(
      Provider<UpdateUserNameInteractor> updateUserNameInteractorProvider,
      Provider<InputValidator> inputValidatorProvider) {
    // The interactor is requested before the validator, so if both providers fail, the
    // interactor's error is the one that surfaces.
    return new UpdateUserNamePresenter(updateUserNameInteractorProvider.get(), inputValidatorProvider.get());
  }

  public static UpdateUserNamePresenter_Factory create(
      Provider<UpdateUserNameInteractor> updateUserNameInteractorProvider,
      Provider<InputValidator> inputValidatorProvider) {
    return new UpdateUserNamePresenter_Factory(updateUserNameInteractorProvider, inputValidatorProvider);
  }

  /**
   * Takes plain instances, so no provider is consulted and the caller decides whether they are
   * shared.
   */
  public static UpdateUserNamePresenter newUpdateUserNamePresenter(
      UpdateUserNameInteractor updateUserNameInteractor, InputValidator inputValidator) {
    return new UpdateUserNamePresenter(updateUserNameInteractor, inputValidator);
  }
}
