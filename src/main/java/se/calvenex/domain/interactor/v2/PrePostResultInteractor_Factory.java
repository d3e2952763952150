/*
 * Produces PrePostResultInteractor objects whose dependencies are a CompareSessionDataSource and a
 * FeatureDataSource. get() defers to provideInstance with the stored providers, and that static
 * method takes one value from each provider per call. Two get() calls therefore yield two
 * interactors and two lookups per provider. The static create and newPrePostResultInteractor reach
 * the same result, the first from providers and the second from ready objects.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.CompareSessionDataSource;
import se.calvenex.domain.source.FeatureDataSource;

public final class PrePostResultInteractor_Factory implements Factory<PrePostResultInteractor> {
  /**
   * Held unresolved; its value is fetched only inside provideInstance.
   */
  private final Provider<CompareSessionDataSource> compareSessionDataSourceProvider;

  private final Provider<FeatureDataSource> featureDataSourceProvider;

  public PrePostResultInteractor_Factory(
      Provider<CompareSessionDataSource> compareSessionDataSourceProvider,
      Provider<FeatureDataSource> featureDataSourceProvider) {
    this.compareSessionDataSourceProvider = compareSessionDataSourceProvider;
    this.featureDataSourceProvider = featureDataSourceProvider;
  }

  @Override
  public PrePostResultInteractor get() {
    return provideInstance(compareSessionDataSourceProvider, featureDataSourceProvider);
  }

  public static PrePostResultInteractor provideInstance(
      Provider<CompareSessionDataSource> compareSessionDataSourceProvider,
      Provider<FeatureDataSource> featureDataSourceProvider) {
    return new PrePostResultInteractor(compareSessionDataSourceProvider.get(), featureDataSourceProvider.get());
  }

  public static PrePostResultInteractor_Factory create(
      Provider<CompareSessionDataSource> compareSessionDataSourceProvider,
      Provider<FeatureDataSource> featureDataSourceProvider) {
    return new PrePostResultInteractor_Factory(compareSessionDataSourceProvider, featureDataSourceProvider);
  }

  /**
   * No provider is involved here, so the caller decides whether the two data sources are shared
   * with other interactors.
   */
  public static PrePostResultInteractor newPrePostResultInteractor(
      CompareSessionDataSource compareSessionDataSource,
      FeatureDataSource featureDataSource) {
    return new PrePostResultInteractor(compareSessionDataSource, featureDataSource);
  }
}
