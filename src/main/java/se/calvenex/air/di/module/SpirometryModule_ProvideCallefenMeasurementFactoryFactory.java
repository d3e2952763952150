/*
 * Supplies a CallefenMeasurementFactory from SpirometryModule.provideCallefenMeasurementFactory, a
 * call with no arguments, so this class keeps just the module. get forwards through
 * provideInstance to proxyProvideCallefenMeasurementFactory. Each call asks the module again
 * rather than reusing an earlier result.
 */
package se.calvenex.air.di.module;

import com.callefen.android.sdk.measurement.CallefenMeasurementFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpirometryModule_ProvideCallefenMeasurementFactoryFactory implements Factory<CallefenMeasurementFactory> {
  /**
   * Fixed for the life of the factory; every call goes to this one module object.
   */
  private final SpirometryModule module;

  public SpirometryModule_ProvideCallefenMeasurementFactoryFactory(SpirometryModule module) {
    this.module = module;
  }

  @Override
  public CallefenMeasurementFactory get() {
    return provideInstance(module);
  }

  public static CallefenMeasurementFactory provideInstance(SpirometryModule module) {
    return proxyProvideCallefenMeasurementFactory(module);
  }

  /**
   * Same as the constructor; the module method is not invoked until get or provideInstance runs.
   */
  public static SpirometryModule_ProvideCallefenMeasurementFactoryFactory create(
      SpirometryModule module) {
    return new SpirometryModule_ProvideCallefenMeasurementFactoryFactory(module);
  }

  public static CallefenMeasurementFactory proxyProvideCallefenMeasurementFactory(
      SpirometryModule instance) {
    // A null from provideCallefenMeasurementFactory throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideCallefenMeasurementFactory(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
