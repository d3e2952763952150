/*
 * Supplies the microphone permission screen's view, a PermissionUtil and its presenter for one
 * MicrophonePermissionScope component. The activity and view given to the module constructor are
 * held for the component's life. The activity goes into EasyPermissionUtil together with the
 * graph's Context, LocationManager and CalleFenSDK. The view is attached to the presenter inside
 * providePresenter.
 */
package se.calvenex.air.di.module

import android.content.Context
import android.location.LocationManager
import com.callefen.sdk.CalleFenSDK
import dagger.Module
import dagger.Provides
import se.calvenex.air.di.scope.MicrophonePermissionScope
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionActivity
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionContract
import se.calvenex.air.ui.permissions.microphone.MicrophonePermissionPresenter
import se.calvenex.air.util.EasyPermissionUtil
import se.calvenex.air.util.PermissionUtil

@Module
class MicrophonePermissionModule(private val activity: MicrophonePermissionActivity,private val view: MicrophonePermissionContract.View) {

    @Provides
    @MicrophonePermissionScope
    fun provideView(): MicrophonePermissionContract.View {
        return view
    }

    @Provides
    @MicrophonePermissionScope
    fun provideActivity(context: Context, calleFenSDK: CalleFenSDK, locationManager: LocationManager): PermissionUtil {
      return EasyPermissionUtil(activity, context, locationManager, calleFenSDK)
    }

    @Provides
    @MicrophonePermissionScope
    fun providePresenter(presenter: MicrophonePermissionPresenter): MicrophonePermissionContract.Presenter {
        // The view is set here, so any class receiving the presenter gets one that already has its
        // view.
        presenter.setView(view)
        return presenter
    }
}
