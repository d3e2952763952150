package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.forgotpassword.ForgotPasswordContract;

/**
 * The view is taken from another provider and routed through the module's provideView, not read
 * from a field of the module.
 */
public final class ForgotPasswordModule_ProvideViewFactory implements Factory<ForgotPasswordContract.View> {
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordContract.View> viewProvider;

  public ForgotPasswordModule_ProvideViewFactory(
      ForgotPasswordModule module, Provider<ForgotPasswordContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public ForgotPasswordContract.View get() {
    return provideInstance(module, viewProvider);
  }

  public static ForgotPasswordContract.View provideInstance(
      ForgotPasswordModule module, Provider<ForgotPasswordContract.View> viewProvider) {
    // The provider's view is obtained before the module method runs, and the module method's
    // result is what callers receive.
    return proxyProvideView(module, viewProvider.get());
  }

  public static ForgotPasswordModule_ProvideViewFactory create(
      ForgotPasswordModule module, Provider<ForgotPasswordContract.View> viewProvider) {
    return new ForgotPasswordModule_ProvideViewFactory(module, viewProvider);
  }

  public static ForgotPasswordContract.View proxyProvideView(
      ForgotPasswordModule module, ForgotPasswordContract.View view) {
    // Throws NullPointerException if provideView returns null.
    return Preconditions.checkNotNull(
        module.provideView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
