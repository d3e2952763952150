/*
 * Restriction severity levels, each with a string key and a percentage, looked up by key or by
 * declaration position.
 */
package se.calvenex.domain.model

enum class RestrictionSeverity (val value: String, val percentage: Int) {
    NORMAL("severity_restriction_normal", 95),
    MILD("severity_restriction_mild", 65),
    MODERATE("severity_restriction_moderate", 35),
    SEVERE("severity_restriction_severe", 5),
    UNKNOWN("severity_restriction_unknown", 1000);

    companion object {
        private val values = values()
        private val map = values().associateBy { it.value }

        /**
         * Returns null for a null key or one matching no constant.
         */
        fun fromString(type: String?) = map[type]

        /**
         * Index 0 is NORMAL; an out-of-range index throws.
         */
        fun fromIndex(index: Int) = values.get(index)
    }

}
