/*
 * Collects dialog options on an AlertDialog.Builder and turns them into an AlertDialog when create
 * is called. The builder is themed with the given style, or with R.style.AlertDialogTheme when
 * none is given, and it starts cancelable. Each button method registers a listener that runs the
 * optional callback and then dismisses the dialog. Calling the same kind of button again replaces
 * the earlier one. Title and message are held until create and are applied only when they are not
 * empty.
 */
package se.calvenex.air.util

import android.annotation.SuppressLint
import android.content.Context
import android.view.ContextThemeWrapper
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import se.calvenex.air.R

class AlertDialogHelper(context: Context, private val title: CharSequence?, private val messageText: CharSequence?, @StyleRes theme: Int?) {

    private val builder: AlertDialog.Builder = AlertDialog.Builder(ContextThemeWrapper(context, theme ?: R.style.AlertDialogTheme))

    @SuppressLint("PrivateResource")
    fun positiveButton(@StringRes textResource: Int, func: (() -> Unit)? = null) {
        // The label is resolved through the builder's themed context. The callback runs before
        // dismiss, so the dialog is still open while the callback executes.
        builder.setPositiveButton(builder.context.getString(textResource)) { d, _ ->
            func?.invoke()
            d.dismiss()
        }
    }

    fun positiveButton(text: CharSequence, func: (() -> Unit)? = null) {
        builder.setPositiveButton(text) { d, _ ->
            func?.invoke()
            d.dismiss()
        }
    }

    @SuppressLint("PrivateResource")
    fun negativeButton(@StringRes textResource: Int, func: (() -> Unit)? = null) {
        builder.setNegativeButton(builder.context.getString(textResource)) { d, _ ->
            func?.invoke()
            d.dismiss()
        }
    }

    fun negativeButton(text: CharSequence, func: (() -> Unit)? = null) {
        builder.setNegativeButton(text) { d, _ ->
            func?.invoke()
            d.dismiss()
        }
    }

    @SuppressLint("PrivateResource")
    fun neutralButton(@StringRes textResource: Int, func: (() -> Unit)? = null) {
        builder.setNeutralButton(builder.context.getString(textResource)) { d, _ ->
            func?.invoke()
            d.dismiss()
        }
    }

    fun neutralButton(text: CharSequence, func: (() -> Unit)? = null) {
        builder.setNeutralButton(text) { d, _ ->
            func?.invoke()
            d.dismiss()
        }
    }

    fun cancelable(cancelable: Boolean) {
        builder.setCancelable(cancelable)
    }

    fun onCancel(func: () -> Unit) {
        builder.setOnCancelListener { func.invoke() }
    }

    /**
     * This block runs after the builder property above is initialised, because initialisers and
     * init blocks run in declaration order. A caller can still switch it off with
     * cancelable(false) inside the configuration block.
     */
    init {
        cancelable(true)
    }

    fun create(): AlertDialog {
        return builder.apply {
            // A null or empty title is skipped, so no title is set on the builder at all.
            if (!title.isNullOrEmpty()) setTitle(title)
            if (!messageText.isNullOrEmpty()) setMessage(messageText)
        }.create()
    }
}
