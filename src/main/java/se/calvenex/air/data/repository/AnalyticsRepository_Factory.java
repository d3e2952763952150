/*
 * Builds AnalyticsRepository objects for dependency injection from three providers: a data mapper,
 * the Firebase Analytics instance and the Mixpanel API. get hands the stored providers to
 * provideInstance, which pulls one value from each provider and passes them to the constructor in
 * that order. create wraps providers in a new factory, and newAnalyticsRepository skips providers
 * when the values are already at hand.
 */
package se.calvenex.air.data.repository;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.AnalyticsModelDataMapper;

public final class AnalyticsRepository_Factory implements Factory<AnalyticsRepository> {

  private final Provider<AnalyticsModelDataMapper> analyticsModelDataMapperProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MixpanelAPI> mixPanelAPIProvider;

  public AnalyticsRepository_Factory(
      Provider<AnalyticsModelDataMapper> analyticsModelDataMapperProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MixpanelAPI> mixPanelAPIProvider) {
    this.analyticsModelDataMapperProvider = analyticsModelDataMapperProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mixPanelAPIProvider = mixPanelAPIProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // Each call asks the providers again, so whether the three dependencies are shared between
    // calls depends on how those providers are scoped, but the repository itself is new every
    // time.
    return provideInstance(
        analyticsModelDataMapperProvider, firebaseAnalyticsProvider, mixPanelAPIProvider);
  }

  public static AnalyticsRepository provideInstance(
      Provider<AnalyticsModelDataMapper> analyticsModelDataMapperProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MixpanelAPI> mixPanelAPIProvider) {
    // The argument order must match the AnalyticsRepository constructor: mapper, then Firebase,
    // then Mixpanel.
    return new AnalyticsRepository(
        analyticsModelDataMapperProvider.get(),
        firebaseAnalyticsProvider.get(),
        mixPanelAPIProvider.get());
  }

  public static AnalyticsRepository_Factory create(
      Provider<AnalyticsModelDataMapper> analyticsModelDataMapperProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MixpanelAPI> mixPanelAPIProvider) {
    return new AnalyticsRepository_Factory(
        analyticsModelDataMapperProvider, firebaseAnalyticsProvider, mixPanelAPIProvider);
  }

  public static AnalyticsRepository newAnalyticsRepository(
      AnalyticsModelDataMapper analyticsModelDataMapper,
      FirebaseAnalytics firebaseAnalytics,
      MixpanelAPI mixPanelAPI) {
    return new AnalyticsRepository(analyticsModelDataMapper, firebaseAnalytics, mixPanelAPI);
  }
}
