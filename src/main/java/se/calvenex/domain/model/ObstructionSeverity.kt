/*
 * Obstruction severity levels, each pairing a string key with a percentage. From NORMAL to
 * VERY_SEVERE the percentage falls by 18 per step, 95 to 5.
 */
package se.calvenex.domain.model

enum class ObstructionSeverity(
    val value: String,
    val percentage: Int
) {
    NORMAL("severity_obstruction_normal", 95),
    MILD("severity_obstruction_mild", 77),
    MODERATE("severity_obstruction_moderate", 59),
    MODERATELY_SEVERE("severity_obstruction_moderately_severe", 41),
    SEVERE("severity_obstruction_severe", 23),
    VERY_SEVERE("severity_obstruction_very_severe", 5),
    UNKNOWN("severity_obstruction_unknown", 1000);

    companion object {

        private val values = values()

        private val map = values().associateBy(ObstructionSeverity::value)

        /**
         * Indexes a cached array by ordinal. Any index outside 0..6 throws.
         */
        fun fromIndex(index: Int) = values[index]

        /**
         * Returns null, not UNKNOWN, for a null or unmatched key.
         */
        fun fromString(type: String?) = map[type]
    }
}
