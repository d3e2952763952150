/*
 * Fixes the promotion page's icon, title and description to the full loop resources; newInstance
 * takes no arguments.
 */
package se.calvenex.air.ui.premium.fragments

import se.calvenex.air.R

class PromotePremiumFeatureFullLoop : PromotePremiumFeatureFragment(
    R.drawable.ic_premium_full_loop,
    R.string.premium_feature_full_loop_title,
    R.string.premium_feature_full_loop_description
) {

    companion object {
        fun newInstance() = PromotePremiumFeatureFullLoop()
    }
}
