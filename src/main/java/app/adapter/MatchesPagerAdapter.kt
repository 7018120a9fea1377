/*
 * Each position maps to a fresh fragment through getItem, and with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible list is resumed.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragments.CompletedMatchesFragment
import app.fragments.LiveMatchesFragment
import app.fragments.UpcomingMatchesFragment

/**
 * Fantasy tab's match lists, in its tabs' order: upcoming, live, completed.
 */
class MatchesPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Three pages; position 2 and anything beyond it fall to the else branch.
     */
    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> UpcomingMatchesFragment()
        1 -> LiveMatchesFragment()
        else -> CompletedMatchesFragment()
    }
}
