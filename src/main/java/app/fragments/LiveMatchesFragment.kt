/*
 * Shows the cached list of live matches, or a no-data panel when the cache returns nothing. In
 * onCreateView it inflates the shared list layout and loads items stored under "dt11live" through
 * the same ScoreCache call the completed list uses. It adds a banner when the saved app details
 * allow one. It then binds a MatchAdapter in "live" mode or reveals the empty state.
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

class LiveMatchesFragment : Fragment() {

    private lateinit var liveList: RecyclerView
    private lateinit var liveAdapter: MatchAdapter
    private lateinit var noDataView: LinearLayout
    /**
     * Uses the same item type as the completed list, because both come from one loader; an empty
     * list until onCreateView fills it.
     */
    private var liveMatches = ArrayList<CompletedmatchesItem>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Shares the upcoming layout, so the ids looked up next must match that file.
        val view = inflater.inflate(R.layout.fragment_upcoming, container, false)

        liveList = view.findViewById(R.id.upcominglist)
        noDataView = view.findViewById(R.id.nodata)

        liveList.layoutManager = LinearLayoutManager(requireContext())

        // Load live matches from cache
        liveMatches = ScoreCache.loadCompletedMatches(requireContext(),"dt11live")

//---------------start ads ------------------
        //set ads

        val sharedPref = SharedPref(requireActivity());
        // When no app details are saved, no banner is added and the fragment still loads.
        val admodel: Admodel? = sharedPref.loadappdetail(requireActivity())

        val newBannerAdViewDT11 = view.findViewById<LinearLayout>(R.id.smallnative)
        if (admodel != null) {
            val adCounter = admodel.sendadcounter
            // Only a counter of exactly 1 adds a banner; every other value leaves the smallnative
            // container untouched.
            if (adCounter == 1) {

                val newBannerAdViewhalf = New_BannerAds_View(requireActivity(), null)


                // Set the parameters to match the container's width and wrap the content's height
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Match the width of the parent
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap content height
                )

                newBannerAdViewhalf.layoutParams = layoutParams
                // The banner is attached to this view's container, so a recreated view checks the
                // setting again and builds a new banner.
                newBannerAdViewDT11.addView(newBannerAdViewhalf)
            }
        }

        //---------------end ads ------------------

        if (liveMatches.isNotEmpty()) {
            // The "live" mode string tells the shared adapter which match category it is binding.
            liveAdapter = MatchAdapter(requireActivity(), liveMatches, "live")
            liveList.adapter = liveAdapter
            noDataView.visibility = View.GONE
        } else {
            // No adapter is set for an empty list, so the RecyclerView shows nothing behind the
            // visible panel.
            noDataView.visibility = View.VISIBLE
        }

        return view

    }
}
