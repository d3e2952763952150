/*
 * Builds the ethnicity Presenter binding for Dagger. get() takes a CreateProfileEthnicityPresenter
 * from presenterProvider and hands it to the module's providePresenter, which binds the module's
 * view to it. The result is rejected if it is null. The static methods let a caller run the same
 * path without holding a factory instance.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.createprofile.ethnicity.CreateProfileEthnicityContract;
import se.calvenex.air.ui.createprofile.ethnicity.CreateProfileEthnicityPresenter;

public final class CreateProfileEthnicityModule_ProvidePresenterFactory implements Factory<CreateProfileEthnicityContract.Presenter> {
  private final CreateProfileEthnicityModule module;

  private final Provider<CreateProfileEthnicityPresenter> presenterProvider;

  public CreateProfileEthnicityModule_ProvidePresenterFactory(
      CreateProfileEthnicityModule module,
      Provider<CreateProfileEthnicityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateProfileEthnicityContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static CreateProfileEthnicityContract.Presenter provideInstance(
      CreateProfileEthnicityModule module,
      Provider<CreateProfileEthnicityPresenter> presenterProvider) {
    // The presenter is fetched before the module is called, so the module receives an object that
    // is already built. Whether each call yields a new presenter depends on how presenterProvider
    // is scoped, not on this factory.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CreateProfileEthnicityModule_ProvidePresenterFactory create(
      CreateProfileEthnicityModule module,
      Provider<CreateProfileEthnicityPresenter> presenterProvider) {
    return new CreateProfileEthnicityModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CreateProfileEthnicityContract.Presenter proxyProvidePresenter(
      CreateProfileEthnicityModule module, CreateProfileEthnicityPresenter presenter) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive a null presenter.
    return Preconditions.checkNotNull(
        module.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
