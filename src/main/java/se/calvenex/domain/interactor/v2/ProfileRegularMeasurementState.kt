/*
 * Pairs a spirometer mode with settings as one immutable value object.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.model.SpirometerMode

import se.calvenex.domain.model.Settings

data class ProfileRegularMeasurementState(
    val spirometerMode: SpirometerMode,
    val settings: Settings
)
