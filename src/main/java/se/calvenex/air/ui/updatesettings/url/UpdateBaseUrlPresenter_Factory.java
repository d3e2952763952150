/*
 * Builds the base URL presenter from a string and a settings data source. Both are pulled from
 * their providers on every get call. get goes through provideInstance, while
 * newUpdateBaseUrlPresenter builds from plain values without any providers.
 */
package se.calvenex.air.ui.updatesettings.url;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.SettingsDataSource;

public final class UpdateBaseUrlPresenter_Factory implements Factory<UpdateBaseUrlPresenter> {
  private final Provider<String> baseUrlProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public UpdateBaseUrlPresenter_Factory(Provider<String> baseUrlProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public UpdateBaseUrlPresenter get() {
    // Each call constructs a new presenter, because nothing is cached in this factory.
    return provideInstance(baseUrlProvider, settingsDataSourceProvider);
  }

  public static UpdateBaseUrlPresenter provideInstance(Provider<String> baseUrlProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    // The URL string is read at construction time, so a later change in what the provider yields
    // only reaches presenters built after that change.
    return new UpdateBaseUrlPresenter(baseUrlProvider.get(), settingsDataSourceProvider.get());
  }

  public static UpdateBaseUrlPresenter_Factory create(Provider<String> baseUrlProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new UpdateBaseUrlPresenter_Factory(baseUrlProvider, settingsDataSourceProvider);
  }

  /**
   * Skips providers entirely, so the caller supplies both the URL and the data source.
   */
  public static UpdateBaseUrlPresenter newUpdateBaseUrlPresenter(String baseUrl,
      SettingsDataSource settingsDataSource) {
    return new UpdateBaseUrlPresenter(baseUrl, settingsDataSource);
  }
}
