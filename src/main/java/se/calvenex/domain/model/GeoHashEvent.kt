/*
 * Wraps a single geohash string as an event value.
 */
package se.calvenex.domain.model

data class GeoHashEvent(
    val geoHash: String
)
