package se.calvenex.domain.descriptors

/**
 * Enum used to get the non locale type of smokings.
 *
 * @param value The non-localised smoking string
 */
enum class SmokerType(private val value: String) {

    NOT_SPECIFIED(""),
    NEVER("never"),
    CURRENT("current"),
    FORMER("former");

    override fun toString() = value

    companion object {
        /**
         * Exact, case-sensitive match; unmatched input falls back to NOT_SPECIFIED instead of
         * throwing.
         */
        fun getSmokingType(turbine: String): SmokerType {
            return SmokerType.values().firstOrNull { it.value == turbine } ?: NOT_SPECIFIED
        }

        /**
         * Exhaustive when: a new entry will not compile until it gets a resource name here.
         */
        fun getResourceName(smokerType: SmokerType): String {
            return when (smokerType) {
                NEVER -> "smoking_status_has_never_smoked"
                CURRENT -> "smoking_status_is_currently_smoker"
                FORMER -> "smoking_status_quit_smoking"
                NOT_SPECIFIED -> "not_specified"
            }
        }
    }
}
