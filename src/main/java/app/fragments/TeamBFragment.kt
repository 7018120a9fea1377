/*
 * Does for the second side what TeamAFragment does: it uses the same layout and empty-state
 * handling, with views held in companion fields that onCreateView sets. showBattingList must run
 * after onCreateView because those fields are lateinit, and it updates whichever instance created
 * its view last. teamBRecycler is private, so outside code reaches the list only through
 * showBattingList, while noDataTeamB stays public.
 */
package app.fragments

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

class TeamBFragment : Fragment() {


    companion object {

        private lateinit var teamBRecycler: RecyclerView

        lateinit var noDataTeamB: LinearLayout

         fun showBattingList(batting: ArrayList<BattingItem>, activity: Activity) {
            if (batting.size == 0) {
                noDataTeamB.visibility = LinearLayout.VISIBLE
                return
            }
            noDataTeamB.visibility = LinearLayout.GONE
            val battingAdapter = BattingAdapter(activity, batting, "https://images.cricket.com/players/")
            teamBRecycler.adapter = battingAdapter
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_team, container, false)
        // The ID recyclerTeamA comes from fragment_team, the layout TeamAFragment also uses. Each
        // fragment inflates its own copy, so the two lists stay separate.
        teamBRecycler = view.findViewById<RecyclerView>(R.id.recyclerTeamA)
        noDataTeamB = view.findViewById<LinearLayout>(R.id.nodata)

        teamBRecycler.layoutManager = LinearLayoutManager(requireActivity().applicationContext)
        teamBRecycler.itemAnimator = DefaultItemAnimator()

        return view
    }

}
