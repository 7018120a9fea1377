/*
 * getItem creates the ranking fragment for a position only when the pager asks for it, and only
 * the visible one is resumed.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragments.OdiRankingFragment
import app.fragments.T20RankingFragment
import app.fragments.TestRankingFragment

/**
 * Ranking pages, in the order of the tabs team1..team3: T20, ODI, Test.
 */
class RankingPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must stay at three to match the three tabs; the else branch covers position 2.
     */
    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> T20RankingFragment()
        1 -> OdiRankingFragment()
        else -> TestRankingFragment()
    }
}
