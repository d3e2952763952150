/*
 * Supplies SendAnalytics objects built around an AnalyticsDataSource. get() passes the stored
 * provider to provideInstance, which resolves it once per call and constructs a new SendAnalytics.
 * create wraps a provider, and newSendAnalytics takes a ready data source.
 */
package se.calvenex.domain.interactor.v2;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.source.AnalyticsDataSource;

public final class SendAnalytics_Factory implements Factory<SendAnalytics> {
  private final Provider<AnalyticsDataSource> analyticsDataSourceProvider;

  public SendAnalytics_Factory(Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    this.analyticsDataSourceProvider = analyticsDataSourceProvider;
  }

  @Override
  public SendAnalytics get() {
    return provideInstance(analyticsDataSourceProvider);
  }

  public static SendAnalytics provideInstance(
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    // Two get() calls produce two SendAnalytics objects; whether they share one data source
    // depends on what the provider returns.
    return new SendAnalytics(analyticsDataSourceProvider.get());
  }

  public static SendAnalytics_Factory create(
      Provider<AnalyticsDataSource> analyticsDataSourceProvider) {
    return new SendAnalytics_Factory(analyticsDataSourceProvider);
  }

  public static SendAnalytics newSendAnalytics(AnalyticsDataSource analyticsDataSource) {
    return new SendAnalytics(analyticsDataSource);
  }
}
