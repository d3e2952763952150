/*
 * Supplies the perform-measurement contract View by calling
 * CallefenLauncherPerformMeasurementModule.provideView. The module object is the only input, so
 * the returned view depends entirely on that module when get() runs. get() and the static
 * provideInstance share one path, and no result is cached between calls.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.ui.launcher.perform.CallefenLauncherPerformMeasurementContract;

public final class CallefenLauncherPerformMeasurementModule_ProvideViewFactory implements Factory<CallefenLauncherPerformMeasurementContract.View> {
  private final CallefenLauncherPerformMeasurementModule module;

  public CallefenLauncherPerformMeasurementModule_ProvideViewFactory(
      CallefenLauncherPerformMeasurementModule module) {
    this.module = module;
  }

  @Override
  public CallefenLauncherPerformMeasurementContract.View get() {
    return provideInstance(module);
  }

  public static CallefenLauncherPerformMeasurementContract.View provideInstance(
      CallefenLauncherPerformMeasurementModule module) {
    return proxyProvideView(module);
  }

  public static CallefenLauncherPerformMeasurementModule_ProvideViewFactory create(
      CallefenLauncherPerformMeasurementModule module) {
    return new CallefenLauncherPerformMeasurementModule_ProvideViewFactory(module);
  }

  public static CallefenLauncherPerformMeasurementContract.View proxyProvideView(
      CallefenLauncherPerformMeasurementModule instance) {
    // A null view fails here with a NullPointerException and this message, before any consumer can
    // receive it.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
