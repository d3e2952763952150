/*
 * Marks a list row as a header that carries only a title.
 */
package se.calvenex.domain.model

data class ProfileListHeader(val headerTitle: String) : ProfileListItem("", "", "") {
    override fun isHeader(): Boolean {
        return true
    }
}
