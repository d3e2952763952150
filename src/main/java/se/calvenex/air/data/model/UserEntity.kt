/*
 * Describes a user account in its Gson JSON form, with each SerializedName giving the wire key for
 * a property whose Kotlin name sometimes differs, such as auth_token for token.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an instance can carry any subset of the user
 * data and callers must null-check each value.
 */
data class UserEntity(
    @SerializedName("id") val id: String? = null,
    @SerializedName("auth_token") val token: String? = null,
    @SerializedName("username") val username: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("password") val password: String? = null,
    @SerializedName("first_name") val firstName: String? = null,
    @SerializedName("last_name") val lastName: String? = null,
    @SerializedName("country_of_residence") val countryCode: String? = null,
    @SerializedName("app_usage") val appUsage: String? = null,
    @SerializedName("preferred_profile") val preferredProfile: String? = null,
    @SerializedName("accepted_latest_terms") val accepedTerms: Boolean? = null,
    @SerializedName("is_airmd_premium") val isPremium: Boolean? = null
)
