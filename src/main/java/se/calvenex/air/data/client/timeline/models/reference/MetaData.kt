/*
 * Holds a person's reference metadata read from JSON by Gson, with each property bound through
 * @SerializedName to the JSON key of the same name.
 */
package se.calvenex.air.data.client.timeline.models.reference

import com.google.gson.annotations.SerializedName

/**
 * Only the String fields are nullable, while the number and list fields are declared non-null;
 * every property is a var, so it can be changed after parsing.
 */
data class MetaData(
        @SerializedName("age") var age: Double,
        @SerializedName("dateOfBirth") var dateOfBirth: String?,
        @SerializedName("ethnicity") var ethnicity: String?,
        @SerializedName("weightInKg") var weightInKg: Int,
        @SerializedName("heightInCm") var heightInCm: Int,
        @SerializedName("medications") var medications: List<String>,
        @SerializedName("diagnoses") var diagnoses: List<String>,
        @SerializedName("sex") var sex: String?,
        @SerializedName("actualTestDate") var actualTestDate: String?
)
