/*
 * A subclass passes three resource ids to the constructor, and onCreateView places them in one
 * shared layout. The ids are kept only in constructor fields, not in fragment arguments. A
 * fragment the system recreates through a no-argument constructor therefore needs a subclass that
 * supplies the ids itself, as the PDF, full loop and patients pages do.
 */
package se.calvenex.air.ui.premium.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import se.calvenex.air.R

/**
 * One page of the premium promotion: an icon, a title and a short description of one feature.
 */
abstract class PromotePremiumFeatureFragment(
    @DrawableRes private val icon: Int,
    @StringRes private val title: Int,
    @StringRes private val description: Int
) : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_promote_premium_feature, container, false)
        view.findViewById<ImageView>(R.id.promote_premium_feature_icon).setImageResource(icon)
        view.findViewById<TextView>(R.id.promote_premium_feature_title).setText(title)
        view.findViewById<TextView>(R.id.promote_premium_feature_description).setText(description)
        return view
    }
}
