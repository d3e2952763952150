/*
 * Exposes the concrete regular-test presenter as MeasurementPerformRegularTestContract.Presenter.
 * get() calls provideInstance, which takes a presenter from presenterProvider and hands it to the
 * module's providePresenter through proxyProvidePresenter. Nothing is stored between calls, so
 * presenter lifetime follows presenterProvider and the module.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestContract;
import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestPresenter;

public final class MeasurementPerformRegularTestModule_ProvidePresenterFactory implements Factory<MeasurementPerformRegularTestContract.Presenter> {
  private final MeasurementPerformRegularTestModule module;

  /**
   * Called exactly once per get(), before providePresenter; if it throws, the module method is not
   * reached.
   */
  private final Provider<MeasurementPerformRegularTestPresenter> presenterProvider;

  public MeasurementPerformRegularTestModule_ProvidePresenterFactory(
      MeasurementPerformRegularTestModule module,
      Provider<MeasurementPerformRegularTestPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MeasurementPerformRegularTestContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static MeasurementPerformRegularTestContract.Presenter provideInstance(
      MeasurementPerformRegularTestModule module,
      Provider<MeasurementPerformRegularTestPresenter> presenterProvider) {
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static MeasurementPerformRegularTestModule_ProvidePresenterFactory create(
      MeasurementPerformRegularTestModule module,
      Provider<MeasurementPerformRegularTestPresenter> presenterProvider) {
    // The provider is stored, not called, so creating the factory builds no presenter.
    return new MeasurementPerformRegularTestModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static MeasurementPerformRegularTestContract.Presenter proxyProvidePresenter(
      MeasurementPerformRegularTestModule instance, MeasurementPerformRegularTestPresenter presenter) {
    // The value returned is whatever providePresenter yields; a null makes checkNotNull throw a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
