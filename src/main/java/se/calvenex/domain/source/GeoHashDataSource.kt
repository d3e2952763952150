/*
 * Contract for a geohash event stream whose producing service is started and stopped explicitly.
 */
package se.calvenex.domain.source

import io.reactivex.Observable

import se.calvenex.domain.model.GeoHashEvent

interface GeoHashDataSource {

    fun getStream(): Observable<GeoHashEvent>
    fun startService()
    fun stopService()
}
