/*
 * Dagger factory that supplies a String from ApplicationModule.provideAppVersion, with no
 * dependencies beyond the module itself.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideAppVersionFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAppVersionFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Runs the module method again on every call.
    return provideInstance(module);
  }

  public static String provideInstance(ApplicationModule module) {
    return proxyProvideAppVersion(module);
  }

  public static ApplicationModule_ProvideAppVersionFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideAppVersionFactory(module);
  }

  public static String proxyProvideAppVersion(ApplicationModule instance) {
    // A null version string from the module becomes a NullPointerException with this message
    // instead of being injected.
    return Preconditions.checkNotNull(instance.provideAppVersion(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
