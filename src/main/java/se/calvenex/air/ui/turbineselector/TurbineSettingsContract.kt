/*
 * Declares the calls between the turbine selection screen and its presenter: the view shows the
 * selection, save availability and completion, and the presenter handles taps and saving.
 */
package se.calvenex.air.ui.turbineselector

import com.callefen.android.sdk.descriptors.TurbineType
import se.calvenex.air.base.PresenterNew

interface TurbineSettingsContract {

    interface View {
        fun updateSaveButton(isEnabled: Boolean)
        fun selectResusable()
        fun selectDisposable()
        fun onTurbineSaved()
    }

    interface Presenter : PresenterNew<View> {
        fun saveClicked()
        fun updateSelection(turbineType: TurbineType)
    }
}
