package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data class representing the app version entity.
 *
 * @property version The version string.
 */
data class AppVersionEntity(
    @SerializedName("version")
    val version: String = ""
)
