/*
 * Supplies a Boolean flag by asking ApplicationModule.provideIsPremium on each get(), and nothing
 * here caches the answer. The call runs through get, then provideInstance, then
 * proxyProvideIsPremium, and get's Boolean return type boxes the primitive result.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;

public final class ApplicationModule_ProvideIsPremiumFactory implements Factory<Boolean> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideIsPremiumFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Boolean get() {
    return provideInstance(module);
  }

  public static Boolean provideInstance(ApplicationModule module) {
    return proxyProvideIsPremium(module);
  }

  public static ApplicationModule_ProvideIsPremiumFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideIsPremiumFactory(module);
  }

  /**
   * Returns a primitive boolean, so there is no null check here.
   */
  public static boolean proxyProvideIsPremium(ApplicationModule instance) {
    return instance.provideIsPremium();
  }
}
