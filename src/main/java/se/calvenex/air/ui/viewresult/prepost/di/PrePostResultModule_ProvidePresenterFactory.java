/*
 * Adapts the module's presenter method to Dagger's Factory interface. get() takes a presenter from
 * presenterProvider and passes it through the module, which attaches the view. It then rejects a
 * null result. The static create, provideInstance and proxyProvidePresenter methods follow the
 * same path for callers that already hold the module and provider.
 */
package se.calvenex.air.ui.viewresult.prepost.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.viewresult.prepost.PrePostResultContract;
import se.calvenex.air.ui.viewresult.prepost.PrePostResultPresenter;

public final class PrePostResultModule_ProvidePresenterFactory implements Factory<PrePostResultContract.Presenter> {
  private final PrePostResultModule module;

  private final Provider<PrePostResultPresenter> presenterProvider;

  public PrePostResultModule_ProvidePresenterFactory(
      PrePostResultModule module, Provider<PrePostResultPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PrePostResultContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static PrePostResultContract.Presenter provideInstance(
      PrePostResultModule module, Provider<PrePostResultPresenter> presenterProvider) {
    // presenterProvider.get() runs first, so the presenter and its own dependencies are built
    // before the module binds the view to it.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static PrePostResultModule_ProvidePresenterFactory create(
      PrePostResultModule module, Provider<PrePostResultPresenter> presenterProvider) {
    return new PrePostResultModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static PrePostResultContract.Presenter proxyProvidePresenter(
      PrePostResultModule instance, PrePostResultPresenter presenter) {
    // Throws NullPointerException with this message if the module's method returns null.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
