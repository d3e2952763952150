/*
 * Resolves ForgotPasswordContract.Presenter by getting a ForgotPasswordPresenter from
 * presenterProvider and returning whatever ForgotPasswordModule.providePresenter makes of it. The
 * factory object keeps the module and provider for get(). The static methods take them as
 * arguments, so the same logic can run without an instance.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.forgotpassword.ForgotPasswordContract;
import se.calvenex.air.ui.forgotpassword.ForgotPasswordPresenter;

public final class ForgotPasswordModule_ProvidePresenterFactory implements Factory<ForgotPasswordContract.Presenter> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordPresenter> presenterProvider;

  public ForgotPasswordModule_ProvidePresenterFactory(
      ForgotPasswordModule module, Provider<ForgotPasswordPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ForgotPasswordContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ForgotPasswordContract.Presenter provideInstance(
      ForgotPasswordModule module, Provider<ForgotPasswordPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  /**
   * create does nothing beyond storing both arguments in a new factory.
   */
  public static ForgotPasswordModule_ProvidePresenterFactory create(
      ForgotPasswordModule module, Provider<ForgotPasswordPresenter> presenterProvider) {
    return new ForgotPasswordModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ForgotPasswordContract.Presenter proxyProvidePresenter(
      ForgotPasswordModule module, ForgotPasswordPresenter presenter) {
    // The module's result is checked for null; a null return throws NullPointerException instead
    // of being injected.
    return Preconditions.checkNotNull(
        module.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
