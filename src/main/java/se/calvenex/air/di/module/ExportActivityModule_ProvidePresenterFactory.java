/*
 * Turns an ExportPresenter into the ExportContract.Presenter binding. get() fetches one from
 * presenterProvider and routes it through ExportActivityModule.providePresenter, whose result must
 * not be null. The static create, provideInstance and proxyProvidePresenter methods expose each
 * step separately, for callers that already hold the module or the presenter.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.export.ExportContract;
import se.calvenex.air.ui.export.ExportPresenter;

public final class ExportActivityModule_ProvidePresenterFactory implements Factory<ExportContract.Presenter> {
  private final ExportActivityModule module;

  private final Provider<ExportPresenter> presenterProvider;

  public ExportActivityModule_ProvidePresenterFactory(
      ExportActivityModule module, Provider<ExportPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ExportContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ExportContract.Presenter provideInstance(
      ExportActivityModule module, Provider<ExportPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static ExportActivityModule_ProvidePresenterFactory create(
      ExportActivityModule module, Provider<ExportPresenter> presenterProvider) {
    return new ExportActivityModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static ExportContract.Presenter proxyProvidePresenter(
      ExportActivityModule module, ExportPresenter presenter) {
    // A null from providePresenter ends the request with NullPointerException rather than handing
    // null to the injected class.
    return Preconditions.checkNotNull(
        module.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
