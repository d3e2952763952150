/*
 * Wires the Next device details screen for one NextDeviceDetailsScope component. It provides the
 * view and activity passed to the module constructor, a PermissionUtil built around that activity,
 * and an AirNextSelfChecker wrapped in SelfCheckerRepository. All providers share the scope, so
 * within one component the repository and any class injecting SelfChecker use the same checker.
 * The presenter is created once, with its view already set.
 */
package se.calvenex.air.di.module

import android.content.Context
import android.location.LocationManager
import com.callefen.android.sdk.SelfChecker
import com.callefen.android.sdk.airnext.AirNextSelfChecker
import com.callefen.sdk.CalleFenSDK
import dagger.Module
import dagger.Provides
import se.calvenex.air.data.repository.SelfCheckerRepository
import se.calvenex.air.di.scope.NextDeviceDetailsScope
import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsActivity
import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsContract
import se.calvenex.air.ui.devicedetails.next.NextDeviceDetailsPresenter
import se.calvenex.air.util.EasyPermissionUtil
import se.calvenex.air.util.PermissionUtil
import se.calvenex.domain.source.SelfCheckerDataSource

@Module
class NextDeviceDetailsModule(private val activity: NextDeviceDetailsActivity,private val view: NextDeviceDetailsContract.View) {

    @Provides
    @NextDeviceDetailsScope
    fun provideView(): NextDeviceDetailsContract.View {
        return view
    }

    @Provides
    @NextDeviceDetailsScope
    fun provideActivity(context: Context, calleFenSDK: CalleFenSDK, locationManager: LocationManager): PermissionUtil {
        // The activity held by the module is passed first, together with the graph's Context,
        // LocationManager and CalleFenSDK.
        return EasyPermissionUtil(activity, context, locationManager, calleFenSDK)
    }

    @Provides
    @NextDeviceDetailsScope
    fun provideAirNextSelfChecker(calleFenSDK: CalleFenSDK): SelfChecker {
        // There is one checker per NextDeviceDetailsScope component, built on the shared
        // CalleFenSDK. A new component creates a new checker.
        return AirNextSelfChecker(calleFenSDK)
    }

    @Provides
    @NextDeviceDetailsScope
    fun provideSelfCheckerDataSource(selfChecker: SelfChecker): SelfCheckerDataSource {
        return SelfCheckerRepository(selfChecker)
    }

    @Provides
    @NextDeviceDetailsScope
    fun providePresenter(presenter: NextDeviceDetailsPresenter): NextDeviceDetailsContract.Presenter {
        // setView runs only once per component because the presenter is scoped.
        presenter.setView(view)
        return presenter
    }
}
