/*
 * Supplies the CreateAccountTermsContract.Presenter binding by passing a concrete
 * CreateAccountTermsPresenter through the module's providePresenter method. get resolves the
 * concrete presenter from its provider, hands it with the stored module to proxyProvidePresenter,
 * and returns whatever the module gives back. The module is held directly rather than behind a
 * provider, so the same module object serves every call.
 */
package se.calvenex.air.ui.createaccount.terms.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.createaccount.terms.CreateAccountTermsContract;
import se.calvenex.air.ui.createaccount.terms.CreateAccountTermsPresenter;

public final class CreateAccountTermsModule_ProvidePresenterFactory implements Factory<CreateAccountTermsContract.Presenter> {
  private final CreateAccountTermsModule module;

  private final Provider<CreateAccountTermsPresenter> presenterProvider;

  public CreateAccountTermsModule_ProvidePresenterFactory(CreateAccountTermsModule module,
      Provider<CreateAccountTermsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CreateAccountTermsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static CreateAccountTermsContract.Presenter provideInstance(CreateAccountTermsModule module,
      Provider<CreateAccountTermsPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CreateAccountTermsModule_ProvidePresenterFactory create(
      CreateAccountTermsModule module,
      Provider<CreateAccountTermsPresenter> presenterProvider) {
    return new CreateAccountTermsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * A null result from the module raises a NullPointerException with this message instead of being
   * returned, so callers of get never receive null.
   */
  public static CreateAccountTermsContract.Presenter proxyProvidePresenter(
      CreateAccountTermsModule instance, CreateAccountTermsPresenter presenter) {
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
