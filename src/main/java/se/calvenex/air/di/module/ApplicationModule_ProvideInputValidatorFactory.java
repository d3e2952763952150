/*
 * Dagger factory that binds the InputValidator interface: it resolves an InputValidatorImpl from
 * its provider and passes it through ApplicationModule.provideInputValidator.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.util.InputValidator;
import se.calvenex.air.util.InputValidatorImpl;

public final class ApplicationModule_ProvideInputValidatorFactory implements Factory<InputValidator> {
  private final ApplicationModule module;

  /**
   * Typed to the concrete class, while get() returns the interface type; the module method does
   * the conversion to InputValidator.
   */
  private final Provider<InputValidatorImpl> inputValidatorProvider;

  public ApplicationModule_ProvideInputValidatorFactory(ApplicationModule module,
      Provider<InputValidatorImpl> inputValidatorProvider) {
    this.module = module;
    this.inputValidatorProvider = inputValidatorProvider;
  }

  @Override
  public InputValidator get() {
    return provideInstance(module, inputValidatorProvider);
  }

  public static InputValidator provideInstance(ApplicationModule module,
      Provider<InputValidatorImpl> inputValidatorProvider) {
    // A new provider lookup and module call happen on every get().
    return proxyProvideInputValidator(module, inputValidatorProvider.get());
  }

  public static ApplicationModule_ProvideInputValidatorFactory create(ApplicationModule module,
      Provider<InputValidatorImpl> inputValidatorProvider) {
    return new ApplicationModule_ProvideInputValidatorFactory(module, inputValidatorProvider);
  }

  public static InputValidator proxyProvideInputValidator(ApplicationModule instance,
      InputValidatorImpl inputValidator) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideInputValidator(inputValidator), "Cannot return null from a non-@Nullable @Provides method");
  }
}
