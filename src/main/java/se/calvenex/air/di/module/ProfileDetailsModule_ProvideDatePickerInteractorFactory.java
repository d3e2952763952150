/*
 * Exposes the date picker interactor interface to the profile details graph by feeding a
 * DatePickerInteractorImpl from its provider into
 * ProfileDetailsModule.provideDatePickerInteractor. Control runs from get to provideInstance to
 * the static proxy, which calls the module and checks the result. Each get asks the provider
 * again, so whether one interactor is shared depends on that provider.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.widgets.datepicker.DatePickerInteractor;
import se.calvenex.air.widgets.datepicker.DatePickerInteractorImpl;

public final class ProfileDetailsModule_ProvideDatePickerInteractorFactory implements Factory<DatePickerInteractor> {
  private final ProfileDetailsModule module;

  /**
   * Supplies the concrete implementation; only the interface type leaves this factory.
   */
  private final Provider<DatePickerInteractorImpl> interactorProvider;

  public ProfileDetailsModule_ProvideDatePickerInteractorFactory(ProfileDetailsModule module,
      Provider<DatePickerInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DatePickerInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static DatePickerInteractor provideInstance(ProfileDetailsModule module,
      Provider<DatePickerInteractorImpl> interactorProvider) {
    return proxyProvideDatePickerInteractor(module, interactorProvider.get());
  }

  public static ProfileDetailsModule_ProvideDatePickerInteractorFactory create(
      ProfileDetailsModule module,
      Provider<DatePickerInteractorImpl> interactorProvider) {
    return new ProfileDetailsModule_ProvideDatePickerInteractorFactory(module, interactorProvider);
  }

  public static DatePickerInteractor proxyProvideDatePickerInteractor(ProfileDetailsModule instance,
      DatePickerInteractorImpl interactor) {
    // A null from the module triggers NullPointerException with the given message rather than a
    // null injection.
    return Preconditions.checkNotNull(
        instance.provideDatePickerInteractor(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
