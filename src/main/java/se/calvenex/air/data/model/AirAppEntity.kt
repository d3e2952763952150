package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the AirApp configuration entity.
 *
 * @property ios iOS app version information.
 * @property android Android app version information.
 */
data class AirAppEntity(
    @SerializedName("ios")
    val ios: AppVersionEntity = AppVersionEntity(),
    @SerializedName("android")
    val android: AppVersionEntity = AppVersionEntity()
)
