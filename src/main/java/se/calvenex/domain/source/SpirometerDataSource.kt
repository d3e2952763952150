/*
 * Contract for spirometer measurements: subscribe with a request, read events from the measurement
 * stream, then unsubscribe.
 */
package se.calvenex.domain.source

import io.reactivex.Observable

import se.calvenex.domain.model.SpirometryMeasurementEvent
import se.calvenex.domain.model.SpirometryRequest

interface SpirometerDataSource {
    fun subscribe(spirometryRequest: SpirometryRequest)
    fun unsubscribe()
    fun getMeasurementStream(): Observable<SpirometryMeasurementEvent>
}
