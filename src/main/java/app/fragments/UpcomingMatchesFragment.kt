/*
 * Shows the cached list of upcoming matches, or a no-data panel when the cache returns nothing.
 * onCreateView inflates the list layout and loads items stored under "dt11upcoming" through
 * ScoreCache's completed-matches loader. It may insert a banner according to the saved app
 * details. It then binds a MatchAdapter in "upcoming" mode or shows the empty state.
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

class UpcomingMatchesFragment : Fragment() {

    private lateinit var upcomingList: RecyclerView
    /**
     * Set only on a non-empty load; reading it after an empty load would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var upcomingAdapter: MatchAdapter
    private lateinit var noDataView: LinearLayout
    /**
     * An empty list until onCreateView replaces it with the cached items.
     */
    private var upcomingMatches = ArrayList<CompletedmatchesItem>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This is the layout whose upcominglist and nodata ids the completed and live fragments
        // also look up.
        val view = inflater.inflate(R.layout.fragment_upcoming, container, false)

        upcomingList = view.findViewById(R.id.upcominglist)
        noDataView = view.findViewById(R.id.nodata)

        // Uses the nullable context; during onCreateView the fragment is attached, so a context is
        // present here.
        upcomingList.layoutManager = LinearLayoutManager(context)

        // Load upcoming matches from cache
        upcomingMatches = ScoreCache.loadCompletedMatches(requireContext(),"dt11upcoming")

//---------------start ads ------------------
        //set ads

        val sharedPref = SharedPref(requireActivity());
        // A null result skips the banner block, and the list still loads.
        val admodel: Admodel? = sharedPref.loadappdetail(requireActivity())

        val newBannerAdViewDT11 = view.findViewById<LinearLayout>(R.id.smallnative)
        if (admodel != null) {
            val adCounter = admodel.sendadcounter
            // A banner is added only when the counter is exactly 1; any other value leaves the
            // smallnative container empty.
            if (adCounter == 1) {

                val newBannerAdViewhalf = New_BannerAds_View(requireActivity(), null)


                // Set the parameters to match the container's width and wrap the content's height
                val layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, // Match the width of the parent
                    ViewGroup.LayoutParams.WRAP_CONTENT  // Wrap content height
                )

                newBannerAdViewhalf.layoutParams = layoutParams
                // The banner is attached to this view's container, so recreating the view runs the
                // check and adds a banner again.
                newBannerAdViewDT11.addView(newBannerAdViewhalf)
            }
        }

        //---------------end ads ------------------

        if (upcomingMatches.isNotEmpty()) {
            upcomingAdapter = MatchAdapter(requireActivity(), upcomingMatches, "upcoming")
            upcomingList.adapter = upcomingAdapter
            noDataView.visibility = View.GONE
        } else {
            // An empty load leaves the RecyclerView without an adapter, so only the no-data panel
            // is visible.
            noDataView.visibility = View.VISIBLE
        }

        return view

    }
}
