/*
 * Connects CallefenLauncherPerformMeasurementModule.providePresenter to Dagger's Factory
 * interface, so a consumer asking for the contract Presenter receives whatever the module returns
 * for the concrete presenter. get() and the static provideInstance follow one path: resolve the
 * presenter, pass it to the module, then null-check the result. The static create() and the
 * constructor are interchangeable, and both only store their arguments.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.launcher.perform.CallefenLauncherPerformMeasurementContract;
import se.calvenex.air.ui.launcher.perform.CallefenLauncherPerformMeasurementPresenter;

/**
 * Binds the perform-measurement contract Presenter to what the module returns for the concrete
 * CallefenLauncherPerformMeasurementPresenter. No instance is kept, so each get() asks the
 * presenter provider and the module again.
 */
public final class CallefenLauncherPerformMeasurementModule_ProvidePresenterFactory implements Factory<CallefenLauncherPerformMeasurementContract.Presenter> {
  private final CallefenLauncherPerformMeasurementModule module;

  private final Provider<CallefenLauncherPerformMeasurementPresenter> presenterProvider;

  public CallefenLauncherPerformMeasurementModule_ProvidePresenterFactory(
      CallefenLauncherPerformMeasurementModule module,
      Provider<CallefenLauncherPerformMeasurementPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CallefenLauncherPerformMeasurementContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static CallefenLauncherPerformMeasurementContract.Presenter provideInstance(
      CallefenLauncherPerformMeasurementModule module,
      Provider<CallefenLauncherPerformMeasurementPresenter> presenterProvider) {
    // The concrete presenter is resolved first, so providePresenter receives a fully built object.
    // If building the presenter throws, providePresenter does not run.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static CallefenLauncherPerformMeasurementModule_ProvidePresenterFactory create(
      CallefenLauncherPerformMeasurementModule module,
      Provider<CallefenLauncherPerformMeasurementPresenter> presenterProvider) {
    return new CallefenLauncherPerformMeasurementModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static CallefenLauncherPerformMeasurementContract.Presenter proxyProvidePresenter(
      CallefenLauncherPerformMeasurementModule instance,
      CallefenLauncherPerformMeasurementPresenter presenter) {
    // checkNotNull turns a null return into a NullPointerException with this message, so a
    // Presenter obtained through this factory is never null.
    return Preconditions.checkNotNull(instance.providePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
