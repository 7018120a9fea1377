package app.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.fragments.TeamAFragment
import app.fragments.TeamBFragment

/**
 * Scorecard pages, one per innings. Both exist once the pager is laid out, before the
 * scorecard response fills them through TeamAFragment and TeamBFragment.
 */
class InningsPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 2

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> TeamAFragment()
        else -> TeamBFragment()
    }
}
