/*
 * Groups a profile, a user and settings as read-only properties of one object.
 */
package se.calvenex.domain.model

class AppState (val profile: Profile, val user: User, val settings: Settings)
{
}
