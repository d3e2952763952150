/*
 * Exposes the concrete full-loop presenter under the
 * MeasurementPerformFullLoopTestContract.Presenter type. provideInstance takes a presenter from
 * presenterProvider and passes it to the module's providePresenter, whose result becomes what
 * get() returns. The factory holds no instance, so how many presenters exist depends on
 * presenterProvider.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.measurement.fullloop.perform.MeasurementPerformFullLoopTestContract;
import se.calvenex.air.ui.measurement.fullloop.perform.MeasurementPerformFullLoopTestPresenter;

public final class MeasurementPerformFullLoopTestModule_ProvidePresenterFactory implements Factory<MeasurementPerformFullLoopTestContract.Presenter> {
  private final MeasurementPerformFullLoopTestModule module;

  /**
   * Supplies the concrete presenter; it is asked once per get(), before the module method runs.
   */
  private final Provider<MeasurementPerformFullLoopTestPresenter> presenterProvider;

  public MeasurementPerformFullLoopTestModule_ProvidePresenterFactory(
      MeasurementPerformFullLoopTestModule module,
      Provider<MeasurementPerformFullLoopTestPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MeasurementPerformFullLoopTestContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static MeasurementPerformFullLoopTestContract.Presenter provideInstance(
      MeasurementPerformFullLoopTestModule module,
      Provider<MeasurementPerformFullLoopTestPresenter> presenterProvider) {
    // If presenterProvider.get() throws, providePresenter is never called.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static MeasurementPerformFullLoopTestModule_ProvidePresenterFactory create(
      MeasurementPerformFullLoopTestModule module,
      Provider<MeasurementPerformFullLoopTestPresenter> presenterProvider) {
    return new MeasurementPerformFullLoopTestModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static MeasurementPerformFullLoopTestContract.Presenter proxyProvidePresenter(
      MeasurementPerformFullLoopTestModule instance,
      MeasurementPerformFullLoopTestPresenter presenter) {
    // The module decides which object is returned; a null return makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
