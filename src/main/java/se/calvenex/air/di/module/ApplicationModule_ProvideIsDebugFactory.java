/*
 * Dagger factory that exposes ApplicationModule.provideIsDebug as a Boolean binding.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideIsDebugFactory implements Factory<Boolean> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIsDebugFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    // The primitive from proxyProvideIsDebug is autoboxed to Boolean here.
    return provideInstance(module);
  }

  public static Boolean provideInstance(ApplicationModule module) {
    return proxyProvideIsDebug(module);
  }

  public static ApplicationModule_ProvideIsDebugFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideIsDebugFactory(module);
  }

  public static boolean proxyProvideIsDebug(ApplicationModule instance) {
    // Returns a primitive boolean, which cannot be null, so unlike the other module factories no
    // null check is applied.
    return instance.provideIsDebug();
  }
}
