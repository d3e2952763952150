/*
 * Supplies the MeasurementInitContract.View by calling the module's provideView with no other
 * dependencies; get() and provideInstance both end in proxyProvideView, which rejects a null view.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.measurement.init.MeasurementInitContract;

public final class MeasurementInitModule_ProvideViewFactory implements Factory<MeasurementInitContract.View> {
  private final MeasurementInitModule module;

  public MeasurementInitModule_ProvideViewFactory(MeasurementInitModule module) {
    this.module = module;
  }

  @Override
  public MeasurementInitContract.View get() {
    return provideInstance(module);
  }

  public static MeasurementInitContract.View provideInstance(MeasurementInitModule module) {
    return proxyProvideView(module);
  }

  public static MeasurementInitModule_ProvideViewFactory create(MeasurementInitModule module) {
    return new MeasurementInitModule_ProvideViewFactory(module);
  }

  public static MeasurementInitContract.View proxyProvideView(MeasurementInitModule instance) {
    // A null from provideView makes checkNotNull throw a NullPointerException with this message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
