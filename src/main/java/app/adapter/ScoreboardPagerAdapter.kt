/*
 * Two pages built on demand by getItem, and only the visible one is resumed.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragments.MatchDetailsFragment
import app.fragments.SeriesScoreFragment

/**
 * Match screen pages: match info, then the scorecard.
 */
class ScoreboardPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Positions above 0 all get the scorecard fragment.
     */
    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> MatchDetailsFragment()
        else -> SeriesScoreFragment()
    }
}
