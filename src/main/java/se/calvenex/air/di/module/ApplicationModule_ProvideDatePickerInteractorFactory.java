/*
 * Dagger factory that returns the DatePickerInteractor made by
 * ApplicationModule.provideDatePickerInteractor, which takes no injected dependencies.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import se.calvenex.air.widgets.datepicker.DatePickerInteractor;

public final class ApplicationModule_ProvideDatePickerInteractorFactory implements Factory<DatePickerInteractor> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideDatePickerInteractorFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public DatePickerInteractor get() {
    // Forwards to the static path; the module method runs again on every call, so this factory
    // alone does not share instances.
    return provideInstance(module);
  }

  public static DatePickerInteractor provideInstance(ApplicationModule module) {
    return proxyProvideDatePickerInteractor(module);
  }

  public static ApplicationModule_ProvideDatePickerInteractorFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideDatePickerInteractorFactory(module);
  }

  public static DatePickerInteractor proxyProvideDatePickerInteractor(ApplicationModule instance) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideDatePickerInteractor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
