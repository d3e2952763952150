/*
 * Builds the app-wide Dagger ApplicationComponent once at process start and exposes it to screens,
 * which reach the Application by casting their context. It also holds a killedBySystem flag that
 * starts true in every new process and stays true until setKilledBySystem clears it.
 */
package se.calvenex.air

import android.content.Context

import androidx.multidex.MultiDexApplication

import se.calvenex.air.di.component.ApplicationComponent
import se.calvenex.air.di.component.DaggerApplicationComponent
import se.calvenex.air.di.module.ApplicationModule
import se.calvenex.air.util.TypeFaceFactory

/**
 * Application class that shares the ApplicationComponent throughout the app.
 */
class MainApplication : MultiDexApplication() {

    lateinit var applicationComponent: ApplicationComponent
    @JvmField
    var killedBySystem = true

    override fun onCreate() {
        super.onCreate()
        applicationComponent = initDagger(this)
        TypeFaceFactory.overrideFont(applicationContext, "SERIF", "fonts/futura_lt.ttf")
    }

    fun setKilledBySystem(killedBySystem: Boolean) {
        this.killedBySystem = killedBySystem
    }

    private fun initDagger(mainApplication: MainApplication): ApplicationComponent =
        DaggerApplicationComponent
            .builder()
            .applicationModule(ApplicationModule(mainApplication))
            .build()

    companion object {

        // Works only when given the Application context itself; any other Context, or null, makes
        // the cast throw.
        operator fun get(context: Context?): MainApplication {
            return context as MainApplication
        }
    }
}
