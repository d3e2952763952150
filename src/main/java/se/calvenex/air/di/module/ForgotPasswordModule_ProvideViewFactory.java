/*
 * Supplies ForgotPasswordContract.View from a ForgotPasswordModule. get() calls provideInstance,
 * which calls proxyProvideView, which returns module.provideView() after a null check.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.forgotpassword.ForgotPasswordContract;

public final class ForgotPasswordModule_ProvideViewFactory implements Factory<ForgotPasswordContract.View> {
  private final ForgotPasswordModule module;

  public ForgotPasswordModule_ProvideViewFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordContract.View get() {
    return provideInstance(module);
  }

  public static ForgotPasswordContract.View provideInstance(ForgotPasswordModule module) {
    return proxyProvideView(module);
  }

  public static ForgotPasswordModule_ProvideViewFactory create(ForgotPasswordModule module) {
    return new ForgotPasswordModule_ProvideViewFactory(module);
  }

  public static ForgotPasswordContract.View proxyProvideView(ForgotPasswordModule instance) {
    // A null view throws NullPointerException with this message at the moment the view is
    // requested, so the injected class never holds null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
