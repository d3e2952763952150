/*
 * Turns device location updates into geohash strings and broadcasts them as GeoHashEvents.
 * startService starts SmartLocation with a Google Play Services provider that has a fallback and
 * encodes each fix at the configured precision. stopService stops location updates and clears the
 * per-fix subscriptions.
 */
package se.calvenex.air.data.repository

import android.content.Context
import ch.hsr.geohash.GeoHash
import io.nlopez.smartlocation.SmartLocation
import io.nlopez.smartlocation.location.providers.LocationGooglePlayServicesWithFallbackProvider
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import se.calvenex.domain.Constants
import se.calvenex.domain.addTo
import se.calvenex.domain.model.GeoHashEvent
import se.calvenex.domain.source.GeoHashDataSource

class GeoHashRepository @Inject constructor(private val context: Context) : GeoHashDataSource {

    /**
     * A PublishSubject does not replay, so a subscriber only receives hashes produced after it
     * subscribes.
     */
    private var stream = PublishSubject.create<GeoHashEvent>()

    override fun getStream(): Observable<GeoHashEvent> = stream

    private val disposable = CompositeDisposable()

    override fun startService() {
        val provider = LocationGooglePlayServicesWithFallbackProvider(context)
        SmartLocation.Builder(context)
                .build()
                .location(provider)
                .start { location ->
                    val hash = GeoHash.geoHashStringWithCharacterPrecision(location.latitude, location.longitude, Constants.Location.GEOHASH_PRECISION)
                    // Each fix creates a short subscription that is kept in the disposable until
                    // stopService clears it.
                    Observable.just(GeoHashEvent(hash))
                            .subscribe {
                                stream.onNext(it)
                            }
                            .addTo(disposable)
                }
    }

    override fun stopService() {
        // Clearing, rather than disposing, leaves the CompositeDisposable usable if startService
        // is called again.
        SmartLocation.with(context).location().stop()
        disposable.clear()
    }

}
