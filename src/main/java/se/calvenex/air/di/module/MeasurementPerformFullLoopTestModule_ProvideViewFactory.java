/*
 * Supplies MeasurementPerformFullLoopTestContract.View entirely from the module's provideView,
 * with no providers involved; get(), provideInstance and proxyProvideView form a straight chain
 * ending in a null check.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.measurement.fullloop.perform.MeasurementPerformFullLoopTestContract;

public final class MeasurementPerformFullLoopTestModule_ProvideViewFactory implements Factory<MeasurementPerformFullLoopTestContract.View> {
  private final MeasurementPerformFullLoopTestModule module;

  public MeasurementPerformFullLoopTestModule_ProvideViewFactory(
      MeasurementPerformFullLoopTestModule module) {
    this.module = module;
  }

  @Override
  public MeasurementPerformFullLoopTestContract.View get() {
    // Each call reaches provideView again; whether the same view comes back is up to the module.
    return provideInstance(module);
  }

  public static MeasurementPerformFullLoopTestContract.View provideInstance(
      MeasurementPerformFullLoopTestModule module) {
    return proxyProvideView(module);
  }

  public static MeasurementPerformFullLoopTestModule_ProvideViewFactory create(
      MeasurementPerformFullLoopTestModule module) {
    return new MeasurementPerformFullLoopTestModule_ProvideViewFactory(module);
  }

  public static MeasurementPerformFullLoopTestContract.View proxyProvideView(
      MeasurementPerformFullLoopTestModule instance) {
    // A null view makes checkNotNull throw a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
