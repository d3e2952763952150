/*
 * Contract for the current spirometer mode, exposed as a stream, with a setter and a clear.
 */
package se.calvenex.domain.source

import com.callefen.android.sdk.model.SpirometerMode

import io.reactivex.Observable

interface SpirometerModeDataSource {
    fun getSpirometerModeStream(): Observable<SpirometerMode>
    fun setSpirometerMode(spirometerMode: SpirometerMode)
    fun clear()
}
