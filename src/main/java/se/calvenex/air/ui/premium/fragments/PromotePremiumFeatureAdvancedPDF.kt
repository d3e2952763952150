/*
 * Fixes the promotion page's icon, title and description to the advanced PDF resources;
 * newInstance takes no arguments.
 */
package se.calvenex.air.ui.premium.fragments

import se.calvenex.air.R

class PromotePremiumFeatureAdvancedPDF : PromotePremiumFeatureFragment(
    R.drawable.ic_premium_advanced_pdf,
    R.string.premium_feature_advanced_pdf_title,
    R.string.premium_feature_advanced_pdf_description
) {

    companion object {
        fun newInstance() = PromotePremiumFeatureAdvancedPDF()
    }
}
