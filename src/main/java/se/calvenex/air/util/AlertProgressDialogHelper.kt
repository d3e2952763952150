/*
 * Builds a progress dialog by inflating R.layout.dialog_progress, writing the title into its text
 * view and setting that layout as the builder's custom view.
 */
package se.calvenex.air.util

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import se.calvenex.air.R

class AlertProgressDialogHelper(context: Context, title: CharSequence?) {

    /**
     * This is read only inside create, so it must be set before create is called to take effect.
     */
    var cancelable: Boolean = true
    private val builder: AlertDialog.Builder
    private val titleView: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null)
        builder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.AlertDialogTheme))

        titleView = view.findViewById(R.id.dialogProgessTitle)
        titleView.text = title
        builder.setView(view)
    }

    fun create(): AlertDialog {
        return builder.apply {
            setCancelable(cancelable)
        }.create()
    }
}
