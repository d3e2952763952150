/*
 * Builds MicrophonePermissionInteractor from one settings-source provider, resolved once per get()
 * through provideInstance, so each get() returns a new interactor.
 * newMicrophonePermissionInteractor takes the settings source directly.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.SettingsDataSource;

public final class MicrophonePermissionInteractor_Factory implements Factory<MicrophonePermissionInteractor> {
  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  public MicrophonePermissionInteractor_Factory(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    // The provider is stored uncalled, so the settings source is not obtained until get().
    this.settingsDataSourceProvider = settingsDataSourceProvider;
  }

  @Override
  public MicrophonePermissionInteractor get() {
    return provideInstance(settingsDataSourceProvider);
  }

  public static MicrophonePermissionInteractor provideInstance(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    // Makes one provider call per interactor; whether interactors share a settings source depends
    // on the provider's binding.
    return new MicrophonePermissionInteractor(settingsDataSourceProvider.get());
  }

  public static MicrophonePermissionInteractor_Factory create(
      Provider<SettingsDataSource> settingsDataSourceProvider) {
    return new MicrophonePermissionInteractor_Factory(settingsDataSourceProvider);
  }

  public static MicrophonePermissionInteractor newMicrophonePermissionInteractor(
      SettingsDataSource settingsDataSource) {
    return new MicrophonePermissionInteractor(settingsDataSource);
  }
}
