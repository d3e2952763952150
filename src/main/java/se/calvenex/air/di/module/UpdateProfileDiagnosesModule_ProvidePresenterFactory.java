/*
 * Produces the UpdateProfileDiagnosesContract.Presenter binding. get() passes the module and
 * presenter provider to provideInstance. That method obtains an UpdateProfileDiagnosesPresenter
 * from the provider and hands it to proxyProvidePresenter, which returns whatever the module's
 * providePresenter makes of it, rejecting null. The factory stores nothing between calls, so each
 * get() walks the chain again.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.updateprofile.diagnoses.UpdateProfileDiagnosesContract;
import se.calvenex.air.ui.updateprofile.diagnoses.UpdateProfileDiagnosesPresenter;

public final class UpdateProfileDiagnosesModule_ProvidePresenterFactory
    implements Factory<UpdateProfileDiagnosesContract.Presenter> {
  private final UpdateProfileDiagnosesModule module;

  /**
   * Called once per get(). Whether repeated calls share one presenter depends on this provider,
   * not on this factory.
   */
  private final Provider<UpdateProfileDiagnosesPresenter> presenterProvider;

  public UpdateProfileDiagnosesModule_ProvidePresenterFactory(UpdateProfileDiagnosesModule module,
      Provider<UpdateProfileDiagnosesPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdateProfileDiagnosesContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static UpdateProfileDiagnosesContract.Presenter provideInstance(
      UpdateProfileDiagnosesModule module,
      Provider<UpdateProfileDiagnosesPresenter> presenterProvider) {
    // The presenter must be fetched before the module method runs, since it is that method's
    // argument.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UpdateProfileDiagnosesModule_ProvidePresenterFactory create(
      UpdateProfileDiagnosesModule module,
      Provider<UpdateProfileDiagnosesPresenter> presenterProvider) {
    return new UpdateProfileDiagnosesModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static UpdateProfileDiagnosesContract.Presenter proxyProvidePresenter(
      UpdateProfileDiagnosesModule instance, UpdateProfileDiagnosesPresenter presenter) {
    // checkNotNull turns a null result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
