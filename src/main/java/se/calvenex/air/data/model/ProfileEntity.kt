package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

// Gson model of a user profile.
data class ProfileEntity(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("email_address")
    val email: String? = null,
    @SerializedName("first_name")
    val firstName: String? = null,
    @SerializedName("last_name")
    val lastName: String? = null,
    @SerializedName("sex")
    val sex: String? = null,
    @SerializedName("ethnicity")
    val ethnicity: String? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null,
    @SerializedName("height_in_cm")
    val height: String? = null,
    @SerializedName("weight_in_kg")
    val weight: String? = null,
    @SerializedName("diagnoses")
    val diagnoses: List<String>? = mutableListOf(),
    @SerializedName("medications")
    val medications: List<String>? = mutableListOf(),
    @SerializedName("symptoms")
    val symptoms: List<String>? = mutableListOf(),
    @SerializedName("smoker_type")
    val smoker: String? = null,
    @SerializedName("years_smoked")
    val yearsSmoked: Int? = null,
    @SerializedName("cigs_per_day")
    val cigsDay: Int? = null,
    @SerializedName("packs_year")
    val packsYear: Int? = null,
    @SerializedName("fvc_predicted")
    val FVCPredicted: Float? = null
)
