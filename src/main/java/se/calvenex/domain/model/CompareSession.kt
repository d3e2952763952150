package se.calvenex.domain.model

import java.text.DecimalFormat

/**
 * A class that holds the change between a pre and a post session,
 * together with both sessions.
 */
data class CompareSession (
    val Change: CompareChange = CompareChange(),
    val PreSession: ComparePrePostSession = ComparePrePostSession(),
    val PostSession: ComparePrePostSession = ComparePrePostSession(),
) {

    /**
     * Declared in the body, so it is left out of equals and copy. The default locale sets the
     * decimal separator; 3.456 gives 3.46.
     */
    private val decimalFormat = DecimalFormat("0.00")

    /**
     * An unset session keeps its zero defaults and prints as 0.00.
     */
    fun getPrettyPreFEV1(): String {
        return decimalFormat.format(PreSession.fev1)
    }

    fun getPrettyPreFVC(): String {
        return decimalFormat.format(PreSession.fvc)
    }

    fun getPrettyPrePEF(): String {
        return decimalFormat.format(PreSession.pef)
    }

    fun getPrettyPostFEV1(): String {
        return decimalFormat.format(PostSession.fev1)
    }

    fun getPrettyPostFVC(): String {
        return decimalFormat.format(PostSession.fvc)
    }

    fun getPrettyPostPEF(): String {
        return decimalFormat.format(PostSession.pef)
    }

}
