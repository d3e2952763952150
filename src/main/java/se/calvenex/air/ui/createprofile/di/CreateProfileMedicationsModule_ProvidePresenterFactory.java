/*
 * Supplies the medications step's presenter as CreateProfileMedicationsContract.Presenter.
 * provideInstance resolves a concrete CreateProfileMedicationsPresenter from presenterProvider,
 * then proxyProvidePresenter hands it to CreateProfileMedicationsModule.providePresenter and
 * rejects a null result.
 */
package se.calvenex.air.ui.createprofile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.createprofile.medications.CreateProfileMedicationsContract;
import se.calvenex.air.ui.createprofile.medications.CreateProfileMedicationsPresenter;

public final class CreateProfileMedicationsModule_ProvidePresenterFactory implements Factory<CreateProfileMedicationsContract.Presenter> {
  private final CreateProfileMedicationsModule module;

  /**
   * Source of the concrete presenter; this factory only obtains it and passes it on, building
   * nothing itself.
   */
  private final Provider<CreateProfileMedicationsPresenter> presenterProvider;

  public CreateProfileMedicationsModule_ProvidePresenterFactory(
      CreateProfileMedicationsModule module,
      Provider<CreateProfileMedicationsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateProfileMedicationsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static CreateProfileMedicationsContract.Presenter provideInstance(
      CreateProfileMedicationsModule module,
      Provider<CreateProfileMedicationsPresenter> presenterProvider) {
    // The presenter is resolved first, so any failure in presenterProvider stops the call before
    // the module is reached; no instance is kept, so each get() repeats both steps.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CreateProfileMedicationsModule_ProvidePresenterFactory create(
      CreateProfileMedicationsModule module,
      Provider<CreateProfileMedicationsPresenter> presenterProvider) {
    return new CreateProfileMedicationsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CreateProfileMedicationsContract.Presenter proxyProvidePresenter(
      CreateProfileMedicationsModule instance, CreateProfileMedicationsPresenter presenter) {
    // The module's result, typed as the contract interface, must not be null; checkNotNull throws
    // a NullPointerException with this message otherwise.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
