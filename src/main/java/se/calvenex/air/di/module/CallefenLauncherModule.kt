/*
 * Supplies the launcher screen's view, a permission helper and a presenter, all built from the
 * activity and view passed to the constructor. Dagger creates the presenter, and this module binds
 * it to the same view before handing it out.
 */
package se.calvenex.air.di.module

import android.content.Context
import android.location.LocationManager

import com.callefen.sdk.CalleFenSDK

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.LauncherScope
import se.calvenex.air.ui.launcher.CallefenLauncherActivity
import se.calvenex.air.ui.launcher.CallefenLauncherContract
import se.calvenex.air.ui.launcher.CallefenLauncherPresenter
import se.calvenex.air.util.EasyPermissionUtil
import se.calvenex.air.util.PermissionUtil

@Module
class CallefenLauncherModule(private val mActivity: CallefenLauncherActivity,
                            private val mView: CallefenLauncherContract.View) {

    @Provides
    fun provideView(): CallefenLauncherContract.View = mView

    /**
     * Scoped to LauncherScope, so one EasyPermissionUtil is built per component. It takes the held
     * activity plus the Context, SDK and LocationManager from the graph.
     */
    @LauncherScope
    @Provides
    fun provideActivity(context: Context, calleFenSDK: CalleFenSDK, locationManager: LocationManager): PermissionUtil
            = EasyPermissionUtil(mActivity, context, locationManager, calleFenSDK)

    @LauncherScope
    @Provides
    fun providePresenter(presenter: CallefenLauncherPresenter): CallefenLauncherContract.Presenter {
        return presenter.apply { setView(mView) }
    }
}
