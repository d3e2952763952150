/*
 * Builds DeviceDetailsInteractor objects from a FeatureDataSource. The data source is resolved
 * through a stored provider at each get() call, or passed in directly to
 * newDeviceDetailsInteractor.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.FeatureDataSource;

public final class DeviceDetailsInteractor_Factory implements Factory<DeviceDetailsInteractor> {
  private final Provider<FeatureDataSource> featureDataSourceProvider;

  public DeviceDetailsInteractor_Factory(
      Provider<FeatureDataSource> featureDataSourceProvider) {
    this.featureDataSourceProvider = featureDataSourceProvider;
  }

  @Override
  public DeviceDetailsInteractor get() {
    return provideInstance(featureDataSourceProvider);
  }

  public static DeviceDetailsInteractor provideInstance(
      Provider<FeatureDataSource> featureDataSourceProvider) {
    // The provider is resolved here rather than in the constructor, so creating the factory never
    // touches the data source. A null provider surfaces only at this line, and every call returns
    // a new interactor.
    return new DeviceDetailsInteractor(featureDataSourceProvider.get());
  }

  public static DeviceDetailsInteractor_Factory create(
      Provider<FeatureDataSource> featureDataSourceProvider) {
    return new DeviceDetailsInteractor_Factory(featureDataSourceProvider);
  }

  public static DeviceDetailsInteractor newDeviceDetailsInteractor(
      FeatureDataSource featureDataSource) {
    return new DeviceDetailsInteractor(featureDataSource);
  }
}
