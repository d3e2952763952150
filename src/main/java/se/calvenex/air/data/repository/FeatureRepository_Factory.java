/*
 * Builds FeatureRepository objects for dependency injection from six providers: a premium flag,
 * the feature API, a PDF mapper, profile and user data sources, and an Android Context. The
 * constructor and create only store the providers. get forwards them to provideInstance, which
 * pulls one value from each in a fixed order and passes them to the constructor, so every call
 * produces a new repository. newFeatureRepository builds one from values already in hand.
 */
package se.calvenex.air.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.PdfMapper;
import se.calvenex.air.data.source.FeatureApi;
import se.calvenex.domain.source.ProfileDataSource;
import se.calvenex.domain.source.UserDataSource;

public final class FeatureRepository_Factory implements Factory<FeatureRepository> {

  /**
   * This is a boxed Boolean provider rather than a plain flag, so the value is read when a
   * repository is built, not when the factory is made.
   */
  private final Provider<Boolean> isPremiumEnabledProvider;

  private final Provider<FeatureApi> featureApiProvider;

  private final Provider<PdfMapper> pdfMapperProvider;

  private final Provider<ProfileDataSource> profileDataSourceProvider;

  private final Provider<UserDataSource> userDataSourceProvider;

  private final Provider<Context> contextProvider;

  public FeatureRepository_Factory(
      Provider<Boolean> isPremiumEnabledProvider,
      Provider<FeatureApi> featureApiProvider,
      Provider<PdfMapper> pdfMapperProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<Context> contextProvider) {
    this.isPremiumEnabledProvider = isPremiumEnabledProvider;
    this.featureApiProvider = featureApiProvider;
    this.pdfMapperProvider = pdfMapperProvider;
    this.profileDataSourceProvider = profileDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FeatureRepository get() {
    // This has no logic of its own; keeping construction in the static method lets callers that
    // hold the providers share it.
    return provideInstance(
        isPremiumEnabledProvider,
        featureApiProvider,
        pdfMapperProvider,
        profileDataSourceProvider,
        userDataSourceProvider,
        contextProvider);
  }

  public static FeatureRepository provideInstance(
      Provider<Boolean> isPremiumEnabledProvider,
      Provider<FeatureApi> featureApiProvider,
      Provider<PdfMapper> pdfMapperProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<Context> contextProvider) {
    // The arguments must stay in the constructor's parameter order: flag, API, mapper, profile
    // source, user source, then Context.
    return new FeatureRepository(
        isPremiumEnabledProvider.get(),
        featureApiProvider.get(),
        pdfMapperProvider.get(),
        profileDataSourceProvider.get(),
        userDataSourceProvider.get(),
        contextProvider.get());
  }

  public static FeatureRepository_Factory create(
      Provider<Boolean> isPremiumEnabledProvider,
      Provider<FeatureApi> featureApiProvider,
      Provider<PdfMapper> pdfMapperProvider,
      Provider<ProfileDataSource> profileDataSourceProvider,
      Provider<UserDataSource> userDataSourceProvider,
      Provider<Context> contextProvider) {
    return new FeatureRepository_Factory(
        isPremiumEnabledProvider,
        featureApiProvider,
        pdfMapperProvider,
        profileDataSourceProvider,
        userDataSourceProvider,
        contextProvider);
  }

  /**
   * Takes a primitive boolean, so a caller cannot pass null for the premium flag here, unlike the
   * Boolean supplied through a provider.
   */
  public static FeatureRepository newFeatureRepository(
      boolean isPremiumEnabled,
      FeatureApi featureApi,
      PdfMapper pdfMapper,
      ProfileDataSource profileDataSource,
      UserDataSource userDataSource,
      Context context) {
    return new FeatureRepository(
        isPremiumEnabled,
        featureApi,
        pdfMapper,
        profileDataSource,
        userDataSource,
        context);
  }
}
