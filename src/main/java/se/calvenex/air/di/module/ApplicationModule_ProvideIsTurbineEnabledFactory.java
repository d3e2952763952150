/*
 * Supplies the turbine-enabled Boolean by passing each get() through provideInstance and
 * proxyProvideIsTurbineEnabled to ApplicationModule.provideIsTurbineEnabled. The only state kept
 * is the module, so every call asks the module again.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideIsTurbineEnabledFactory
    implements Factory<Boolean> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIsTurbineEnabledFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(ApplicationModule module) {
    return proxyProvideIsTurbineEnabled(module);
  }

  public static ApplicationModule_ProvideIsTurbineEnabledFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideIsTurbineEnabledFactory(module);
  }

  /**
   * Returns a primitive boolean, so unlike the object-returning factories there is no null check;
   * get boxes the value.
   */
  public static boolean proxyProvideIsTurbineEnabled(ApplicationModule instance) {
    return instance.provideIsTurbineEnabled();
  }
}
