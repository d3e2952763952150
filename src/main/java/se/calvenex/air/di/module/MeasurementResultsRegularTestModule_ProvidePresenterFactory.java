/*
 * Supplies the regular-test results presenter as MeasurementResultsRegularTestContract.Presenter:
 * the stored provider yields the concrete MeasurementResultsRegularTestPresenter, and the module's
 * providePresenter maps it to the returned value. get() forwards to provideInstance, which
 * resolves the provider and calls proxyProvidePresenter. The constructor and create only store the
 * two references.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.measurement.exhalation.results.MeasurementResultsRegularTestContract;
import se.calvenex.air.ui.measurement.exhalation.results.MeasurementResultsRegularTestPresenter;

public final class MeasurementResultsRegularTestModule_ProvidePresenterFactory implements Factory<MeasurementResultsRegularTestContract.Presenter> {
  private final MeasurementResultsRegularTestModule module;

  private final Provider<MeasurementResultsRegularTestPresenter> presenterProvider;

  public MeasurementResultsRegularTestModule_ProvidePresenterFactory(
      MeasurementResultsRegularTestModule module,
      Provider<MeasurementResultsRegularTestPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MeasurementResultsRegularTestContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static MeasurementResultsRegularTestContract.Presenter provideInstance(
      MeasurementResultsRegularTestModule module,
      Provider<MeasurementResultsRegularTestPresenter> presenterProvider) {
    // The provider is resolved here rather than in the constructor, so each get() asks it again.
    // Any scoping comes from the provider passed to create.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static MeasurementResultsRegularTestModule_ProvidePresenterFactory create(
      MeasurementResultsRegularTestModule module,
      Provider<MeasurementResultsRegularTestPresenter> presenterProvider) {
    return new MeasurementResultsRegularTestModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static MeasurementResultsRegularTestContract.Presenter proxyProvidePresenter(
      MeasurementResultsRegularTestModule instance,
      MeasurementResultsRegularTestPresenter presenter) {
    // checkNotNull turns a null from providePresenter into a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
