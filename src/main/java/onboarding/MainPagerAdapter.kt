/*
 * Supplies the onboarding pager with one IntroPageFragment per title, and with
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page is resumed.
 */
package onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The three intro pages of the onboarding pager.
 */
class MainPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = IntroPageFragment.TITLES.size

    override fun getItem(position: Int): Fragment = IntroPageFragment.newInstance(position)
}
