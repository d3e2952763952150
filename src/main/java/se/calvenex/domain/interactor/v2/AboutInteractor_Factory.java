/*
 * Builds AboutInteractor objects from a FeatureDataSource. The data source comes either from a
 * stored provider, asked on each get() call, or directly from a caller through the static
 * newAboutInteractor.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.FeatureDataSource;

public final class AboutInteractor_Factory implements Factory<AboutInteractor> {
  /**
   * Stored without a null check, so a null provider fails only later, with a NullPointerException
   * when get() runs.
   */
  private final Provider<FeatureDataSource> featureDataSourceProvider;

  public AboutInteractor_Factory(Provider<FeatureDataSource> featureDataSourceProvider) {
    this.featureDataSourceProvider = featureDataSourceProvider;
  }

  @Override
  public AboutInteractor get() {
    return provideInstance(featureDataSourceProvider);
  }

  public static AboutInteractor provideInstance(
      Provider<FeatureDataSource> featureDataSourceProvider) {
    return new AboutInteractor(featureDataSourceProvider.get());
  }

  public static AboutInteractor_Factory create(
      Provider<FeatureDataSource> featureDataSourceProvider) {
    return new AboutInteractor_Factory(featureDataSourceProvider);
  }

  public static AboutInteractor newAboutInteractor(FeatureDataSource featureDataSource) {
    return new AboutInteractor(featureDataSource);
  }
}
