/*
 * Dagger factory that supplies the base URL String: it resolves a SettingsDataSource and lets
 * ApplicationModule.provideBaseUrl derive the URL from it.
 */
package se.calvenex.air.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.domain.source.SettingsDataSource;

public final class ApplicationModule_ProvideBaseUrlFactory implements Factory<String> {
  private final ApplicationModule module;

  /**
   * Resolved only when a URL is requested, not when the factory is created.
   */
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public ApplicationModule_ProvideBaseUrlFactory(ApplicationModule module,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.module = module;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public String get() {
    return provideInstance(module, settingsDataSourceProvider);
  }

  public static String provideInstance(ApplicationModule module,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    // Every call asks the provider for the SettingsDataSource and the module for the URL anew;
    // this factory stores no URL between calls.
    return proxyProvideBaseUrl(module, settingsDataSourceProvider.get());
  }

  public static ApplicationModule_ProvideBaseUrlFactory create(ApplicationModule module,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new ApplicationModule_ProvideBaseUrlFactory(module, settingsDataSourceProvider);
  }

  public static String proxyProvideBaseUrl(ApplicationModule instance,
      SettingsDataSource settingsDataSource) {
    // A null URL from the module throws NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.provideBaseUrl(settingsDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
