/*
 * Holds an interpretation's type, obstruction and restriction severities, and next steps; every
 * field defaults to empty or UNKNOWN.
 */
package se.calvenex.domain.model

data class Interpretation(
    val interpretationType: String = "",
    val severityObstruction: ObstructionSeverity = ObstructionSeverity.UNKNOWN,
    val severityRestriction: RestrictionSeverity = RestrictionSeverity.UNKNOWN,
    val nextSteps: MutableList<String> = mutableListOf(),
)
