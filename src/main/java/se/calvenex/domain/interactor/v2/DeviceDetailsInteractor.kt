/*
 * Forwards the SpirometerMode given to setDefaultSpirometerMode straight to
 * FeatureDataSource.setSpirometerMode, keeping no state of its own.
 */
package se.calvenex.domain.interactor.v2

import com.callefen.android.sdk.model.SpirometerMode

import javax.inject.Inject

import se.calvenex.domain.source.FeatureDataSource

class DeviceDetailsInteractor @Inject constructor(private val featureDataSource: FeatureDataSource) {
    fun setDefaultSpirometerMode(spirometerMode: SpirometerMode) {
        featureDataSource.setSpirometerMode(spirometerMode)
    }
}
