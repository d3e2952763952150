/*
 * Builds the smart device details screen's graph: its view, a permission helper, a self-checker
 * exposed as a data source, and a presenter. The Context flows into AirSmartSelfChecker, which is
 * then wrapped by SelfCheckerRepository to form the SelfCheckerDataSource. Every binding here is
 * SmartDeviceDetailsScope, so each object is made once per component and shared.
 */
package se.calvenex.air.di.module

import android.content.Context
import android.location.LocationManager

import com.callefen.android.sdk.SelfChecker
import com.callefen.android.sdk.airsmart.AirSmartSelfChecker
import com.callefen.sdk.CalleFenSDK

import dagger.Module
import dagger.Provides

import se.calvenex.air.data.repository.SelfCheckerRepository
import se.calvenex.air.di.scope.SmartDeviceDetailsScope
import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsActivity
import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsContract
import se.calvenex.air.ui.devicedetails.smart.SmartDeviceDetailsPresenter
import se.calvenex.air.util.EasyPermissionUtil
import se.calvenex.air.util.PermissionUtil
import se.calvenex.domain.source.SelfCheckerDataSource

@Module
class SmartDeviceDetailsModule(private val mActivity: SmartDeviceDetailsActivity,
                               private val mView: SmartDeviceDetailsContract.View) {

    @SmartDeviceDetailsScope
    @Provides
    fun provideView(): SmartDeviceDetailsContract.View {
        return mView
    }

    /**
     * The PermissionUtil is built from the held activity, together with the Context, SDK and
     * LocationManager injected from the graph.
     */
    @SmartDeviceDetailsScope
    @Provides
    fun provideActivity(context: Context, calleFenSDK: CalleFenSDK, locationManager: LocationManager): PermissionUtil
            = EasyPermissionUtil(mActivity, context, locationManager, calleFenSDK)

    @SmartDeviceDetailsScope
    @Provides
    fun provideAirSmartSelfChecker(context: Context): SelfChecker {
        return AirSmartSelfChecker(context)
    }

    /**
     * Receives the scoped SelfChecker from provideAirSmartSelfChecker, so the repository and any
     * other consumer work with the same checker.
     */
    @SmartDeviceDetailsScope
    @Provides
    fun provideSelfCheckerDataSource(selfChecker: SelfChecker): SelfCheckerDataSource {
        return SelfCheckerRepository(selfChecker)
    }

    @SmartDeviceDetailsScope
    @Provides
    fun providePresenter(presenter: SmartDeviceDetailsPresenter): SmartDeviceDetailsContract.Presenter {
        return presenter.apply { setView(mView) }
    }
}
