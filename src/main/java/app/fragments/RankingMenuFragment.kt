/*
 * Shows four cards, each of which opens the ranking screen for one category. Every card click goes
 * through openRankingIfOnline. It checks connectivity, asks InterstitialAdManager for an ad, and
 * in that request's callback starts Activity_Ranking with the category as the "playertype" extra.
 * The ranking fragments switch on that same extra, so each string passed here must equal one of
 * their branch literals exactly.
 */
package app.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import app.ads.InterstitialAdManager
import app.data.NetworkUtils
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Ranking

class RankingMenuFragment : Fragment() {

    private lateinit var teamRankingCard: CardView
    private lateinit var topAllRounderCard: CardView
    private lateinit var topBowlerCard: CardView
    private lateinit var topBatsmanCard: CardView

    /**
     * Passes "bastman", the exact literal the ranking fragments compare against for the batsman
     * lists.
     */
    private fun openBatsmanRanking(view: View) {
        openRankingIfOnline("bastman")
    }

    private fun openBowlerRanking(view: View) {
        openRankingIfOnline("bowler")
    }

    private fun openAllRounderRanking(view: View) {
        openRankingIfOnline("allrounder")
    }

    private fun openTeamRanking(view: View) {
        openRankingIfOnline("team")
    }

    @SuppressLint("SuspiciousIndentation")
    private fun openRankingIfOnline(who:String) {
        // When the check fails, nothing is launched and only a short toast is shown.
        if (NetworkUtils.isNetworkAvailable(activity)) {

                // The ranking screen starts only from inside this callback, so navigation waits
                // until the ad request reports back, whichever value it passes.
                InterstitialAdManager.requestAd(activity){ adLoaded ->
                    launchRanking(who, adLoaded)
                }


        } else {
            Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    private fun launchRanking(who: String, adLoaded: Boolean) {
        val intent = Intent(requireActivity(), Activity_Ranking::class.java)
        // The ranking fragments read this same key from their activity's intent to pick the cache
        // entry.
        intent.putExtra("playertype", who)
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_ranking, container, false)

        // Initialize CardView references
        teamRankingCard = view.findViewById(R.id.teamranking)
        topAllRounderCard = view.findViewById(R.id.topallround)
        topBowlerCard = view.findViewById(R.id.topbowler)
        topBatsmanCard = view.findViewById(R.id.topbastman)

        // Set click listeners for each CardView
        topBatsmanCard.setOnClickListener { openBatsmanRanking(it) }
        topBowlerCard.setOnClickListener { openBowlerRanking(it) }
        topAllRounderCard.setOnClickListener { openAllRounderRanking(it) }
        // Each card fixes its category string here, so four clicks map to four fixed ranking
        // types.
        teamRankingCard.setOnClickListener { openTeamRanking(it) }

        return view
    }
}
