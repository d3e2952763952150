/*
 * Binds the device-details view and its presenter inside one @DeviceDetailsScope component. The
 * activity passed in is stored, but no provider here uses it.
 */
package se.calvenex.air.di.module

import android.app.Activity

import dagger.Module
import dagger.Provides

import se.calvenex.air.di.scope.DeviceDetailsScope
import se.calvenex.air.ui.devicedetails.DeviceDetailsContract
import se.calvenex.air.ui.devicedetails.DeviceDetailsPresenter

@Module
class DeviceDetailsModule(private val activity: Activity, private val view: DeviceDetailsContract.View) {

  @Provides
  @DeviceDetailsScope
  fun provideView(): DeviceDetailsContract.View {
    return view
  }

  @Provides
  @DeviceDetailsScope
  fun providePresenter(presenter: DeviceDetailsPresenter): DeviceDetailsContract.Presenter {
    // Sets the view first, so the scoped presenter is ready when injected.
    presenter.setView(view)
    return presenter
  }
}
