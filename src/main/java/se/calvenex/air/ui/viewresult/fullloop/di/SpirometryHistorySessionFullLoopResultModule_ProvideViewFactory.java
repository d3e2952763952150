/*
 * Supplies the View contract by asking the module's provideView method, with no other
 * dependencies. get() goes through provideInstance to proxyProvideView, which rejects null. Each
 * get() calls the module again, so whether the same view comes back depends on provideView.
 */
package se.calvenex.air.ui.viewresult.fullloop.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.viewresult.fullloop.SpirometryHistorySessionFullLoopResultContract;

public final class SpirometryHistorySessionFullLoopResultModule_ProvideViewFactory implements Factory<SpirometryHistorySessionFullLoopResultContract.View> {
  private final SpirometryHistorySessionFullLoopResultModule module;

  public SpirometryHistorySessionFullLoopResultModule_ProvideViewFactory(
      SpirometryHistorySessionFullLoopResultModule module) {
    this.module = module;
  }

  @Override
  public SpirometryHistorySessionFullLoopResultContract.View get() {
    return provideInstance(module);
  }

  public static SpirometryHistorySessionFullLoopResultContract.View provideInstance(
      SpirometryHistorySessionFullLoopResultModule module) {
    return proxyProvideView(module);
  }

  public static SpirometryHistorySessionFullLoopResultModule_ProvideViewFactory create(
      SpirometryHistorySessionFullLoopResultModule module) {
    return new SpirometryHistorySessionFullLoopResultModule_ProvideViewFactory(module);
  }

  public static SpirometryHistorySessionFullLoopResultContract.View proxyProvideView(
      SpirometryHistorySessionFullLoopResultModule instance) {
    // A null from provideView becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
