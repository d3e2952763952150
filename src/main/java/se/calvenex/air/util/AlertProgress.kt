package se.calvenex.air.util

import android.app.Activity
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

/**
 * Plain form of Activity.alertProgress(titleResource), for callers that pass the activity as an
 * argument. It has its own file because next to the extension in AlertExt.kt both would compile to
 * the same JVM method.
 */
fun alertProgress(activity: Activity, @StringRes titleResource: Int): AlertDialog =
    activity.alertProgress(titleResource)
