/*
 * String extension that returns true unless the receiver parses as a lower semantic version than
 * the argument.
 */
package se.calvenex.domain.utils

import net.swiftzer.semver.SemVer

fun String.isGreaterOrEquals(apiVersion: String): Boolean {
    var result = true
    // Any parse exception is swallowed, so malformed input on either side gives true.
    try {
        val devVersion: SemVer = SemVer.parse(this)
        val apiSemVerVersion: SemVer = SemVer.parse(apiVersion)
        if (devVersion < apiSemVerVersion) result = false
    } catch (e: Exception) {
    }
    return result
}
