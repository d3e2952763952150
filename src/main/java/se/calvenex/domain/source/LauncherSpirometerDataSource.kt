/*
 * Contract for launcher measurements: subscribe with a launcher state, read events from the
 * measurement stream, then unsubscribe.
 */
package se.calvenex.domain.source

import io.reactivex.Observable

import se.calvenex.domain.model.LauncherState
import se.calvenex.domain.model.SpirometryMeasurementEvent

interface LauncherSpirometerDataSource {
    fun subscribe(launcherState: LauncherState)
    fun unsubscribe()
    fun getMeasurementStream(): Observable<SpirometryMeasurementEvent>
}
