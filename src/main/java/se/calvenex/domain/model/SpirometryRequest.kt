/*
 * Groups the spirometer mode, profile and settings into one immutable value.
 */
package se.calvenex.domain.model

import com.callefen.android.sdk.model.SpirometerMode

data class SpirometryRequest(
    val spirometerMode: SpirometerMode,
    val profile: Profile,
    val settings: Settings
)
