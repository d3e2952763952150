/*
 * Provides LoginCredentialsContract.Presenter for Dagger by taking a LoginCredentialsPresenter
 * from presenterProvider and passing it to LoginCredentialsModule.providesLoginPresenter, whose
 * non-null result is the binding. The instance get() and the static provideInstance take the same
 * route. Only proxyProvidesLoginPresenter calls the module and checks the result.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.login.LoginCredentialsContract;
import se.calvenex.air.ui.login.LoginCredentialsPresenter;

public final class LoginCredentialsModule_ProvidesLoginPresenterFactory implements Factory<LoginCredentialsContract.Presenter> {
  private final LoginCredentialsModule module;

  private final Provider<LoginCredentialsPresenter> presenterProvider;

  public LoginCredentialsModule_ProvidesLoginPresenterFactory(
      LoginCredentialsModule module, Provider<LoginCredentialsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LoginCredentialsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static LoginCredentialsContract.Presenter provideInstance(
      LoginCredentialsModule module, Provider<LoginCredentialsPresenter> presenterProvider) {
    // The concrete presenter comes from the provider and only then goes to the module, so the
    // module method never has to build it itself.
    return proxyProvidesLoginPresenter(module, presenterProvider.get());
  }

  public static LoginCredentialsModule_ProvidesLoginPresenterFactory create(
      LoginCredentialsModule module, Provider<LoginCredentialsPresenter> presenterProvider) {
    return new LoginCredentialsModule_ProvidesLoginPresenterFactory(module, presenterProvider);
  }

  public static LoginCredentialsContract.Presenter proxyProvidesLoginPresenter(
      LoginCredentialsModule module, LoginCredentialsPresenter presenter) {
    return Preconditions.checkNotNull(
        module.providesLoginPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
