/*
 * Keeps the latest spirometer mode in a BehaviorSubject that starts with a private sentinel
 * object, which the public stream filters out.
 */
package se.calvenex.air.data.repository

import com.callefen.android.sdk.model.SpirometerMode

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import se.calvenex.domain.source.SpirometerModeDataSource

/**
 * [SpirometerModeDataSource] implementation
 */
class SpirometerModeRepository: SpirometerModeDataSource {
    val EMPTY = Any()

    private val spirometerModeStream = BehaviorSubject.createDefault<Any>(EMPTY)

    /**
     * Until a mode is set, or after clear, subscribers receive nothing rather than a stale mode.
     */
    override fun getSpirometerModeStream(): Observable<SpirometerMode> {
        return spirometerModeStream
            .filter { it -> it !== EMPTY }
            .cast(SpirometerMode::class.java)
    }

    override fun setSpirometerMode(spirometerMode: SpirometerMode) {
        spirometerModeStream.onNext(spirometerMode)
    }

    /**
     * This puts the sentinel back, so later subscribers get no replayed mode.
     */
    override fun clear() {
        spirometerModeStream.onNext(EMPTY)
    }
}
