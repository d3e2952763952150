/*
 * Gives a FragmentPagerAdapter the intro fragments by index. The list fixes both the page order
 * and the page count, and each call returns the same fragment objects.
 */
package se.calvenex.air.ui.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Serves the intro pages in list order.
 */
class IntroPageAdapter(private val fragments: List<Fragment>, fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size
}
