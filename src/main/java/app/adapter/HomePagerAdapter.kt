/*
 * getItem builds a new fragment for a position when the FragmentManager holds none for it yet.
 * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab is resumed.
 */
package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragments.CricketHomeFragment
import app.fragments.HomeFragment
import app.fragments.MatchesFragment
import app.fragments.NewsFragment
import app.fragments.RankingMenuFragment

/**
 * Main screen tabs, in MainActivity's order: home, rankings, IPL, fantasy, news.
 */
class HomePagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Must match the when below: positions 0 to 3 are listed, and any other position gets
     * NewsFragment.
     */
    override fun getCount(): Int = 5

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> HomeFragment()
        1 -> RankingMenuFragment()
        2 -> CricketHomeFragment()
        3 -> MatchesFragment()
        else -> NewsFragment()
    }
}
