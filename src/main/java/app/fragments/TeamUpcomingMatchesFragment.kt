/*
 * Lists upcoming matches vertically and is filled from outside through showUpcomingMatches. It
 * uses companion-held views that onCreateView sets, so calling the function before any view exists
 * throws UninitializedPropertyAccessException. Because the views are shared, the fragment whose
 * view was created last receives the data.
 */
package app.fragments

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.model_upcomigmatches.UpcomingMatchesItem
import app.adapter.UpcomingMatchAdapter
import java.util.ArrayList

class TeamUpcomingMatchesFragment : Fragment() {

    companion object {


        @SuppressLint("StaticFieldLeak")
        lateinit var upcomingMatchesRecycler: RecyclerView

        @SuppressLint("StaticFieldLeak")
        lateinit var noDataUpcoming: LinearLayout

        /**
         * An empty list shows the empty-state layout and returns, keeping any earlier adapter. A
         * non-empty list sets a new UpcomingMatchAdapter over the given items.
         */
        fun showUpcomingMatches(upcomingMatches: ArrayList<UpcomingMatchesItem>, activity: Activity) {
            if (upcomingMatches.size == 0){
                noDataUpcoming.visibility = LinearLayout.VISIBLE
                return
            }

            val matchesAdapter = UpcomingMatchAdapter(activity, upcomingMatches, "https://images.cricket.com/players/")
            upcomingMatchesRecycler.adapter = matchesAdapter
        }
    }

    // Called when the view is created

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
            val view = inflater.inflate(R.layout.fragment_t20_upcomingmatch, container, false)

           upcomingMatchesRecycler = view.findViewById<RecyclerView>(R.id.upcomingmatch)
            noDataUpcoming = view.findViewById<LinearLayout>(R.id.nodata)

            upcomingMatchesRecycler.layoutManager = LinearLayoutManager(requireActivity().applicationContext)
        upcomingMatchesRecycler.itemAnimator = DefaultItemAnimator()

        return view


    }
}
