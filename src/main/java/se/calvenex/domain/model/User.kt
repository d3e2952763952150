/*
 * Immutable user record in which every field may be null; the two copy helpers return a new User
 * with one name replaced and leave the receiver unchanged.
 */
package se.calvenex.domain.model

data class User(
    val userOID: String? = null,
    val email: String? = null,
    val password: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val fullName: String? = null,
    val acceptedTerms: Boolean? = null,
    val registeredCountryCode: String? = null,
    val isPremium: Boolean? = null
) {
    fun copyFirstName(firstName: String): User {
        return this.copy(firstName = firstName)
    }

    fun copyLastName(lastName: String): User {
        return this.copy(lastName = lastName)
    }

    companion object {
        /**
         * Unlike User(), whose fields all default to null, EMPTY holds empty strings and false
         * flags.
         */
        val EMPTY: User = User("", "", "","","","",false,"",false)
    }
}
