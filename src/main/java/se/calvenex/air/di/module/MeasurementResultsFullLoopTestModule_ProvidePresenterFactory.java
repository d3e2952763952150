/*
 * Hands out the full-loop results presenter under its contract interface: a provider supplies the
 * concrete MeasurementResultsFullLoopTestPresenter, and the module's providePresenter turns it
 * into the value returned. Control runs from get() to provideInstance to proxyProvidePresenter.
 * The two static methods let a caller skip the factory object and pass its own module and provider
 * or presenter.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.measurement.fullloop.results.MeasurementResultsFullLoopTestContract;
import se.calvenex.air.ui.measurement.fullloop.results.MeasurementResultsFullLoopTestPresenter;

public final class MeasurementResultsFullLoopTestModule_ProvidePresenterFactory implements Factory<MeasurementResultsFullLoopTestContract.Presenter> {
  private final MeasurementResultsFullLoopTestModule module;

  private final Provider<MeasurementResultsFullLoopTestPresenter> presenterProvider;

  public MeasurementResultsFullLoopTestModule_ProvidePresenterFactory(
      MeasurementResultsFullLoopTestModule module,
      Provider<MeasurementResultsFullLoopTestPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MeasurementResultsFullLoopTestContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static MeasurementResultsFullLoopTestContract.Presenter provideInstance(
      MeasurementResultsFullLoopTestModule module,
      Provider<MeasurementResultsFullLoopTestPresenter> presenterProvider) {
    // The presenter provider is asked anew on every call. Whether get() returns one shared
    // presenter or fresh ones is decided by that provider and by providePresenter, not here.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static MeasurementResultsFullLoopTestModule_ProvidePresenterFactory create(
      MeasurementResultsFullLoopTestModule module,
      Provider<MeasurementResultsFullLoopTestPresenter> presenterProvider) {
    return new MeasurementResultsFullLoopTestModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static MeasurementResultsFullLoopTestContract.Presenter proxyProvidePresenter(
      MeasurementResultsFullLoopTestModule instance,
      MeasurementResultsFullLoopTestPresenter presenter) {
    // If providePresenter returns null, checkNotNull throws NullPointerException with this
    // message, so no caller receives a null presenter.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
