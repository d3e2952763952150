/*
 * Creates CreateProfileMedicationsPresenter instances under Dagger's Factory contract, drawing on
 * one CreateProfileInteractor provider. The get method hands off to provideInstance, which pulls
 * an interactor at call time and constructs a new presenter with it. So every get produces a
 * separate presenter, while the interactor's sharing depends on its provider.
 */
package se.calvenex.air.ui.createprofile.medications;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.CreateProfileInteractor;

public final class CreateProfileMedicationsPresenter_Factory implements Factory<CreateProfileMedicationsPresenter> {
  private final Provider<CreateProfileInteractor> createProfileInteractorProvider;

  public CreateProfileMedicationsPresenter_Factory(
      Provider<CreateProfileInteractor> createProfileInteractorProvider) {
    this.createProfileInteractorProvider = createProfileInteractorProvider;
  }

  @Override
  public CreateProfileMedicationsPresenter get() {
    return provideInstance(createProfileInteractorProvider);
  }

  public static CreateProfileMedicationsPresenter provideInstance(
      Provider<CreateProfileInteractor> createProfileInteractorProvider) {
    return new CreateProfileMedicationsPresenter(createProfileInteractorProvider.get());
  }

  /**
   * Wraps the given provider without resolving it. The interactor is first requested when get
   * runs.
   */
  public static CreateProfileMedicationsPresenter_Factory create(
      Provider<CreateProfileInteractor> createProfileInteractorProvider) {
    return new CreateProfileMedicationsPresenter_Factory(createProfileInteractorProvider);
  }

  /**
   * Accepts an already obtained interactor and builds the presenter directly, skipping the
   * provider path.
   */
  public static CreateProfileMedicationsPresenter newCreateProfileMedicationsPresenter(
      CreateProfileInteractor createProfileInteractor) {
    return new CreateProfileMedicationsPresenter(createProfileInteractor);
  }
}
