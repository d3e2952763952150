/*
 * Creates CreateProfileSymptomsPresenter from one interactor provider: get calls provideInstance,
 * which resolves the provider and calls the constructor.
 */
package se.calvenex.air.ui.createprofile.symptoms;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.CreateProfileInteractor;

public final class CreateProfileSymptomsPresenter_Factory
    implements Factory<CreateProfileSymptomsPresenter> {
  private final Provider<CreateProfileInteractor> createProfileInteractorProvider;

  public CreateProfileSymptomsPresenter_Factory(
      Provider<CreateProfileInteractor> createProfileInteractorProvider) {
    this.createProfileInteractorProvider = createProfileInteractorProvider;
  }

  /**
   * Returns a new presenter on every call; nothing is cached here.
   */
  @Override
  public CreateProfileSymptomsPresenter get() {
    return provideInstance(createProfileInteractorProvider);
  }

  public static CreateProfileSymptomsPresenter provideInstance(
      Provider<CreateProfileInteractor> createProfileInteractorProvider) {
    return new CreateProfileSymptomsPresenter(createProfileInteractorProvider.get());
  }

  public static CreateProfileSymptomsPresenter_Factory create(
      Provider<CreateProfileInteractor> createProfileInteractorProvider) {
    return new CreateProfileSymptomsPresenter_Factory(createProfileInteractorProvider);
  }

  /**
   * Builds the presenter from an interactor already in hand, bypassing providers.
   */
  public static CreateProfileSymptomsPresenter newCreateProfileSymptomsPresenter(
      CreateProfileInteractor createProfileInteractor) {
    return new CreateProfileSymptomsPresenter(createProfileInteractor);
  }
}
