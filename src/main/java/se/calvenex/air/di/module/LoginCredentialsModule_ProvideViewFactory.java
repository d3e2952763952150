/*
 * Exposes the LoginCredentialsContract.View held by a LoginCredentialsModule. Each get() asks the
 * module again through provideInstance and proxyProvideView, and rejects a null result.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.login.LoginCredentialsContract;

public final class LoginCredentialsModule_ProvideViewFactory implements Factory<LoginCredentialsContract.View> {
  private final LoginCredentialsModule module;

  public LoginCredentialsModule_ProvideViewFactory(LoginCredentialsModule module) {
    this.module = module;
  }

  @Override
  public LoginCredentialsContract.View get() {
    return provideInstance(module);
  }

  public static LoginCredentialsContract.View provideInstance(LoginCredentialsModule module) {
    return proxyProvideView(module);
  }

  public static LoginCredentialsModule_ProvideViewFactory create(LoginCredentialsModule module) {
    return new LoginCredentialsModule_ProvideViewFactory(module);
  }

  public static LoginCredentialsContract.View proxyProvideView(LoginCredentialsModule module) {
    // Preconditions.checkNotNull returns its argument unchanged when it is not null, and otherwise
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
