/*
 * Hands out the full-loop results view by calling the module's provideView, which takes no inputs
 * here; get() passes through provideInstance to proxyProvideView, where the call is made.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.measurement.fullloop.results.MeasurementResultsFullLoopTestContract;

public final class MeasurementResultsFullLoopTestModule_ProvideViewFactory implements Factory<MeasurementResultsFullLoopTestContract.View> {
  private final MeasurementResultsFullLoopTestModule module;

  public MeasurementResultsFullLoopTestModule_ProvideViewFactory(
      MeasurementResultsFullLoopTestModule module) {
    this.module = module;
  }

  @Override
  public MeasurementResultsFullLoopTestContract.View get() {
    return provideInstance(module);
  }

  public static MeasurementResultsFullLoopTestContract.View provideInstance(
      MeasurementResultsFullLoopTestModule module) {
    return proxyProvideView(module);
  }

  public static MeasurementResultsFullLoopTestModule_ProvideViewFactory create(
      MeasurementResultsFullLoopTestModule module) {
    return new MeasurementResultsFullLoopTestModule_ProvideViewFactory(module);
  }

  public static MeasurementResultsFullLoopTestContract.View proxyProvideView(
      MeasurementResultsFullLoopTestModule instance) {
    // A null from provideView makes checkNotNull throw NullPointerException with this message.
    // Since no provider sits in between, each get() makes one module call and returns what it
    // gives.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
