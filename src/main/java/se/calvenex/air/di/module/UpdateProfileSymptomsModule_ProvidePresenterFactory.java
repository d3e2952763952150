/*
 * Resolves the symptoms screen's presenter contract by obtaining an UpdateProfileSymptomsPresenter
 * from the provider and passing it to the module's providePresenter. The returned object is
 * checked for null on every path, including get and both statics. The provider is consulted once
 * per request, so repeated calls can yield different presenters unless that provider is scoped.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.updateprofile.symptoms.UpdateProfileSymptomsContract;
import se.calvenex.air.ui.updateprofile.symptoms.UpdateProfileSymptomsPresenter;

public final class UpdateProfileSymptomsModule_ProvidePresenterFactory implements Factory<UpdateProfileSymptomsContract.Presenter> {
  private final UpdateProfileSymptomsModule module;

  private final Provider<UpdateProfileSymptomsPresenter> presenterProvider;

  public UpdateProfileSymptomsModule_ProvidePresenterFactory(UpdateProfileSymptomsModule module, Provider<UpdateProfileSymptomsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdateProfileSymptomsContract.Presenter get() {
    // The presenter is resolved first and then handed to the module; the module's return value,
    // not the raw presenter, is what callers receive.
    return Preconditions.checkNotNull(
        module.providePresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the provider exactly once, then defers to proxyProvidePresenter so the null check
   * lives in one place for static callers.
   */
  public static UpdateProfileSymptomsContract.Presenter provideInstance(UpdateProfileSymptomsModule module, Provider<UpdateProfileSymptomsPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UpdateProfileSymptomsModule_ProvidePresenterFactory create(UpdateProfileSymptomsModule module, Provider<UpdateProfileSymptomsPresenter> presenterProvider) {
    return new UpdateProfileSymptomsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Skips the provider when the caller already built the presenter; the module call and null check
   * are the same as in get.
   */
  public static UpdateProfileSymptomsContract.Presenter proxyProvidePresenter(UpdateProfileSymptomsModule module, UpdateProfileSymptomsPresenter presenter) {
    return Preconditions.checkNotNull(
        module.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
