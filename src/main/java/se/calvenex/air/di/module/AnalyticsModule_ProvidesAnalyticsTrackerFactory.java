/*
 * Dagger factory that builds the AnalyticsDataSource: get() resolves the Firebase client, the
 * Mixpanel client and the AnalyticsModelDataMapper from their providers, passes them to
 * AnalyticsModule.providesAnalyticsTracker and rejects a null result. The factory itself caches
 * nothing; each get() calls the module method again.
 */
package se.calvenex.air.di.module;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import se.calvenex.air.data.mapper.AnalyticsModelDataMapper;
import se.calvenex.domain.source.AnalyticsDataSource;

public final class AnalyticsModule_ProvidesAnalyticsTrackerFactory implements Factory<AnalyticsDataSource> {
  private final AnalyticsModule module;

  /**
   * Providers are resolved lazily, only when get() or provideInstance runs, not at construction.
   */
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<MixpanelAPI> mixpanelAPIProvider;

  private final Provider<AnalyticsModelDataMapper> analyticsModelDataMapperProvider;

  public AnalyticsModule_ProvidesAnalyticsTrackerFactory(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider,
      Provider<AnalyticsModelDataMapper> analyticsModelDataMapperProvider) {
    this.module = module;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.mixpanelAPIProvider = mixpanelAPIProvider;
    this.analyticsModelDataMapperProvider = analyticsModelDataMapperProvider;
  }

  @Override
  public AnalyticsDataSource get() {
    return provideInstance(module, firebaseAnalyticsProvider, mixpanelAPIProvider, analyticsModelDataMapperProvider);
  }

  public static AnalyticsDataSource provideInstance(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider,
      Provider<AnalyticsModelDataMapper> analyticsModelDataMapperProvider) {
    // Java evaluates the arguments left to right, so Firebase is resolved first, then Mixpanel,
    // then the mapper; a provider that throws stops the later ones from being asked.
    return proxyProvidesAnalyticsTracker(module, firebaseAnalyticsProvider.get(), mixpanelAPIProvider.get(), analyticsModelDataMapperProvider.get());
  }

  public static AnalyticsModule_ProvidesAnalyticsTrackerFactory create(AnalyticsModule module,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<MixpanelAPI> mixpanelAPIProvider,
      Provider<AnalyticsModelDataMapper> analyticsModelDataMapperProvider) {
    // create and the constructor take the same four arguments in the same order.
    return new AnalyticsModule_ProvidesAnalyticsTrackerFactory(module, firebaseAnalyticsProvider, mixpanelAPIProvider, analyticsModelDataMapperProvider);
  }

  public static AnalyticsDataSource proxyProvidesAnalyticsTracker(AnalyticsModule instance,
      FirebaseAnalytics firebaseAnalytics, MixpanelAPI mixPanelApi,
      AnalyticsModelDataMapper modelDataMapper) {
    // Parameter order here matches the module method, which differs from the AnalyticsRepository
    // constructor's order, where the mapper comes first.
    return Preconditions.checkNotNull(instance.providesAnalyticsTracker(firebaseAnalytics, mixPanelApi, modelDataMapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
