/*
 * Adapts CallefenLauncherResultsModule.providePresenter to Dagger's Factory interface. The
 * concrete CallefenLauncherResultsPresenter comes from its provider, goes through the module
 * method, and is null-checked before being returned as the contract Presenter. The instance get()
 * delegates to the static provideInstance, so both routes behave the same, and create() is a
 * static shorthand for the constructor.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.launcher.results.CallefenLauncherResultsContract;
import se.calvenex.air.ui.launcher.results.CallefenLauncherResultsPresenter;

/**
 * Binds the results contract Presenter to the module's result for the concrete
 * CallefenLauncherResultsPresenter. Each get() asks the provider and the module again, and nothing
 * is kept.
 */
public final class CallefenLauncherResultsModule_ProvidePresenterFactory implements Factory<CallefenLauncherResultsContract.Presenter> {
  private final CallefenLauncherResultsModule module;

  private final Provider<CallefenLauncherResultsPresenter> presenterProvider;

  public CallefenLauncherResultsModule_ProvidePresenterFactory(
      CallefenLauncherResultsModule module,
      Provider<CallefenLauncherResultsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CallefenLauncherResultsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static CallefenLauncherResultsContract.Presenter provideInstance(
      CallefenLauncherResultsModule module,
      Provider<CallefenLauncherResultsPresenter> presenterProvider) {
    // Because the presenter is resolved before the module call, an error while building it
    // surfaces here and providePresenter never runs.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CallefenLauncherResultsModule_ProvidePresenterFactory create(
      CallefenLauncherResultsModule module,
      Provider<CallefenLauncherResultsPresenter> presenterProvider) {
    return new CallefenLauncherResultsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CallefenLauncherResultsContract.Presenter proxyProvidePresenter(
      CallefenLauncherResultsModule instance, CallefenLauncherResultsPresenter presenter) {
    // A null from providePresenter becomes a NullPointerException with this message rather than a
    // null Presenter at the injection site.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
