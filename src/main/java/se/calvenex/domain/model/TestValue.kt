/*
 * Holds one test's measured values, z-scores, percent-predicted scores, error flags and sample
 * arrays, and derives display strings from them. Each pretty getter takes inhale, exhale or one
 * property of actual and converts it the same way: toString, then BigDecimal, then half-even
 * rounding to two places, then the shared "0.00" pattern. The getters are computed on each read,
 * so a copy with changed values yields new text.
 */
package se.calvenex.domain.model

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Only these constructor properties take part in equals, hashCode and copy; inhale and exhale
 * default to zero and the arrays to empty lists.
 */
data class TestValue(
    val inhale: Float = 0.0f,
    val exhale: Float = 0.0f,
    val actual: Score,
    val zScore: Score,
    val percentPredicted: Score,
    val testErrors: TestErrors = TestErrors(),
    val bestProcessedArrayIndex: Int = 0,
    val processedArray: List<Float> = arrayListOf(),
    val volumeArray: List<Float> = arrayListOf(),
    val processedArrayInhale: List<Float>? = null
) {

    /**
     * Being declared in the body, it is left out of equals, hashCode, toString and copy, and each
     * instance builds its own; the pattern prints two decimals and at least one integer digit with
     * the default locale's separator.
     */
    private val decimalFormat = DecimalFormat("0.00")

    val prettyExhaleDuration: String
        get() {
            // Going through toString keeps the float's short decimal text rather than its binary
            // value: 2.345f becomes "2.345", which half-even rounds to 2.34, and 0.5f prints as
            // "0.50"; NaN or infinity makes the BigDecimal constructor throw
            // NumberFormatException.
            return decimalFormat.format(BigDecimal(exhale.toString()).setScale(2, RoundingMode.HALF_EVEN))
        }

    val prettyInhaleDuration: String
        get() {
            // Same conversion as the exhale text, applied to inhale.
            return decimalFormat.format(BigDecimal(inhale.toString()).setScale(2, RoundingMode.HALF_EVEN))
        }

    val prettyFEV1: String
        get() {
            // setScale has already fixed exactly two places, so DecimalFormat only lays out the
            // digits and does no further rounding.
            return decimalFormat.format(
                BigDecimal(
                    actual.fev1.toString()
                ).setScale(2, RoundingMode.HALF_EVEN)
            )
        }

    val prettyFEV1FVC: String
        get() {
            return decimalFormat.format(
                BigDecimal(
                    actual.fev1fvc.toString()
                ).setScale(2, RoundingMode.HALF_EVEN)
            )
        }

    val prettyFVC: String
        get() {
            return decimalFormat.format(
                BigDecimal(
                    actual.fvc.toString()
                ).setScale(2, RoundingMode.HALF_EVEN)
            )
        }

    val prettyFEV6: String
        get() {
            return decimalFormat.format(
                BigDecimal(
                    actual.fev6.toString()
                ).setScale(2, RoundingMode.HALF_EVEN)
            )
        }

    /**
     * Reads actual.fef75 under the MEF25 name, while prettyMEF75 reads fef25.
     */
    val prettyMEF25: String
        get() {
            return decimalFormat.format(
                BigDecimal(
                    actual.fef75.toString()
                ).setScale(2, RoundingMode.HALF_EVEN)
            )
        }

    val prettyMEF50: String
        get() {
            return decimalFormat.format(
                BigDecimal(
                    actual.fef50.toString()
                ).setScale(2, RoundingMode.HALF_EVEN)
            )
        }

    val prettyMEF75: String
        get() {
            return decimalFormat.format(
                BigDecimal(
                    actual.fef25.toString()
                ).setScale(2, RoundingMode.HALF_EVEN)
            )
        }

    val prettyFEF2575: String
        get() {
            return decimalFormat.format(
                BigDecimal(
                    actual.fef2575.toString()
                ).setScale(2, RoundingMode.HALF_EVEN)
            )
        }

    val prettyFIVC: String
        get() {
            return decimalFormat.format(
                BigDecimal(
                    actual.fivc.toString()
                ).setScale(2, RoundingMode.HALF_EVEN)
            )
        }

    val prettyPIF: String
        get() {
            return decimalFormat.format(
                BigDecimal(
                    actual.pif.toString()
                ).setScale(2, RoundingMode.HALF_EVEN)
            )
        }

    val prettyMIF50: String
        get() {
            return decimalFormat.format(
                BigDecimal(
                    actual.fif50.toString()
                ).setScale(2, RoundingMode.HALF_EVEN)
            )
        }

    /**
     * A ratio gets the same two-place treatment, so 1.234 shows as 1.23.
     */
    val prettyMIF50MEF50: String
        get() {
            return decimalFormat.format(
                BigDecimal(
                    actual.fif50fef50.toString()
                ).setScale(2, RoundingMode.HALF_EVEN)
            )
        }

    /**
     * Like every getter here, it is recomputed on each read rather than cached.
     */
    val prettyPEF: String
        get() {
            return decimalFormat.format(
                BigDecimal(
                    actual.pef.toString()
                ).setScale(2, RoundingMode.HALF_EVEN)
            )
        }

}
