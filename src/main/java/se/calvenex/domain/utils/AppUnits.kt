/*
 * Picks the default unit system from the country of the JVM's default locale: four listed country
 * codes give "imperial", and any other code gives "metric".
 */
package se.calvenex.domain.utils

import java.util.Locale

class AppUnits {
    companion object {
        val DEFAULT: String
            get() {
                val locale: Locale = Locale.getDefault()
                val country = locale.country

                return if ("US" == country) {
                    "imperial"

                } else if ("GB" == country) {
                    "imperial"

                } else if ("LR" == country) {
                    "imperial"

                } else if ("MM" == country) {
                    "imperial"

                } else {
                    "metric"
                }
            }
    }
}
