/*
 * Enumerates the menu entries; declaration order fixes each ordinal.
 */
package se.calvenex.domain.model

enum class MenuType {
    MY_ACCOUNT,
    APP_SETTINGS,
    ONLINE_SHOP,
    USER_MANUAL,
    CONTACT_US,
    ABOUT,
    DELETE_TESTS,
    LOGOUT
}
