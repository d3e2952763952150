/*
 * Groups the air_md and aria app entries, each defaulting to a no-argument instance.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

data class VersionEntity(
    @SerializedName("air_md") val air: AirAppEntity = AirAppEntity(),
    @SerializedName("aria") val aria: AriaAppEntity = AriaAppEntity()
)
