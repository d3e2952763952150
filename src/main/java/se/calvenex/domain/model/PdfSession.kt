/*
 * Bundles one profile, spirometry session and user into a single immutable value.
 */
package se.calvenex.domain.model

data class PdfSession(val profile: Profile, val session: SpirometrySession, val user: User)
