/*
 * Supplies the app-wide Dagger bindings: the Android context and what is derived from it
 * (resources, formatters, system services, auth store, files directory), plus validators,
 * schedulers, the API base URL and fixed flags. Most providers are @Singleton, so each object is
 * created once per component and shared. Unannotated providers run again on every injection.
 * String and Boolean bindings share types, so each carries a @Named qualifier that consumers must
 * match exactly.
 */
package se.calvenex.air.di.module

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.location.LocationManager
import android.view.LayoutInflater

import com.callefen.sdk.CalleFenSDK

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import java.io.File

import javax.inject.Named
import javax.inject.Singleton

import se.calvenex.air.data.store.AuthStore
import se.calvenex.air.util.InputValidator
import se.calvenex.air.util.InputValidatorImpl
import se.calvenex.air.util.NuvoErrorReporter
import se.calvenex.air.util.SDKFormatter
import se.calvenex.air.util.StringFormatter
import se.calvenex.air.widgets.datepicker.DatePickerInteractor
import se.calvenex.air.widgets.datepicker.DatePickerInteractorImpl
import se.calvenex.domain.exception.ErrorReporter
import se.calvenex.domain.model.Settings
import se.calvenex.domain.schedulers.ApplicationSchedulerProvider
import se.calvenex.domain.schedulers.SchedulerProvider
import se.calvenex.domain.source.SettingsDataSource

@Module
class ApplicationModule(private val application: Application) {

  @Provides
  @Named("baseUrl")
  @Singleton
  fun provideBaseUrl(settingsDataSource: SettingsDataSource): String {
    // Blocks the calling thread until the settings stream emits and takes only its first override
    // value. If the stream completes empty, blockingFirst throws. Because the binding is
    // @Singleton, the URL is read once per component, so objects already built never see a later
    // override change.
    val baseUrl = settingsDataSource.getSettingsStream()
    .map(Settings::overrideUrl)
    .blockingFirst()

    // An empty override means the default API is used
    return if (baseUrl.isNotEmpty()) baseUrl else API_BASE_URL
  }

  @Provides
  @Singleton
  fun provideContext(): Context {
    // Returns the application context rather than an Activity, so singletons that keep it do not
    // hold a screen alive.
    return application.applicationContext
  }

  @Provides
  @Singleton
  internal fun provideResources(context: Context): Resources {
    return context.resources
  }

  @Provides
  @Singleton
  internal fun providesEthnicityFormatter(resources: Resources): SDKFormatter {
    return SDKFormatter(resources)
  }

  @Provides
  @Singleton
  internal fun providesStringFormatter(context: Context): StringFormatter {
    return StringFormatter(context)
  }

  @Provides
  fun provideLocationManager(context: Context): LocationManager {
    // The cast throws if the system service comes back null.
    return context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
  }

  @Provides
  fun provideLayoutInflater(context: Context): LayoutInflater {
    return context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
  }

  @Provides
  @Singleton
  fun provideInputValidator(inputValidator: InputValidatorImpl): InputValidator {
    // Binds the interface to the implementation Dagger builds. @Singleton caches the first
    // instance returned.
    return inputValidator
  }

  @Provides
  @Singleton
  fun provideScheduler(): SchedulerProvider {
    return ApplicationSchedulerProvider()
  }

  @Provides
  fun provideCompositeDisposable(): CompositeDisposable {
    // Unscoped, so each consumer gets its own container, and disposing one does not clear
    // another's subscriptions.
    return CompositeDisposable()
  }

  @Provides
  @Singleton
  fun provideDatePickerInteractor(): DatePickerInteractor {
    return DatePickerInteractorImpl()
  }

  @Provides
  @Singleton
  fun provideAuthStore(context: Context): AuthStore {
    return AuthStore(context)
  }

  @Provides
  @Named("internalStorageDirectory")
  @Singleton
  fun providesInternalStorageDir(context: Context): File {
    return context.filesDir
  }

  @Provides
  @Singleton
  fun providesNuvoErrorReporter(calleFenSDK: CalleFenSDK): ErrorReporter {
    return NuvoErrorReporter(calleFenSDK)
  }

  @Provides
  @Named("appVersion")
  @Singleton
  fun provideAppVersion(): String {
    return "4.0.0-rc4"
  }

  /**
   * This flag and the two below return fixed values, so switching one means changing this code and
   * rebuilding.
   */
  @Provides
  @Named("isDebug")
  @Singleton
  fun provideIsDebug(): Boolean {
    return false
  }

  @Provides
  @Named("isPremiumEnabled")
  @Singleton
  fun provideIsPremium(): Boolean {
    return true
  }

  @Provides
  @Named("isTurbineEnabled")
  @Singleton
  fun provideIsTurbineEnabled(): Boolean {
    return false
  }

  companion object {
    private const val API_BASE_URL = "https://api.service.example/"
  }
}
