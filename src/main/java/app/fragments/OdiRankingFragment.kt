/*
 * Shows one ODI ranking list, chosen by the "playertype" extra on the host activity's intent.
 * onCreateView maps that extra to an "odi"-prefixed ScoreCache key and loads the ranks. It passes
 * them, with the same type string, to a PlayerRankAdapter.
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

class OdiRankingFragment : Fragment() {

    private lateinit var rankList: RecyclerView
    /**
     * Holds the raw extra. A missing extra becomes the empty string, which matches no branch and
     * so selects the empty list.
     */
    private lateinit var playerType: String
    private lateinit var rankItems: ArrayList<RankItem>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_odi, container, false)
        rankList = view.findViewById(R.id.reodi)

        // The else branch below guarantees rankItems is assigned on every call, so the lateinit
        // field is always set before use.
        rankList.layoutManager = LinearLayoutManager(requireActivity().applicationContext)

        // Safely retrieve player type from intent extras
        playerType = requireActivity().intent.getStringExtra("playertype") ?: ""

        // Load appropriate ranking data based on player type
        rankItems = when (playerType) {
            "bowler" -> ScoreCache.loadRanks(requireContext(), "odibowl")
            "bastman" -> ScoreCache.loadRanks(requireContext(), "odibat")
            "team" -> ScoreCache.loadRanks(requireContext(), "oditeam")
            "allrounder" -> ScoreCache.loadRanks(requireContext(), "odiallround")
            else -> arrayListOf() // Default case for unknown types
        }

        // Set up the adapter
        val adapter = PlayerRankAdapter(requireActivity(), rankItems, playerType)
        // Unknown types still get an adapter over an empty list, so the screen shows no rows
        // instead of failing.
        rankList.adapter = adapter

        return view
    }
}
