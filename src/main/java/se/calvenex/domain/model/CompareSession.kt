/*
 * Pairs a pre and a post session with their change, and exposes each session's measurements as
 * two-decimal strings recomputed from the nested values on every read.
 */
package se.calvenex.domain.model

import java.text.DecimalFormat

/**
 * A class that holds the change between a pre and a post session,
 * together with both sessions.
 */
data class CompareSession (
    val change: CompareChange = CompareChange(),
    val pre: ComparePrePostSession = ComparePrePostSession(),
    val post: ComparePrePostSession = ComparePrePostSession(),
) {

    /**
     * Declared in the body, so it stays out of equals and copy; the pattern 0.00 formats 1.5f as
     * 1.50, using the default locale's decimal separator.
     */
    private val decimalFormat = DecimalFormat("0.00")

    val prettyPreFEV1: String get() {
        return decimalFormat.format(pre.fev1)
    }

    val prettyPreFVC: String get() {
        return decimalFormat.format(pre.fvc)
    }

    val prettyPrePEF: String get() {
        return decimalFormat.format(pre.pef)
    }

    val prettyPostFEV1: String get() {
        return decimalFormat.format(post.fev1)
    }

    val prettyPostFVC: String get() {
        return decimalFormat.format(post.fvc)
    }

    val prettyPostPEF: String get() {
        return decimalFormat.format(post.pef)
    }

}
