/*
 * Dagger factory that returns the view held by an AboutModule, calling provideView on every get()
 * and throwing NullPointerException if it yields null.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.about.AboutContract;

public final class AboutModule_ProvideViewFactory implements Factory<AboutContract.View> {
  private final AboutModule module;

  public AboutModule_ProvideViewFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public AboutContract.View get() {
    return provideInstance(module);
  }

  public static AboutContract.View provideInstance(AboutModule module) {
    return proxyProvideView(module);
  }

  public static AboutModule_ProvideViewFactory create(AboutModule module) {
    return new AboutModule_ProvideViewFactory(module);
  }

  public static AboutContract.View proxyProvideView(AboutModule instance) {
    // A null view passed to the AboutModule constructor surfaces here as a NullPointerException
    // carrying this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
