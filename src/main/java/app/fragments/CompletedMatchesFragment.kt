/*
 * Shows the cached list of finished matches in a vertical list, or a no-data panel when the cache
 * returns nothing. All the work happens once in onCreateView. It inflates the shared list layout
 * and reads the list stored under the "dt11complete" key through ScoreCache. It may add a banner
 * into the smallnative container, depending on the saved app details. It then either attaches a
 * MatchAdapter in "complete" mode or shows the empty-state view.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MatchAdapter
import app.data.ScoreCache
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_ads.New_BannerAds_View
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.Admodel
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11.CompletedmatchesItem

/**
 * The live and upcoming fragments repeat these same steps, differing only in cache key and adapter
 * mode.
 */
class CompletedMatchesFragment : Fragment() {

    private lateinit var completedList: RecyclerView
    /**
     * Assigned only when the loaded list has items, so touching it after an empty load would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var completedAdapter: MatchAdapter
    private lateinit var noDataView: LinearLayout
    /**
     * Starts as an empty list and is replaced by whatever the cache returns for this fragment's
     * key.
     */
    private var completedMatches = ArrayList<CompletedmatchesItem>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the upcoming-matches layout, so the upcominglist and nodata ids below must
        // exist in that file.
        val view = inflater.inflate(R.layout.fragment_upcoming, container, false)

        completedList = view.findViewById(R.id.upcominglist)
        noDataView = view.findViewById(R.id.nodata)

        completedList.layoutManager = LinearLayoutManager(requireContext())

        // Load completed matches from cache
        completedMatches = ScoreCache.loadCompletedMatches(requireContext(),"dt11complete")

//---------------start ads------------------
        //set ads

        val sharedPref = SharedPref(requireActivity());
        // A null result skips the whole banner block; the match list is still shown.
        val admodel: Admodel? = sharedPref.loadappdetail(requireActivity())

        val newBannerAdViewDT11 = view.findViewById<LinearLayout>(R.id.smallnative)
        if (admodel != null) {
            val adCounter = admodel.sendadcounter
            // The banner is added only when the saved counter is exactly 1; with 0, 2 or any other
            // value the container stays empty.
            if (adCounter == 1) {

                val newBannerAdViewhalf = New_BannerAds_View(requireActivity(), null)


                // Set the parameters to match the container's width and wrap the content's height
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Match the width of the parent
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap content height
                )

                newBannerAdViewhalf.layoutParams = layoutParams
                // Each new view runs this check again and adds its own banner, because the banner
                // belongs to this inflated view.
                newBannerAdViewDT11.addView(newBannerAdViewhalf)
            }
        }

        //---------------end ads----------------------

        if (completedMatches.isNotEmpty()) {
            completedAdapter = MatchAdapter(requireActivity(), completedMatches, "complete")
            completedList.adapter = completedAdapter
            noDataView.visibility = View.GONE
        } else {
            // With zero matches no adapter is attached, so only the no-data panel is visible.
            noDataView.visibility = View.VISIBLE
        }

        return view

    }
}
