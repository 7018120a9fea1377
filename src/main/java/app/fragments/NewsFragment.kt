/*
 * Shows cached articles in a ViewPager. On the first launch only, it keeps an intro layout visible
 * for a short delay before hiding it. A stored integer flag with default 1 marks the first launch,
 * and hideIntroLayout sets it to 0, so later views hide the layout at once.
 */
package app.fragments

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.adapter.ArticlesPagerAdapter
import app.data.ScoreCache
import com.syvazo.live.livecricketscore2024.valam.R

class NewsFragment : Fragment() {
    private var viewPager: ViewPager? = null

    private var introLayout: RelativeLayout? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_news, container, false)
        viewPager = root.findViewById(R.id.viewPager)

        introLayout = root.findViewById(R.id.relaan)

        // keep it briefly on first launch, otherwise hide it right away
        introLayout?.let { layout ->
            if (ScoreCache.getInt(requireActivity(), "isfirttime", 1) == 1) {
                // hide after 2.5s, and persist the flag, unless the fragment has left its activity
                Handler().postDelayed({ if (activity != null) hideIntroLayout(layout) }, 2500)
            } else {
                layout.visibility = View.GONE
            }
        }

        // Articles come from the cache under the key "sportstory". A new adapter is built each
        // time the view is created.
        val articles = ScoreCache.loadArticles(requireContext(), "sportstory")
        viewPager?.adapter = ArticlesPagerAdapter(requireContext(), articles)

        return root
    }

    /**
     * The Handler is created without a looper in onCreateView, so it uses that thread's looper and
     * this call runs on the main thread.
     */
    private fun hideIntroLayout(layout: RelativeLayout) {
        layout.visibility = View.GONE
        // Writing 0 sends every later view into the immediate-hide branch.
        ScoreCache.putInt(requireActivity(), "isfirttime", 0)
    }
}
