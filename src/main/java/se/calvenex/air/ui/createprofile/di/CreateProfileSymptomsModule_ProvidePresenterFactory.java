/*
 * Supplies the symptoms step's presenter as CreateProfileSymptomsContract.Presenter.
 * provideInstance takes the concrete CreateProfileSymptomsPresenter from presenterProvider and
 * passes it through proxyProvidePresenter to CreateProfileSymptomsModule.providePresenter, whose
 * return value is checked for null.
 */
package se.calvenex.air.ui.createprofile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.createprofile.symptoms.CreateProfileSymptomsContract;
import se.calvenex.air.ui.createprofile.symptoms.CreateProfileSymptomsPresenter;

public final class CreateProfileSymptomsModule_ProvidePresenterFactory implements Factory<CreateProfileSymptomsContract.Presenter> {
  private final CreateProfileSymptomsModule module;

  /**
   * Yields the concrete presenter that providePresenter receives; this class never constructs one
   * itself.
   */
  private final Provider<CreateProfileSymptomsPresenter> presenterProvider;

  public CreateProfileSymptomsModule_ProvidePresenterFactory(CreateProfileSymptomsModule module,
      Provider<CreateProfileSymptomsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateProfileSymptomsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static CreateProfileSymptomsContract.Presenter provideInstance(
      CreateProfileSymptomsModule module,
      Provider<CreateProfileSymptomsPresenter> presenterProvider) {
    // The provider is queried on every call and its result is handed straight to the module;
    // nothing is cached between calls.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CreateProfileSymptomsModule_ProvidePresenterFactory create(
      CreateProfileSymptomsModule module,
      Provider<CreateProfileSymptomsPresenter> presenterProvider) {
    return new CreateProfileSymptomsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CreateProfileSymptomsContract.Presenter proxyProvidePresenter(
      CreateProfileSymptomsModule instance, CreateProfileSymptomsPresenter presenter) {
    // If providePresenter returns null, checkNotNull throws a NullPointerException with this
    // message, so the contract type is never supplied as null.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
