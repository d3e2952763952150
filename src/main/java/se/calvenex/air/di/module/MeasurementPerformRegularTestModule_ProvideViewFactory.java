/*
 * Supplies MeasurementPerformRegularTestContract.View from the module's provideView alone; get()
 * goes through provideInstance to proxyProvideView, which checks the result for null.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestContract;

public final class MeasurementPerformRegularTestModule_ProvideViewFactory implements Factory<MeasurementPerformRegularTestContract.View> {
  private final MeasurementPerformRegularTestModule module;

  public MeasurementPerformRegularTestModule_ProvideViewFactory(
      MeasurementPerformRegularTestModule module) {
    // The module is the only dependency; no provider is involved, so creating this factory
    // resolves nothing.
    this.module = module;
  }

  @Override
  public MeasurementPerformRegularTestContract.View get() {
    return provideInstance(module);
  }

  public static MeasurementPerformRegularTestContract.View provideInstance(
      MeasurementPerformRegularTestModule module) {
    return proxyProvideView(module);
  }

  public static MeasurementPerformRegularTestModule_ProvideViewFactory create(
      MeasurementPerformRegularTestModule module) {
    return new MeasurementPerformRegularTestModule_ProvideViewFactory(module);
  }

  public static MeasurementPerformRegularTestContract.View proxyProvideView(
      MeasurementPerformRegularTestModule instance) {
    // If provideView returns null, checkNotNull throws a NullPointerException with this message;
    // otherwise the module's object is returned as is.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
