/*
 * Maps letter grades A to F onto session quality levels; getGrade parses a name case-insensitively
 * and returns F for any unknown name.
 */
package com.callefen.android.sdk.sessiongrading.core

enum class SessionGrading(val sessionQuality: SessionQuality) {
    A(SessionQuality.EXCELLENT),
    B(SessionQuality.VERY_GOOD),
    C(SessionQuality.GOOD),
    D(SessionQuality.POOR),
    E(SessionQuality.VERY_POOR),
    F(SessionQuality.NOT_ACCEPTABLE);

    companion object {
        fun getGrade(grade: String): SessionGrading = try {
            valueOf(grade.uppercase())
        } catch (e: Exception) {
            F
        }
    }
}
