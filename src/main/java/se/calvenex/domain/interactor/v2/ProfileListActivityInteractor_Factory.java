/*
 * Supplies ProfileListActivityInteractor objects that need only a FeatureDataSource. get() passes
 * its single stored provider to provideInstance, which resolves it and constructs a new interactor
 * on every call. create wraps a provider, and newProfileListActivityInteractor takes a ready
 * FeatureDataSource.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.FeatureDataSource;

public final class ProfileListActivityInteractor_Factory implements Factory<ProfileListActivityInteractor> {
  private final Provider<FeatureDataSource> featureDataSourceProvider;

  public ProfileListActivityInteractor_Factory(
      Provider<FeatureDataSource> featureDataSourceProvider) {
    this.featureDataSourceProvider = featureDataSourceProvider;
  }

  @Override
  public ProfileListActivityInteractor get() {
    return provideInstance(featureDataSourceProvider);
  }

  public static ProfileListActivityInteractor provideInstance(
      Provider<FeatureDataSource> featureDataSourceProvider) {
    // One provider lookup per call, so two get() calls mean two lookups and two interactors.
    return new ProfileListActivityInteractor(featureDataSourceProvider.get());
  }

  public static ProfileListActivityInteractor_Factory create(
      Provider<FeatureDataSource> featureDataSourceProvider) {
    return new ProfileListActivityInteractor_Factory(featureDataSourceProvider);
  }

  public static ProfileListActivityInteractor newProfileListActivityInteractor(
      FeatureDataSource featureDataSource) {
    return new ProfileListActivityInteractor(featureDataSource);
  }
}
