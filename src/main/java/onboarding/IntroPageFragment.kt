/*
 * Builds one onboarding page from an index kept in its arguments. newInstance stores the index,
 * and onCreateView reads it back to pick the matching entries of ICONS and TITLES.
 */
package onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syvazo.live.livecricketscore2024.valam.R

/**
 * One intro page: the icon and title of the page given by the "page" argument.
 */
class IntroPageFragment : Fragment() {

    companion object {
        /**
         * TITLES is public because its size sets the pager's page count. It must stay as long as
         * ICONS, or the last pages would index past ICONS and throw.
         */
        val TITLES = arrayOf(
            "Live scores and ball-by-ball live line",
            "Series, teams, players and rankings",
            "Fantasy teams and cricket news"
        )
        private val ICONS = intArrayOf(R.drawable.home_selected, R.drawable.more_selected, R.drawable.dream_team_selected)

        fun newInstance(page: Int): IntroPageFragment {
            val fragment = IntroPageFragment()
            // Arguments are restored when the fragment is re-created, which keeps the page index
            // across configuration changes.
            fragment.arguments = Bundle().apply { putInt("page", page) }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_intro_page, container, false)
        // requireArguments throws for a fragment not built by newInstance, and an index outside
        // 0..2 throws in the array lookups.
        val page = requireArguments().getInt("page")
        view.findViewById<ImageView>(R.id.introimage).setImageResource(ICONS[page])
        view.findViewById<TextView>(R.id.introtitle).text = TITLES[page]
        return view
    }
}
