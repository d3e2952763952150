/*
 * Provides MeasurementInitContract.Presenter for Dagger. A MeasurementInitPresenter is obtained
 * from presenterProvider and handed to MeasurementInitModule.providePresenter, and that method's
 * non-null return is the binding. get() works from the module and provider fixed at construction,
 * while create, provideInstance and proxyProvidePresenter expose the same steps statically.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.measurement.init.MeasurementInitContract;
import se.calvenex.air.ui.measurement.init.MeasurementInitPresenter;

public final class MeasurementInitModule_ProvidePresenterFactory implements Factory<MeasurementInitContract.Presenter> {
  private final MeasurementInitModule module;

  private final Provider<MeasurementInitPresenter> presenterProvider;

  public MeasurementInitModule_ProvidePresenterFactory(
      MeasurementInitModule module, Provider<MeasurementInitPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MeasurementInitContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static MeasurementInitContract.Presenter provideInstance(
      MeasurementInitModule module, Provider<MeasurementInitPresenter> presenterProvider) {
    // The presenter is fetched here rather than at construction, so it is not created until the
    // first request.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static MeasurementInitModule_ProvidePresenterFactory create(
      MeasurementInitModule module, Provider<MeasurementInitPresenter> presenterProvider) {
    return new MeasurementInitModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static MeasurementInitContract.Presenter proxyProvidePresenter(
      MeasurementInitModule module, MeasurementInitPresenter presenter) {
    // If the module returns null, checkNotNull throws NullPointerException with this message, so
    // no caller of get() receives null.
    return Preconditions.checkNotNull(
        module.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
