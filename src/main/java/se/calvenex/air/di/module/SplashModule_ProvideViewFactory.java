package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.splash.SplashContract;

/**
 * Input and output share the type SplashContract.View. The view from viewProvider goes to
 * provideView, and callers receive whatever provideView returns.
 */
public final class SplashModule_ProvideViewFactory implements Factory<SplashContract.View> {
  private final SplashModule module;

  private final Provider<SplashContract.View> viewProvider;

  public SplashModule_ProvideViewFactory(SplashModule module, Provider<SplashContract.View> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SplashContract.View get() {
    return provideInstance(module, viewProvider);
  }

  public static SplashContract.View provideInstance(SplashModule module,
      Provider<SplashContract.View> viewProvider) {
    return proxyProvideView(module, viewProvider.get());
  }

  public static SplashModule_ProvideViewFactory create(SplashModule module,
      Provider<SplashContract.View> viewProvider) {
    return new SplashModule_ProvideViewFactory(module, viewProvider);
  }

  public static SplashContract.View proxyProvideView(SplashModule instance, SplashContract.View view) {
    // A null from provideView throws NullPointerException, even when the incoming view was not
    // null.
    return Preconditions.checkNotNull(instance.provideView(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
