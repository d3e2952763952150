/*
 * Builds ExportInteractor objects from a FeatureDataSource and a SchedulerProvider. get() routes
 * both stored providers through provideInstance, which resolves each provider once and constructs
 * the interactor. newExportInteractor takes the two values directly.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.schedulers.SchedulerProvider;
import se.calvenex.domain.source.FeatureDataSource;

public final class ExportInteractor_Factory implements Factory<ExportInteractor> {
  private final Provider<FeatureDataSource> featureDataSourceProvider;

  /**
   * Despite its name, this field is a Provider wrapping a SchedulerProvider, so
   * schedulerProvider.get() yields the SchedulerProvider itself, not a scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ExportInteractor_Factory(Provider<FeatureDataSource> featureDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.featureDataSourceProvider = featureDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ExportInteractor get() {
    return provideInstance(featureDataSourceProvider, schedulerProvider);
  }

  public static ExportInteractor provideInstance(
      Provider<FeatureDataSource> featureDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // The feature source is resolved before the scheduler provider, in the constructor's parameter
    // order. Each call produces a separate ExportInteractor.
    return new ExportInteractor(featureDataSourceProvider.get(), schedulerProvider.get());
  }

  public static ExportInteractor_Factory create(
      Provider<FeatureDataSource> featureDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ExportInteractor_Factory(featureDataSourceProvider, schedulerProvider);
  }

  public static ExportInteractor newExportInteractor(FeatureDataSource featureDataSource,
      SchedulerProvider schedulerProvider) {
    return new ExportInteractor(featureDataSource, schedulerProvider);
  }
}
