/*
 * Holds one test's actual FVC, FEV1, PEF, sampling size and the exhale and inhale processed
 * arrays, under snake_case JSON keys.
 */
package se.calvenex.air.data.model

import com.google.gson.annotations.SerializedName

/**
 * All properties are mutable vars, and the numeric ones default to 0.0f while both arrays default
 * to null.
 */
data class TestEntity(
    @SerializedName("fvc_actual")
    var fvcActual: Float? = 0.0f,

    @SerializedName("fev1_actual")
    var fev1Actual: Float? = 0.0f,

    @SerializedName("pef_actual")
    var pefActual: Float? = 0.0f,

    @SerializedName("sampling_size")
    var samplingSize: Float? = 0.0f,

    @SerializedName("processed_array")
    var processedArray: List<Float>? = null,

    @SerializedName("processed_array_inhale")
    var processedArrayInhale: List<Float>? = null
)
