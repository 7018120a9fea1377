/*
 * getItem makes the squad or the upcoming-matches fragment when the pager first needs that page,
 * and only the visible page is resumed.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragments.T20SquadFragment
import app.fragments.TeamUpcomingMatchesFragment

/**
 * Team screen pages: the squad, then its upcoming matches.
 */
class TeamSquadPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must match the when below; every position from 1 up maps to the upcoming matches.
     */
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> T20SquadFragment()
        else -> TeamUpcomingMatchesFragment()
    }
}
