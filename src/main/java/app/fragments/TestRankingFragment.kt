/*
 * Shows one Test-format ranking list, chosen by the "playertype" extra on the host activity's
 * intent. onCreateView maps that extra to a "test"-prefixed ScoreCache key and loads the ranks. It
 * hands them, with the same type string, to a PlayerRankAdapter. The key mapping matches the ODI
 * and T20 fragments, differing only in prefix.
 */
package app.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PlayerRankAdapter
import app.data.ScoreCache
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_ranking.RankItem

class TestRankingFragment : Fragment() {

    private lateinit var rankList: RecyclerView
    private lateinit var playerType: String
    private lateinit var rankItems: ArrayList<RankItem>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The layout name and the retest id must stay in step with the layout resource file.
        val view = inflater.inflate(R.layout.fragment_tets, container, false)
        rankList = view.findViewById<RecyclerView>(R.id.retest)
        // Sets the layout manager before the adapter so the list can lay out rows as soon as data
        // arrives.
        rankList.layoutManager = LinearLayoutManager(requireActivity().applicationContext)

        // Safely get playertype from intent extras, defaulting to an empty string
        playerType = requireActivity().intent.getStringExtra("playertype") ?: ""

        // Load data based on the player type, with fallback for unexpected values
        rankItems = when (playerType) {
            "bowler" -> ScoreCache.loadRanks(requireContext(), "testbowl")
            "bastman" -> ScoreCache.loadRanks(requireContext(), "testbat")
            "team" -> ScoreCache.loadRanks(requireContext(), "testteam")
            "allrounder" -> ScoreCache.loadRanks(requireContext(), "testallround")
            else -> arrayListOf() // Fallback to empty list
        }

        // Initialize and set the adapter
        val adapter = PlayerRankAdapter(requireActivity(), rankItems, playerType)
        // With an unrecognised type the adapter receives an empty list and the screen stays blank
        // instead of failing.
        rankList.adapter = adapter

        return view
    }
}
