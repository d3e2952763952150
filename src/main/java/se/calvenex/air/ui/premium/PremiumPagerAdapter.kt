/*
 * Feeds the premium feature pages to a FragmentPagerAdapter by index. The list order is the swipe
 * order, its size is the page count, and each call returns the same fragment objects.
 */
package se.calvenex.air.ui.premium

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Pages through the given feature fragments in list order.
 */
class PremiumPagerAdapter(fragmentManager: FragmentManager, private val fragments: List<Fragment>) :
    FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
