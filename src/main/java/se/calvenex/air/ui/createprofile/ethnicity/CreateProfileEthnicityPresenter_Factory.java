/*
 * Creates CreateProfileEthnicityPresenter instances under Dagger's Factory contract from one
 * CreateProfileInteractor provider. The get method calls provideInstance, which obtains an
 * interactor when it is called and builds a fresh presenter around it. Every get therefore returns
 * a distinct presenter.
 */
package se.calvenex.air.ui.createprofile.ethnicity;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.interactor.v2.CreateProfileInteractor;

public final class CreateProfileEthnicityPresenter_Factory implements Factory<CreateProfileEthnicityPresenter> {
  private final Provider<CreateProfileInteractor> createProfileInteractorProvider;

  public CreateProfileEthnicityPresenter_Factory(
      Provider<CreateProfileInteractor> createProfileInteractorProvider) {
    this.createProfileInteractorProvider = createProfileInteractorProvider;
  }

  @Override
  public CreateProfileEthnicityPresenter get() {
    return provideInstance(createProfileInteractorProvider);
  }

  public static CreateProfileEthnicityPresenter provideInstance(
      Provider<CreateProfileInteractor> createProfileInteractorProvider) {
    return new CreateProfileEthnicityPresenter(createProfileInteractorProvider.get());
  }

  /**
   * Stores the provider in a new factory and resolves nothing until get is called.
   */
  public static CreateProfileEthnicityPresenter_Factory create(
      Provider<CreateProfileInteractor> createProfileInteractorProvider) {
    return new CreateProfileEthnicityPresenter_Factory(createProfileInteractorProvider);
  }

  /**
   * Builds a presenter from an interactor the caller already has, without consulting any provider.
   */
  public static CreateProfileEthnicityPresenter newCreateProfileEthnicityPresenter(
      CreateProfileInteractor createProfileInteractor) {
    return new CreateProfileEthnicityPresenter(createProfileInteractor);
  }
}
