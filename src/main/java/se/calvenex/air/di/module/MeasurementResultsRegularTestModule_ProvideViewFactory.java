/*
 * Supplies the regular-test results view from the module's provideView, with get() forwarding
 * through provideInstance to proxyProvideView.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.measurement.exhalation.results.MeasurementResultsRegularTestContract;

public final class MeasurementResultsRegularTestModule_ProvideViewFactory implements Factory<MeasurementResultsRegularTestContract.View> {
  private final MeasurementResultsRegularTestModule module;

  public MeasurementResultsRegularTestModule_ProvideViewFactory(
      MeasurementResultsRegularTestModule module) {
    this.module = module;
  }

  @Override
  public MeasurementResultsRegularTestContract.View get() {
    return provideInstance(module);
  }

  public static MeasurementResultsRegularTestContract.View provideInstance(
      MeasurementResultsRegularTestModule module) {
    return proxyProvideView(module);
  }

  /**
   * create only wraps the module; provideView is first called when get() runs.
   */
  public static MeasurementResultsRegularTestModule_ProvideViewFactory create(
      MeasurementResultsRegularTestModule module) {
    return new MeasurementResultsRegularTestModule_ProvideViewFactory(module);
  }

  public static MeasurementResultsRegularTestContract.View proxyProvideView(
      MeasurementResultsRegularTestModule instance) {
    // There are no inputs to resolve, so the only work is the module call. A null result is turned
    // into a NullPointerException with this message rather than returned.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
