/*
 * Binds app-wide spirometry services in the Singleton scope. The two SDK factories and the SDK
 * object come from their getInstance calls. The history and compare data sources are repositories
 * built on SpirometryApi and the session mappers. Because every provider is Singleton, Dagger
 * keeps one object per binding per component, whatever getInstance itself returns. Nothing here
 * depends on a view, so the module holds no constructor state.
 */
package se.calvenex.air.di.module

import android.content.Context

import com.google.gson.Gson
import com.callefen.android.sdk.measurement.CallefenMeasurementFactory
import com.callefen.sdk.CalleFenSDK
import com.callefen.sdk.predicted.CallefenPredictedFactory

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import se.calvenex.air.data.mapper.CalculatedSessionMapper
import se.calvenex.air.data.mapper.CompareSessionMapper
import se.calvenex.air.data.mapper.SpirometrySessionMapper
import se.calvenex.air.data.mapper.SpirometryTestMapper
import se.calvenex.air.data.repository.CompareSessionRepository
import se.calvenex.air.data.repository.HistorySessionRepository
import se.calvenex.air.data.source.SpirometryApi
import se.calvenex.domain.source.CompareSessionDataSource
import se.calvenex.domain.source.HistorySessionDataSource

@Module
class SpirometryModule {

    @Provides
    @Singleton
    fun provideCallefenMeasurementFactory(): CallefenMeasurementFactory {
        return CallefenMeasurementFactory.getInstance()
    }

    @Provides
    @Singleton
    fun provideCallefenPredictedFactory(context: Context, gson: Gson): CallefenPredictedFactory {
        return CallefenPredictedFactory.getInstance(context, gson)
    }

    @Singleton
    @Provides
    fun providesCalleFenSDK(context: Context): CalleFenSDK = CalleFenSDK.getInstance(context)

    /**
     * Exposes HistorySessionRepository only through the HistorySessionDataSource interface, so
     * consumers inject the interface, not the repository class.
     */
    @Singleton
    @Provides
    fun provideHistorySessionDataSource(calculatedSessionMapper: CalculatedSessionMapper,
                                        spirometryApi: SpirometryApi,
                                        spirometrySessionMapper: SpirometrySessionMapper,
                                        spirometryTestMapper: SpirometryTestMapper): HistorySessionDataSource
            = HistorySessionRepository(calculatedSessionMapper, spirometryApi, spirometrySessionMapper, spirometryTestMapper)

    @Singleton
    @Provides
    fun provideCompareSessionDataSource(spirometryApi: SpirometryApi,
                                        compareSessionMapper: CompareSessionMapper): CompareSessionDataSource
            = CompareSessionRepository(spirometryApi, compareSessionMapper)

}
