/*
 * Shows the players of one team in a two-column grid. The team ID comes from the hosting
 * activity's "teamid" intent extra. The fragment reads the squad list cached under "t20sqaud", the
 * key CricketHomeFragment also reads, and scans it for an entry with that teamID. A match takes
 * the first squad's players array and gets a new adapter over it. When no entry matches, the
 * recycler keeps no adapter.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_teamm.ipl_PlayersArrayItem
import com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_teamm.ipl_SquadDataItem
import app.cricket.adapters.IplPlayerSquadAdapter
import app.data.ScoreCache
import java.util.ArrayList

class T20SquadFragment : Fragment() {

    // UI
    private lateinit var squadRecycler: RecyclerView
    private lateinit var noDataLayout: LinearLayout

    // Data
    private lateinit var squadList: ArrayList<ipl_SquadDataItem>
    /**
     * Starts empty and is replaced by reference, not filled, when a team matches.
     */
    private var playersList: ArrayList<ipl_PlayersArrayItem> = arrayListOf()
    private lateinit var iplSquadAdapter: IplPlayerSquadAdapter
    private lateinit var teamId: String
    private lateinit var teamName: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_t20_squad, container, false)

        // Initialize views
        squadRecycler = rootView.findViewById(R.id.resquad)
        noDataLayout = rootView.findViewById(R.id.nodata)
        // toString turns a missing extra into the text "null", so teamId is never a Kotlin null
        // and simply matches no team.
        teamId =requireActivity().intent.getStringExtra("teamid").toString()
        teamName=requireActivity().intent.getStringExtra("teamname").toString()

        // RecyclerView setup
        squadRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        squadList = ScoreCache.loadSquad(requireContext(),"t20sqaud")
            // Show the players of the team passed in the intent
            for (i in squadList.indices) {
                // The loop has no break, so if several entries share the ID, the last one's
                // adapter is the one shown.
                if (squadList[i].teamID==teamId)
                {
                    playersList=squadList[i].squad[0].playersArray
                    iplSquadAdapter=IplPlayerSquadAdapter(requireActivity(),playersList)
                    squadRecycler.adapter=iplSquadAdapter

                }

            }

        return rootView
    }

}
