/*
 * Produces the UpdateProfileSexContract.Presenter binding from an UpdateProfileGenderModule. get()
 * passes the module and provider to provideInstance. That method obtains an
 * UpdateProfileSexPresenter and hands it to proxyProvidePresenter, which returns the module's
 * providePresenter result and rejects null. No presenter is kept, so each get() repeats the chain.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.updateprofile.sex.UpdateProfileSexContract;
import se.calvenex.air.ui.updateprofile.sex.UpdateProfileSexPresenter;

public final class UpdateProfileGenderModule_ProvidePresenterFactory
    implements Factory<UpdateProfileSexContract.Presenter> {
  private final UpdateProfileGenderModule module;

  /**
   * Queried on every get(). Sharing of one presenter across calls is decided by this provider.
   */
  private final Provider<UpdateProfileSexPresenter> presenterProvider;

  public UpdateProfileGenderModule_ProvidePresenterFactory(UpdateProfileGenderModule module,
      Provider<UpdateProfileSexPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdateProfileSexContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static UpdateProfileSexContract.Presenter provideInstance(
      UpdateProfileGenderModule module, Provider<UpdateProfileSexPresenter> presenterProvider) {
    // The presenter comes first because the module method takes it as its argument.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UpdateProfileGenderModule_ProvidePresenterFactory create(
      UpdateProfileGenderModule module, Provider<UpdateProfileSexPresenter> presenterProvider) {
    return new UpdateProfileGenderModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static UpdateProfileSexContract.Presenter proxyProvidePresenter(
      UpdateProfileGenderModule instance, UpdateProfileSexPresenter presenter) {
    // A null from providePresenter becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
