/*
 * Fixes the promotion page's icon, title and description to the patients resources; newInstance
 * takes no arguments.
 */
package se.calvenex.air.ui.premium.fragments

import se.calvenex.air.R

class PromotePremiumFeaturePatients : PromotePremiumFeatureFragment(
    R.drawable.ic_premium_patients,
    R.string.premium_feature_patients_title,
    R.string.premium_feature_patients_description
) {

    companion object {
        fun newInstance() = PromotePremiumFeaturePatients()
    }
}
