/*
 * Holds a session list with a totalCount not derived from its size.
 */
package se.calvenex.domain.model

data class SpirometrySessions(
    val totalCount: Int = 0,
    val sessions: List<SpirometrySession> = mutableListOf()
)
