/*
 * Builds PdfInteractor objects from a FeatureDataSource and a SchedulerProvider under Dagger's
 * Factory contract. get() hands its stored providers to the static provideInstance, which resolves
 * both and calls the constructor. create only wraps providers, and newPdfInteractor skips
 * providers for callers that already hold the two objects.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.schedulers.SchedulerProvider;
import se.calvenex.domain.source.FeatureDataSource;

public final class PdfInteractor_Factory implements Factory<PdfInteractor> {
  private final Provider<FeatureDataSource> featureDataSourceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public PdfInteractor_Factory(
      Provider<FeatureDataSource> featureDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.featureDataSourceProvider = featureDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PdfInteractor get() {
    // Each call resolves both providers again and returns a new PdfInteractor, because this class
    // caches nothing between calls.
    return provideInstance(featureDataSourceProvider, schedulerProvider);
  }

  public static PdfInteractor provideInstance(Provider<FeatureDataSource> featureDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PdfInteractor(featureDataSourceProvider.get(), schedulerProvider.get());
  }

  public static PdfInteractor_Factory create(
      Provider<FeatureDataSource> featureDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new PdfInteractor_Factory(featureDataSourceProvider, schedulerProvider);
  }

  /**
   * Takes the same two objects, in the same order, as the constructor call in provideInstance.
   */
  public static PdfInteractor newPdfInteractor(FeatureDataSource featureDataSource,
      SchedulerProvider schedulerProvider) {
    return new PdfInteractor(featureDataSource, schedulerProvider);
  }
}
