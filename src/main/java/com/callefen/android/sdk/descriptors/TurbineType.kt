/*
 * Names the two turbine kinds by lowercase strings; toString returns that string, and getTurbine
 * maps it back, falling back to DISPOSABLE for any unmatched or differently cased input.
 */
package com.callefen.android.sdk.descriptors

enum class TurbineType(private val value: String) {
    DISPOSABLE("disposable"),
    REUSABLE("reusable");

    override fun toString(): String {
        return value
    }

    companion object {
        fun getTurbine(turbine: String): TurbineType {
            for (type in values()) {
                if (type.value == turbine) {
                    return type
                }
            }
            return DISPOSABLE
        }
    }
}
