/*
 * Creates CreateProfileDiagnosesPresenter instances under Dagger's Factory contract from one
 * CreateProfileInteractor provider. The get method delegates to provideInstance, which draws an
 * interactor at call time and passes it to the constructor. As a result, each get call yields a
 * new presenter.
 */
package se.calvenex.air.ui.createprofile.diagnoses;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.CreateProfileInteractor;

public final class CreateProfileDiagnosesPresenter_Factory implements Factory<CreateProfileDiagnosesPresenter> {
  private final Provider<CreateProfileInteractor> createProfileInteractorProvider;

  public CreateProfileDiagnosesPresenter_Factory(
      Provider<CreateProfileInteractor> createProfileInteractorProvider) {
    this.createProfileInteractorProvider = createProfileInteractorProvider;
  }

  @Override
  public CreateProfileDiagnosesPresenter get() {
    return provideInstance(createProfileInteractorProvider);
  }

  public static CreateProfileDiagnosesPresenter provideInstance(
      Provider<CreateProfileInteractor> createProfileInteractorProvider) {
    return new CreateProfileDiagnosesPresenter(createProfileInteractorProvider.get());
  }

  /**
   * Only wraps the provider. Nothing is resolved until get or provideInstance runs.
   */
  public static CreateProfileDiagnosesPresenter_Factory create(
      Provider<CreateProfileInteractor> createProfileInteractorProvider) {
    return new CreateProfileDiagnosesPresenter_Factory(createProfileInteractorProvider);
  }

  /**
   * Takes an interactor the caller already holds and bypasses providers entirely.
   */
  public static CreateProfileDiagnosesPresenter newCreateProfileDiagnosesPresenter(
      CreateProfileInteractor createProfileInteractor) {
    return new CreateProfileDiagnosesPresenter(createProfileInteractor);
  }
}
