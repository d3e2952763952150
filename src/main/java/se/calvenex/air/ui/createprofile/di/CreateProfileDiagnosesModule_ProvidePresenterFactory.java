/*
 * Supplies the diagnoses step's presenter, typed as CreateProfileDiagnosesContract.Presenter, from
 * a provider of the concrete CreateProfileDiagnosesPresenter. get() goes through provideInstance,
 * which first resolves the concrete presenter and then passes it to
 * CreateProfileDiagnosesModule.providePresenter via proxyProvidePresenter. The module's return
 * value is checked for null before it leaves.
 */
package se.calvenex.air.ui.createprofile.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.createprofile.diagnoses.CreateProfileDiagnosesContract;
import se.calvenex.air.ui.createprofile.diagnoses.CreateProfileDiagnosesPresenter;

public final class CreateProfileDiagnosesModule_ProvidePresenterFactory implements Factory<CreateProfileDiagnosesContract.Presenter> {
  private final CreateProfileDiagnosesModule module;

  private final Provider<CreateProfileDiagnosesPresenter> presenterProvider;

  public CreateProfileDiagnosesModule_ProvidePresenterFactory(CreateProfileDiagnosesModule module,
      Provider<CreateProfileDiagnosesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateProfileDiagnosesContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static CreateProfileDiagnosesContract.Presenter provideInstance(
      CreateProfileDiagnosesModule module,
      Provider<CreateProfileDiagnosesPresenter> presenterProvider) {
    // Nothing is cached here, so each get() asks presenterProvider again and calls
    // providePresenter again with whatever it returns.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CreateProfileDiagnosesModule_ProvidePresenterFactory create(
      CreateProfileDiagnosesModule module,
      Provider<CreateProfileDiagnosesPresenter> presenterProvider) {
    return new CreateProfileDiagnosesModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CreateProfileDiagnosesContract.Presenter proxyProvidePresenter(
      CreateProfileDiagnosesModule instance, CreateProfileDiagnosesPresenter presenter) {
    // checkNotNull throws a NullPointerException carrying this message if providePresenter returns
    // null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
