/*
 * Exposes the view stored in the module as a Dagger Factory. Each get() reads the view back
 * through the module's provideView and fails at once if it is null.
 */
package se.calvenex.air.ui.viewresult.prepost.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.viewresult.prepost.PrePostResultContract;

public final class PrePostResultModule_ProvideViewFactory implements Factory<PrePostResultContract.View> {
  private final PrePostResultModule module;

  public PrePostResultModule_ProvideViewFactory(PrePostResultModule module) {
    this.module = module;
  }

  @Override
  public PrePostResultContract.View get() {
    return provideInstance(module);
  }

  public static PrePostResultContract.View provideInstance(PrePostResultModule module) {
    return proxyProvideView(module);
  }

  public static PrePostResultModule_ProvideViewFactory create(PrePostResultModule module) {
    return new PrePostResultModule_ProvideViewFactory(module);
  }

  public static PrePostResultContract.View proxyProvideView(PrePostResultModule instance) {
    // A module built with a null view makes the first request throw NullPointerException here,
    // instead of passing null on to a dependent.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
