/*
 * Builds ProfileInteractor objects out of four sources: features, profiles, settings and
 * spirometry data. The factory keeps one provider for each, set once by the constructor. get()
 * passes all four to the static provideInstance, which calls get() on each exactly once and feeds
 * the results to the ProfileInteractor constructor. create builds a factory from providers without
 * touching them, while newProfileInteractor accepts resolved objects and skips providers entirely.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.FeatureDataSource;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.SettingsDataSource;
import se.calvenex.domain.source.SpirometryDataSource;

public final class ProfileInteractor_Factory implements Factory<ProfileInteractor> {
  private final Provider<FeatureDataSource> featureDataSourceProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<SettingsDataSource> settingsDataSourceProvider;

  private final Provider<SpirometryDataSource> spirometryDataSourceProvider;

  /**
   * The providers are only stored here, so a provider that cannot yet deliver its value does not
   * fail until get() is called.
   */
  public ProfileInteractor_Factory(Provider<FeatureDataSource> featureDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider) {
    this.featureDataSourceProvider = featureDataSourceProvider;
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.settingsDataSourceProvider = settingsDataSourceProvider;
    this.spirometryDataSourceProvider = spirometryDataSourceProvider;
  }

  @Override
  public ProfileInteractor get() {
    return provideInstance(featureDataSourceProvider, profileDataSourceProvider, settingsDataSourceProvider, spirometryDataSourceProvider);
  }

  public static ProfileInteractor provideInstance(
      Provider<FeatureDataSource> featureDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider) {
    // Arguments are resolved in the order feature, profile, settings, spirometry; if one provider
    // throws, the providers after it are not called and no interactor is built.
    return new ProfileInteractor(featureDataSourceProvider.get(), profileDataSourceProvider.get(), settingsDataSourceProvider.get(), spirometryDataSourceProvider.get());
  }

  public static ProfileInteractor_Factory create(
      Provider<FeatureDataSource> featureDataSourceProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<SettingsDataSource> settingsDataSourceProvider,
      Provider<SpirometryDataSource> spirometryDataSourceProvider) {
    return new ProfileInteractor_Factory(featureDataSourceProvider, profileDataSourceProvider, settingsDataSourceProvider, spirometryDataSourceProvider);
  }

  /**
   * Takes the same four objects, in the same order as the providers in provideInstance.
   */
  public static ProfileInteractor newProfileInteractor(FeatureDataSource featureDataSource,
      ProfileDataSource profileDataSource, SettingsDataSource settingsDataSource,
      SpirometryDataSource spirometryDataSource) {
    return new ProfileInteractor(featureDataSource, profileDataSource, settingsDataSource, spirometryDataSource);
  }
}
