/*
 * Builds the app-wide network and data layer as singletons. A Gson instance feeds the Gson
 * converter, and that converter, the named base URL, an OkHttpClient and an RxJava2 call adapter
 * together form the single Retrofit instance. Every API interface here is a Retrofit proxy created
 * from that instance, and the repositories receive those APIs plus mappers, stores and each other.
 * Dagger orders construction by these dependencies, not by declaration order. Because all
 * providers are @Singleton, repositories taking SettingsDataSource, SpirometryApi,
 * ProfileDataSource or UserDataSource share one instance of each per graph.
 */
package se.calvenex.air.di.module

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.callefen.android.sdk.sessiongrading.core.SessionGrader
import com.callefen.sdk.predicted.CallefenPredictedFactory
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import se.calvenex.air.data.client.user.UserApi
import se.calvenex.air.data.constants.ApiConstants
import se.calvenex.air.data.mapper.CalculatedSessionMapper
import se.calvenex.air.data.mapper.CountryMapper
import se.calvenex.air.data.mapper.LauncherMeasurementMapper
import se.calvenex.air.data.mapper.LauncherProfileMapper
import se.calvenex.air.data.mapper.PdfMapper
import se.calvenex.air.data.mapper.ProfileListMapper
import se.calvenex.air.data.mapper.ProfileMapper
import se.calvenex.air.data.mapper.SpirometrySessionMapper
import se.calvenex.air.data.mapper.SpirometrySessionsMapper
import se.calvenex.air.data.mapper.SpirometryTestMapper
import se.calvenex.air.data.mapper.TimelineMapper
import se.calvenex.air.data.mapper.UserMapper
import se.calvenex.air.data.repository.AuthRepository
import se.calvenex.air.data.repository.CountryRepository
import se.calvenex.air.data.repository.DeviceInfoRepository
import se.calvenex.air.data.repository.FeatureRepository
import se.calvenex.air.data.repository.FirmwareRepository
import se.calvenex.air.data.repository.LauncherMeasurementRepository
import se.calvenex.air.data.repository.LauncherRepository
import se.calvenex.air.data.repository.LocalProfileRespository
import se.calvenex.air.data.repository.MeasurementRepository
import se.calvenex.air.data.repository.ProfileRepository
import se.calvenex.air.data.repository.SettingsRepository
import se.calvenex.air.data.repository.SpirometerModeRepository
import se.calvenex.air.data.repository.SpirometryRepository
import se.calvenex.air.data.repository.TermsRepository
import se.calvenex.air.data.repository.TimelineRepository
import se.calvenex.air.data.repository.UserRepository
import se.calvenex.air.data.source.AnonDataApi
import se.calvenex.air.data.source.CountryApi
import se.calvenex.air.data.source.FeatureApi
import se.calvenex.air.data.source.FirmwareApi
import se.calvenex.air.data.source.HealthDataApi
import se.calvenex.air.data.source.ProfileApi
import se.calvenex.air.data.source.SpirometryApi
import se.calvenex.air.data.source.TimelineApi
import se.calvenex.air.data.store.AuthStore
import se.calvenex.air.data.store.UserStore
import se.calvenex.domain.mapper.PredictedResultMapper
import se.calvenex.domain.source.AuthDataSource
import se.calvenex.domain.source.CountryDataSource
import se.calvenex.domain.source.DeviceInfoDataSource
import se.calvenex.domain.source.FeatureDataSource
import se.calvenex.domain.source.FirmwareDataSource
import se.calvenex.domain.source.LauncherDataSource
import se.calvenex.domain.source.LauncherMeasurementDataSource
import se.calvenex.domain.source.LocalProfileDataSource
import se.calvenex.domain.source.MeasurementDataSource
import se.calvenex.domain.source.ProfileDataSource
import se.calvenex.domain.source.SettingsDataSource
import se.calvenex.domain.source.SpirometerModeDataSource
import se.calvenex.domain.source.SpirometryDataSource
import se.calvenex.domain.source.TermsDataSource
import se.calvenex.domain.source.TimelineDataSource
import se.calvenex.domain.source.UserDataSource

@Module
class NetworkModule {

    /**
     * Wraps the singleton Gson, so request and response bodies are converted with the same
     * settings, including its handling of NaN and Infinity.
     */
    @Provides
    @Singleton
    internal fun provideGsonConverter(gson: Gson): Converter.Factory {
        return GsonConverterFactory.create(gson)
    }

    @Provides
    @Singleton
    fun provideGson(gsonBuilder: GsonBuilder): Gson {
        // Without serializeSpecialFloatingPointValues, Gson throws IllegalArgumentException when
        // serializing NaN or infinite doubles and floats. With it, they are written as the NaN,
        // Infinity or -Infinity literals, which are not standard JSON.
        return gsonBuilder
                .serializeSpecialFloatingPointValues()
                .create()
    }

    @Provides
    @Singleton
    fun provideGsonBuilder(): GsonBuilder = GsonBuilder()

    @Provides
    @Singleton
    internal fun provideRetrofit(
            converterFactory: Converter.Factory,
            @Named("baseUrl")
            baseUrl: String,
            okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()

    @Provides
    @Singleton
    fun provideUserRepositorty(
            userApi: UserApi,
            userMapper: UserMapper,
            userStore: UserStore,
            authDataSource: AuthDataSource,
            settingsDataSource: SettingsDataSource,
            @Named("appVersion")
            appVersion: String
    ): UserDataSource {
        return UserRepository(userApi, userMapper, userStore, authDataSource, settingsDataSource, appVersion)
    }

    @Provides
    @Singleton
    fun provideProfileDataSource(
            profileApi: ProfileApi,
            profileMapper: ProfileMapper,
            profileListMapper: ProfileListMapper,
            predictedResultMapper: PredictedResultMapper,
            callefenPredictedFactory: CallefenPredictedFactory
    ): ProfileDataSource {
        return ProfileRepository(profileApi, profileMapper, profileListMapper, predictedResultMapper, callefenPredictedFactory)
    }

    @Provides
    @Singleton
    fun provideSpirometryDataSource(
            spirometryApi: SpirometryApi,
            spirometrySessionMapper: SpirometrySessionMapper,
            spirometrySessionsMapper: SpirometrySessionsMapper
    ): SpirometryDataSource {
        return SpirometryRepository(spirometryApi,spirometrySessionMapper, spirometrySessionsMapper)
    }

    @Provides
    @Singleton
    fun provideTermsDataSource(): TermsDataSource {
        return TermsRepository()
    }

    @Provides
    @Singleton
    fun provideLauncherMeasurmentDataSource(): LauncherMeasurementDataSource {
        return LauncherMeasurementRepository()
    }

    @Provides
    @Singleton
    fun provideMeasurmentDataSource(
            calculatedSessionMapper: CalculatedSessionMapper,
            sessionGrader: SessionGrader,
            spirometryApi: SpirometryApi,
            spirometryTestMapper: SpirometryTestMapper
    ): MeasurementDataSource {
        return MeasurementRepository(calculatedSessionMapper, sessionGrader, spirometryApi, spirometryTestMapper)
    }

    @Provides
    @Singleton
    fun provideSettingsDataSource(context: Context): SettingsDataSource {
        return SettingsRepository(context)
    }

    @Provides
    @Singleton
    fun provideAuthDataSource(authStore: AuthStore): AuthDataSource {
        return AuthRepository(authStore)
    }

    @Provides
    @Singleton
    fun provideLauncherDataSource(
            launcherProfileMapper: LauncherProfileMapper,
            launcherMeasurementMapper: LauncherMeasurementMapper,
            settingsDataSource: SettingsDataSource
    ): LauncherDataSource {
        return LauncherRepository(launcherProfileMapper, launcherMeasurementMapper, settingsDataSource)
    }

    @Provides
    @Singleton
    fun provideCountryDataSource(countryApi: CountryApi, countryMapper: CountryMapper): CountryDataSource {
        return CountryRepository(countryApi, countryMapper)
    }

    @Provides
    @Singleton
    fun provideTimelineDataSource(timelineApi: TimelineApi, timelineMapper: TimelineMapper): TimelineDataSource {
        return TimelineRepository(timelineApi, timelineMapper)
    }

    @Provides
    @Singleton
    fun provideLocalProfileDataSource(): LocalProfileDataSource {
        return LocalProfileRespository()
    }

    @Provides
    @Singleton
    fun provideDeviceInfoDataSource(context: Context, settingsDataSource: SettingsDataSource): DeviceInfoDataSource {
        return DeviceInfoRepository(context, settingsDataSource)
    }

    @Provides
    @Singleton
    fun provideFirmwareDataSource(
            @Named("internalStorageDirectory") downloadDirectory: File,
            firmwareApi: FirmwareApi
    ): FirmwareDataSource {
        return FirmwareRepository(downloadDirectory, firmwareApi)
    }

    @Provides
    @Singleton
    fun provideSpirometerModeDataSource(): SpirometerModeDataSource {
        return SpirometerModeRepository()
    }

    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }

    @Provides
    @Singleton
    fun providePersonApi(retrofit: Retrofit): ProfileApi {
        return retrofit.create(ProfileApi::class.java)
    }

    @Provides
    @Singleton
    fun providePremiumUserDataSource(
            @Named("isPremiumEnabled")
            isPremiumEnabled: Boolean,
            featureApi: FeatureApi,
            pdfMapper: PdfMapper,
            profileDataSource: ProfileDataSource,
            userDataSource: UserDataSource,
            context: Context
    ): FeatureDataSource {
        return FeatureRepository(isPremiumEnabled, featureApi, pdfMapper, profileDataSource, userDataSource, context)
    }

    @Provides
    @Singleton
    fun provideTimelineApi(retrofit: Retrofit): TimelineApi {
        return retrofit.create(TimelineApi::class.java)
    }

    @Provides
    @Singleton
    fun provideHealthDataApi(retrofit: Retrofit): HealthDataApi {
        return retrofit.create(HealthDataApi::class.java)
    }

    @Provides
    @Singleton
    fun provideCountryApi(retrofit: Retrofit): CountryApi {
        return retrofit.create(CountryApi::class.java)
    }

    @Provides
    @Singleton
    fun provideFeatureApi(retrofit: Retrofit): FeatureApi {
        return retrofit.create(FeatureApi::class.java)
    }

    @Provides
    @Singleton
    fun provideAnonDataApi(retrofit: Retrofit): AnonDataApi {
        return retrofit.create(AnonDataApi::class.java)
    }

    @Provides
    @Singleton
    fun provideFirmwareApi(retrofit: Retrofit): FirmwareApi {
        return retrofit.create(FirmwareApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSpirometryApi(retrofit: Retrofit): SpirometryApi {
        return retrofit.create(SpirometryApi::class.java)
    }

    @Provides
    @Named("networkTimeoutInSeconds")
    @Singleton
    fun provideNetworkTimeoutInSeconds(): Int = ApiConstants.NETWORK_CONNECTION_TIMEOUT
}
