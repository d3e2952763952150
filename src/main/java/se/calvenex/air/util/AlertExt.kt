/*
 * Extension entry points that let an Activity or Fragment build a configured dialog in one call.
 * Each alert overload constructs an AlertDialogHelper, runs the caller's configuration block on
 * it, and returns the created dialog. The dialog is not yet shown, so the caller still has to call
 * show(). The resource-id overloads treat Resources.ID_NULL, which is 0 and is also the default,
 * as "not given" and map it to null before resolving strings. The alertProgress overloads do the
 * same for a progress dialog that has only a title.
 */
package se.calvenex.air.util

import android.app.Activity
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

fun Activity.alert(title: CharSequence? = null, message: CharSequence? = null, @StyleRes themeResource: Int = 0,
                   func: AlertDialogHelper.() -> Unit): AlertDialog {

    val builder = AlertDialogHelper(this, title, message, themeResource)
    builder.func()
    return builder.create()
}

fun Activity.alert(@StringRes titleResource: Int = 0, @StringRes messageResource: Int = 0, @StyleRes themeResource: Int = 0,
                   func: AlertDialogHelper.() -> Unit): AlertDialog {

    // If only a title id is passed, messageResource stays 0. The message is then null and the
    // helper sets no message.
    val title = if (titleResource == Resources.ID_NULL) null else getString(titleResource)
    val message = if (messageResource == Resources.ID_NULL) null else getString(messageResource)
    // A null theme makes the helper fall back to its default dialog style.
    val theme = if (themeResource == Resources.ID_NULL) null else themeResource
    val builder = AlertDialogHelper(this, title, message, theme)
    builder.func()
    return builder.create()
}

fun Fragment.alert(title: CharSequence? = null, message: CharSequence? = null, @StyleRes themeResource: Int = 0,
                   func: AlertDialogHelper.() -> Unit): AlertDialog {

    // Throws if the fragment is not attached, because context is null at that point.
    val builder = AlertDialogHelper(context!!, title, message, themeResource)
    builder.func()
    return builder.create()
}

fun Fragment.alert(@StringRes titleResource: Int = 0, @StringRes messageResource: Int = 0, @StyleRes themeResource: Int = 0,
                   func: AlertDialogHelper.() -> Unit): AlertDialog {

    val title = if (titleResource == Resources.ID_NULL) null else getString(titleResource)
    val message = if (messageResource == Resources.ID_NULL) null else getString(messageResource)
    val theme = if (themeResource == Resources.ID_NULL) null else themeResource
    val builder = AlertDialogHelper(context!!, title, message, theme)
    builder.func()
    return builder.create()
}

fun Activity.alertProgress(title: CharSequence? = null): AlertDialog {
    return AlertProgressDialogHelper(this, title).create()
}

fun Activity.alertProgress(@StringRes titleResource: Int = 0): AlertDialog {
    // Delegates to the CharSequence overload. A null title leaves the progress text view without
    // text.
    return alertProgress(if (titleResource == Resources.ID_NULL) null else getString(titleResource))
}

fun Fragment.alertProgress(title: CharSequence? = null): AlertDialog {
    return AlertProgressDialogHelper(context!!, title).create()
}

fun Fragment.alertProgress(@StringRes titleResource: Int = 0): AlertDialog {
    return alertProgress(if (titleResource == Resources.ID_NULL) null else getString(titleResource))
}
