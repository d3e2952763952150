/*
 * Maps a concrete SplashPresenter to SplashContract.Presenter through
 * SplashModule.provideSplashPresenter. Each get fetches a SplashPresenter from its provider,
 * passes it to the module and null-checks the result. This class keeps no presenter of its own, so
 * sharing depends on the provider given.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.splash.SplashContract;
import se.calvenex.air.ui.splash.SplashPresenter;

public final class SplashModule_ProvideSplashPresenterFactory implements Factory<SplashContract.Presenter> {
  private final SplashModule module;

  private final Provider<SplashPresenter> presenterProvider;

  public SplashModule_ProvideSplashPresenterFactory(SplashModule module,
      Provider<SplashPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SplashContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static SplashContract.Presenter provideInstance(SplashModule module,
      Provider<SplashPresenter> presenterProvider) {
    return proxyProvideSplashPresenter(module, presenterProvider.get());
  }

  public static SplashModule_ProvideSplashPresenterFactory create(SplashModule module,
      Provider<SplashPresenter> presenterProvider) {
    return new SplashModule_ProvideSplashPresenterFactory(module, presenterProvider);
  }

  /**
   * The module receives the concrete presenter and returns the interface type; a null return
   * throws NullPointerException with the message given to checkNotNull.
   */
  public static SplashContract.Presenter proxyProvideSplashPresenter(SplashModule instance,
      SplashPresenter presenter) {
    return Preconditions.checkNotNull(instance.provideSplashPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
