/*
 * Dagger factory that builds AnalyticsModelDataMapper from a Context, an AuthDataSource and an
 * ErrorReporter. create() stores the three providers, and get() passes them to provideInstance,
 * which reads each provider once and calls the mapper's constructor. newAnalyticsModelDataMapper
 * builds one from ready values with no providers.
 */
package se.calvenex.air.data.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.domain.exception.ErrorReporter;
import se.calvenex.domain.source.AuthDataSource;

public final class AnalyticsModelDataMapper_Factory implements Factory<AnalyticsModelDataMapper> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthDataSource> authDataSourceProvider;

  private final Provider<ErrorReporter> errorReporterProvider;

  public AnalyticsModelDataMapper_Factory(Provider<Context> contextProvider,
      Provider<AuthDataSource> authDataSourceProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    this.contextProvider = contextProvider;
    this.authDataSourceProvider = authDataSourceProvider;
    this.errorReporterProvider = errorReporterProvider;
  }

  @Override
  public AnalyticsModelDataMapper get() {
    // Every call builds a new mapper; this factory caches nothing.
    return provideInstance(contextProvider, authDataSourceProvider, errorReporterProvider);
  }

  public static AnalyticsModelDataMapper provideInstance(Provider<Context> contextProvider,
      Provider<AuthDataSource> authDataSourceProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    // Providers are read in constructor order: context, auth source, error reporter. Reordering
    // the constructor parameters means changing this call to match.
    return new AnalyticsModelDataMapper(contextProvider.get(), authDataSourceProvider.get(), errorReporterProvider.get());
  }

  public static AnalyticsModelDataMapper_Factory create(Provider<Context> contextProvider,
      Provider<AuthDataSource> authDataSourceProvider,
      Provider<ErrorReporter> errorReporterProvider) {
    return new AnalyticsModelDataMapper_Factory(contextProvider, authDataSourceProvider, errorReporterProvider);
  }

  /**
   * Bypasses providers, for callers that already hold the dependencies.
   */
  public static AnalyticsModelDataMapper newAnalyticsModelDataMapper(Context context,
      AuthDataSource authDataSource, ErrorReporter errorReporter) {
    return new AnalyticsModelDataMapper(context, authDataSource, errorReporter);
  }
}
