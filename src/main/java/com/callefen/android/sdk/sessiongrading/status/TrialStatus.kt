package com.callefen.android.sdk.sessiongrading.status

import java.util.Locale

enum class TrialStatus(val value: String) {
    VALID("valid"),
    EXCESSIVE_EXTRAPOLATED_VOLUME("contains_extrapolated"),
    SUB_MAXIMAL_BLAST("contains_submaximal"),
    CESSATION_OF_AIRFLOW("contains_cessation"),
    EARLY_TERMINATION("contains_termination"),
    COUGH("contains_cough");

    /**
     * Returns the wire string (e.g. "contains_cough"), not the constant name.
     */
    override fun toString(): String {
        return value
    }

    companion object {
        /**
         * Matches the wire string (e.g. "contains_cough") in any case. Any string that matches no
         * status yields VALID instead of throwing, so an unmatched status reads as passing.
         */
        fun getStatus(status: String): TrialStatus {
            return try {
                values().first { it.value == status.lowercase(Locale.ROOT) }
            } catch (e: Exception) {
                VALID
            }
        }
    }
}
