/*
 * Turns the module's stored view into a Dagger Factory. Every get() goes through the module's
 * provideView, so it returns the same object the module was built with, after a null check.
 */
package se.calvenex.air.ui.viewresult.regular.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.viewresult.regular.SpirometryHistorySessionResultContract;

public final class SpirometryHistorySessionResultModule_ProvideViewFactory implements Factory<SpirometryHistorySessionResultContract.View> {
  private final SpirometryHistorySessionResultModule module;

  public SpirometryHistorySessionResultModule_ProvideViewFactory(
      SpirometryHistorySessionResultModule module) {
    this.module = module;
  }

  @Override
  public SpirometryHistorySessionResultContract.View get() {
    return provideInstance(module);
  }

  public static SpirometryHistorySessionResultContract.View provideInstance(SpirometryHistorySessionResultModule module) {
    return proxyProvideView(module);
  }

  /**
   * Ties a factory to one module. The view is not read until get() is called.
   */
  public static SpirometryHistorySessionResultModule_ProvideViewFactory create(
      SpirometryHistorySessionResultModule module) {
    return new SpirometryHistorySessionResultModule_ProvideViewFactory(module);
  }

  public static SpirometryHistorySessionResultContract.View proxyProvideView(SpirometryHistorySessionResultModule instance) {
    // With a module built from a null view, the first request throws NullPointerException here
    // instead of passing null onward.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
