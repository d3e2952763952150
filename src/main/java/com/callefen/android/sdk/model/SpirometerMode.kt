/*
 * Parcelable spirometer modes, each carrying a string value that fromType maps back to a mode.
 */
package com.callefen.android.sdk.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class SpirometerMode(val value: String) : Parcelable {
    @Parcelize
    object Regular : SpirometerMode("regular")

    @Parcelize
    object FullLoop : SpirometerMode("full_loop")

    companion object {
        fun fromType(type: String?): SpirometerMode {
            // Only the exact text "full_loop" gives FullLoop; null, unknown or differently cased
            // input falls back to Regular.
            return when (type) {
                "full_loop" -> FullLoop
                else -> Regular
            }
        }
    }
}
