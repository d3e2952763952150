package com.callefen.android.sdk.sessiongrading.core

/**
 * Quality of a session, one per grade from A (EXCELLENT) to F (NOT_ACCEPTABLE).
 */
enum class SessionQuality {
    EXCELLENT,
    VERY_GOOD,
    GOOD,
    POOR,
    VERY_POOR,
    NOT_ACCEPTABLE
}
