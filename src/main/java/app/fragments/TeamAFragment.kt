/*
 * Shows one side's batting card in a vertical list, filled from outside through a companion
 * function instead of arguments. onCreateView stores the recycler and the empty-state layout in
 * companion fields. showBattingPlayers therefore works only after a view has been created; before
 * that the lateinit fields throw UninitializedPropertyAccessException. All instances share these
 * fields, so the most recently created view is the one updated.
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
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_scoreboard.BattingItem
import app.adapter.BattingAdapter
import java.util.ArrayList

class TeamAFragment : Fragment() {

    companion object {


        @SuppressLint("StaticFieldLeak")
        lateinit var teamARecycler: RecyclerView

        @SuppressLint("StaticFieldLeak")
        lateinit var noDataTeamA: LinearLayout

        /**
         * An empty list keeps whatever adapter was set before. A non-empty list replaces it, with
         * player images resolved against the given base path.
         */
        fun showBattingPlayers(teamABatting: ArrayList<BattingItem>, activity: Activity) {
            if (teamABatting.size == 0) {
                // No data: show the empty-state layout
                noDataTeamA.visibility = LinearLayout.VISIBLE
                return
            }
            noDataTeamA.visibility = LinearLayout.GONE

            // Create the BattingAdapter and set it to the recyclerTeamA
            val battingAdapter = BattingAdapter(activity, teamABatting, "https://images.cricket.com/players/")
            teamARecycler.adapter = battingAdapter
        }
    }

    // Called when the view is created


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_team, container, false)

        // Initialize views
        teamARecycler = view.findViewById<RecyclerView>(R.id.recyclerTeamA)
        noDataTeamA = view.findViewById<LinearLayout>(R.id.nodata)

        // Setup RecyclerView with LinearLayoutManager
        teamARecycler.layoutManager = LinearLayoutManager(requireActivity().applicationContext)
        teamARecycler.itemAnimator = DefaultItemAnimator()

        return view
    }
}
