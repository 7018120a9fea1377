/*
 * Shows one T20 ranking list, chosen by the "playertype" extra on the host activity's intent.
 * onCreateView turns that extra into a "t20"-prefixed ScoreCache key and loads the ranks. It binds
 * them through a PlayerRankAdapter that also receives the type string.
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

class T20RankingFragment : Fragment() {

    /**
     * Nullable rather than lateinit, so each use below needs !!. It is assigned right after
     * inflation, before any access.
     */
    private var rankList: RecyclerView? = null
    private lateinit var playerType: String
    private lateinit var rankItems: ArrayList<RankItem>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_t20, container, false)
        rankList = view.findViewById(R.id.ret20)
        // Passes the application context to the layout manager instead of the activity.
        rankList!!.layoutManager = LinearLayoutManager(requireActivity().applicationContext)

        // Safely get playertype from intent extras
        playerType = requireActivity().intent.getStringExtra("playertype") ?: ""

        // Load ranks based on the playerType
        rankItems = when (playerType) {
            "bowler" -> ScoreCache.loadRanks(requireContext(), "t20bowl")
            "bastman" -> ScoreCache.loadRanks(requireContext(), "t20bat")
            "team" -> ScoreCache.loadRanks(requireContext(), "t20team")
            "allrounder" -> ScoreCache.loadRanks(requireContext(), "t20allround")
            else -> arrayListOf() // Default case for unknown types
        }

        // Set up the adapter
        val adapter = PlayerRankAdapter(requireActivity(), rankItems, playerType)
        // A missing or unknown type reaches here as an empty list, so the screen shows no rows
        // instead of an error.
        rankList!!.adapter = adapter

        return view
    }
}
