/*
 * Adapts the presenter binding of CallefenLauncherModule to Dagger's Factory interface. Both get()
 * and the static provideInstance take a CallefenLauncherPresenter from its provider, hand it to
 * providePresenter, and check the result for null.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.launcher.CallefenLauncherContract;
import se.calvenex.air.ui.launcher.CallefenLauncherPresenter;

/**
 * Binds CallefenLauncherContract.Presenter to the module's result for the concrete
 * CallefenLauncherPresenter. Each get() asks both the provider and the module again, and nothing is
 * kept.
 */
public final class CallefenLauncherModule_ProvidePresenterFactory implements Factory<CallefenLauncherContract.Presenter> {
  private final CallefenLauncherModule module;

  private final Provider<CallefenLauncherPresenter> presenterProvider;

  public CallefenLauncherModule_ProvidePresenterFactory(CallefenLauncherModule module,
      Provider<CallefenLauncherPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CallefenLauncherContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static CallefenLauncherContract.Presenter provideInstance(CallefenLauncherModule module,
      Provider<CallefenLauncherPresenter> presenterProvider) {
    // The presenter provider is asked before the module method runs. A failure while building the
    // presenter therefore surfaces here, and providePresenter is never reached.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CallefenLauncherModule_ProvidePresenterFactory create(CallefenLauncherModule module,
      Provider<CallefenLauncherPresenter> presenterProvider) {
    return new CallefenLauncherModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CallefenLauncherContract.Presenter proxyProvidePresenter(
      CallefenLauncherModule instance, CallefenLauncherPresenter presenter) {
    // A null from providePresenter throws a NullPointerException with this message instead of
    // reaching the injection site, so the module method must return an object on every call.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
