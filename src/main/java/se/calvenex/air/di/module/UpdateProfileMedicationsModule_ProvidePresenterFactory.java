/*
 * Produces the UpdateProfileMedicationsContract.Presenter binding. get() hands the module and
 * presenter provider to provideInstance. That method fetches an UpdateProfileMedicationsPresenter
 * and passes it to proxyProvidePresenter, which returns whatever the module's providePresenter
 * gives back and rejects null. No presenter is retained between calls, so each get() runs the full
 * chain again.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.ui.updateprofile.medications.UpdateProfileMedicationsContract;
import se.calvenex.air.ui.updateprofile.medications.UpdateProfileMedicationsPresenter;

public final class UpdateProfileMedicationsModule_ProvidePresenterFactory
    implements Factory<UpdateProfileMedicationsContract.Presenter> {
  private final UpdateProfileMedicationsModule module;

  /**
   * Called once per get(). Whether the same presenter instance recurs is determined by this
   * provider rather than by the factory.
   */
  private final Provider<UpdateProfileMedicationsPresenter> presenterProvider;

  public UpdateProfileMedicationsModule_ProvidePresenterFactory(
      UpdateProfileMedicationsModule module,
      Provider<UpdateProfileMedicationsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UpdateProfileMedicationsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static UpdateProfileMedicationsContract.Presenter provideInstance(
      UpdateProfileMedicationsModule module,
      Provider<UpdateProfileMedicationsPresenter> presenterProvider) {
    // The presenter is obtained before the module call because providePresenter needs it as input.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static UpdateProfileMedicationsModule_ProvidePresenterFactory create(
      UpdateProfileMedicationsModule module,
      Provider<UpdateProfileMedicationsPresenter> presenterProvider) {
    return new UpdateProfileMedicationsModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static UpdateProfileMedicationsContract.Presenter proxyProvidePresenter(
      UpdateProfileMedicationsModule instance, UpdateProfileMedicationsPresenter presenter) {
    // checkNotNull converts a null result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
