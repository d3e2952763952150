/*
 * Supplies the CreateAccountTermsContract.View binding by asking the stored module for its view on
 * each get call; no other dependency is involved.
 */
package se.calvenex.air.ui.createaccount.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.createaccount.terms.CreateAccountTermsContract;

public final class CreateAccountTermsModule_ProvideViewFactory implements Factory<CreateAccountTermsContract.View> {
  private final CreateAccountTermsModule module;

  /**
   * The module is fixed at construction, and every get reads from that same instance.
   */
  public CreateAccountTermsModule_ProvideViewFactory(CreateAccountTermsModule module) {
    this.module = module;
  }

  @Override
  public CreateAccountTermsContract.View get() {
    return provideInstance(module);
  }

  public static CreateAccountTermsContract.View provideInstance(
      CreateAccountTermsModule module) {
    return proxyProvideView(module);
  }

  public static CreateAccountTermsModule_ProvideViewFactory create(
      CreateAccountTermsModule module) {
    return new CreateAccountTermsModule_ProvideViewFactory(module);
  }

  /**
   * A null from provideView raises a NullPointerException with this message instead of being
   * returned, so this binding never yields null.
   */
  public static CreateAccountTermsContract.View proxyProvideView(
      CreateAccountTermsModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
