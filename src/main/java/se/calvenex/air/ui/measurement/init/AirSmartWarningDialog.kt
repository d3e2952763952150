/*
 * Bottom-sheet fragment that shows a fixed warning layout with a close button. When the dialog is
 * shown, the sheet is forced open to its fully expanded state.
 */
package se.calvenex.air.ui.measurement.init

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import se.calvenex.air.R
import se.calvenex.air.ui.measurement.exhalation.perform.MeasurementPerformRegularTestContract

class AirSmartWarningDialog : BottomSheetDialogFragment() {

    /**
     * Kept so the show listener can reach the sheet container, which is this view's parent once
     * the dialog is shown.
     */
    private lateinit var fragmentView: View

    @Inject
    lateinit var presenter: MeasurementPerformRegularTestContract.Presenter

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Built with the style that getTheme returns.
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentView = inflater.inflate(R.layout.fragment_air_smart_warning_dialog, container, false)
        return fragmentView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        requireView().findViewById<ImageView>(R.id.close_dialog).setOnClickListener { dismiss() }
        // The listener runs at show time, when the inflated view sits inside the sheet container.
        // BottomSheetBehavior.from can then find the container's behavior and expand it.
        dialog?.setOnShowListener {
            val behavior = BottomSheetBehavior.from(fragmentView.parent as View)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun getTheme(): Int = R.style.BaseBottomSheetDialog

    companion object {
        fun newInstance(): AirSmartWarningDialog = AirSmartWarningDialog()
    }
}
