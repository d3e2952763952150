/*
 * Yields the credentials view contract by calling the module's provideView on every get, with no
 * other dependencies; get, provideInstance and proxyProvideView form a straight chain.
 */
package se.calvenex.air.ui.createaccount.credentials.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.createaccount.credentials.mvp.CreateAccountCredentialsContract;

public final class CreateAccountCredentialsModule_ProvideViewFactory implements Factory<CreateAccountCredentialsContract.View> {
  private final CreateAccountCredentialsModule module;

  public CreateAccountCredentialsModule_ProvideViewFactory(CreateAccountCredentialsModule module) {this.module = module;
  }

  @Override
  public CreateAccountCredentialsContract.View get() {
    return provideInstance(module);
  }

  public static CreateAccountCredentialsContract.View provideInstance(CreateAccountCredentialsModule module) {
    return proxyProvideView(module);
  }

  public static CreateAccountCredentialsModule_ProvideViewFactory create(
      CreateAccountCredentialsModule module) {
    return new CreateAccountCredentialsModule_ProvideViewFactory(module);
  }

  public static CreateAccountCredentialsContract.View proxyProvideView(CreateAccountCredentialsModule instance) {
    // The module is asked again on each call, and a null return becomes a NullPointerException
    // carrying this message instead of reaching callers.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
