/*
 * Supplies the credentials presenter contract by taking a concrete
 * CreateAccountCredentialsPresenter from its provider and passing it through the module's
 * providePresenter method. get routes to provideInstance, which resolves the provider and calls
 * proxyProvidePresenter. That last step throws an exception on a null result instead of returning
 * it.
 */
package se.calvenex.air.ui.createaccount.credentials.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.createaccount.credentials.mvp.CreateAccountCredentialsContract;
import se.calvenex.air.ui.createaccount.credentials.mvp.CreateAccountCredentialsPresenter;

public final class CreateAccountCredentialsModule_ProvidePresenterFactory implements Factory<CreateAccountCredentialsContract.Presenter> {
  private final CreateAccountCredentialsModule module;

  private final Provider<CreateAccountCredentialsPresenter> presenterProvider;

  public CreateAccountCredentialsModule_ProvidePresenterFactory(CreateAccountCredentialsModule module, Provider<CreateAccountCredentialsPresenter> presenterProvider) {this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateAccountCredentialsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static CreateAccountCredentialsContract.Presenter provideInstance(CreateAccountCredentialsModule module, Provider<CreateAccountCredentialsPresenter> presenterProvider) {
    // The concrete presenter is resolved on every get, so a new one is built each time unless its
    // provider is scoped.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CreateAccountCredentialsModule_ProvidePresenterFactory create(
      CreateAccountCredentialsModule module, Provider<CreateAccountCredentialsPresenter> presenterProvider) {
    return new CreateAccountCredentialsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CreateAccountCredentialsContract.Presenter proxyProvidePresenter(CreateAccountCredentialsModule instance, CreateAccountCredentialsPresenter presenter) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so the failure surfaces at injection time.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
