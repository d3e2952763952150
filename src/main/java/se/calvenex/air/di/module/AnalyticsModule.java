/*
 * Dagger module that builds the app-wide analytics stack: Firebase and Mixpanel clients obtained
 * from an injected Context, then combined with a model mapper into one AnalyticsRepository exposed
 * as AnalyticsDataSource.
 */
package se.calvenex.air.di.module;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.Provides;

import javax.inject.Singleton;

import se.calvenex.air.data.mapper.AnalyticsModelDataMapper;
import se.calvenex.air.data.repository.AnalyticsRepository;
import se.calvenex.domain.source.AnalyticsDataSource;

@dagger.Module
public class AnalyticsModule {

    @Provides
    @Singleton
    public FirebaseAnalytics providesFirebaseAnalytics(Context context) {
        // getInstance returns the library's shared client for the process.
        return FirebaseAnalytics.getInstance(context);
    }

    @Provides
    @Singleton
    public MixpanelAPI providesMixPanelApi(Context context) {
        return MixpanelAPI.getInstance(context, "YOUR_MIXPANEL_TOKEN");
    }

    @Provides
    @Singleton
    public AnalyticsDataSource providesAnalyticsTracker(FirebaseAnalytics firebaseAnalytics, MixpanelAPI mixPanelApi,
                                                        AnalyticsModelDataMapper modelDataMapper) {
        // @Singleton means everything that injects AnalyticsDataSource within the root component
        // shares this one repository.
        return new AnalyticsRepository(modelDataMapper, firebaseAnalytics, mixPanelApi);
    }

}
