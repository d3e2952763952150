/*
 * Lists the kinds of PDF report: pre/post and basic or advanced spirometry.
 */
package se.calvenex.domain.model

enum class PdfReportType {
    PRE_POST,
    SPIROMETRY_ADVANCED,
    SPIROMETRY_BASIC
}
