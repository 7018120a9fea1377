/*
 * Shows a ranked list of either teams or players, chosen by playerType. The rank shown is the row
 * position plus one. In "team" mode, each row shows team name, rating and flag and hides the team
 * line. Otherwise, each row shows player name, points, team, headshot and flag. Only player rows
 * set a click listener; tapping one checks the network, runs the interstitial ad, then opens
 * Activity_Palayer_details.
 */
package app.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdManager
import app.data.NetworkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Palayer_details
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_ranking.RankItem

/**
 * playerType switches the whole list's layout: only the exact string "team" takes the team path,
 * and any other value, empty included, is treated as players.
 */
class PlayerRankAdapter(
    private val context: Activity,
    private val playerList: ArrayList<RankItem>,
    private val playerType: String
) : RecyclerView.Adapter<PlayerRankAdapter.PlayerViewHolder>() {

    // ---------------- Click Handling ----------------
    private fun onItemClick(adapter: PlayerRankAdapter, player: RankItem, view: View) {
        // Without a network, the tap only shows a toast; no ad is requested and no screen opens.
        if (NetworkUtils.isNetworkAvailable(adapter.context)) {
            // Player details open only from the ad's close callback.
            InterstitialAdManager.requestAd(adapter.context,
                onAdClosed = { adClosed -> openPlayerDetails(adapter, player, adClosed) })
        } else {
            Toast.makeText(
                adapter.context,
                "No Internet Connection",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun openPlayerDetails(
        adapter: PlayerRankAdapter,
        player: RankItem,
        adClosed: Boolean
    ) {
        val intent = Intent(adapter.context, Activity_Palayer_details::class.java)
        // The details screen must read the id under the key "playerid".
        intent.putExtra("playerid", player.playerID)
        adapter.context.startActivity(intent)
    }

    // ---------------- ViewHolder ----------------
    inner class PlayerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val rankText: TextView = itemView.findViewById(R.id.rank)
        val playerImage: ImageView = itemView.findViewById(R.id.img_player)
        val flagImage: ImageView = itemView.findViewById(R.id.flag)
        val playerNameText: TextView = itemView.findViewById(R.id.txtPlayerName)
        val ratingText: TextView = itemView.findViewById(R.id.txtrank)
        val teamNameText: TextView = itemView.findViewById(R.id.outBy)
    }

    // ---------------- onCreateViewHolder ----------------
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ranking, parent, false)
        return PlayerViewHolder(itemView)
    }

    override fun getItemCount(): Int = playerList.size

    // ---------------- onBindViewHolder ----------------
    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        val player = playerList[position]

        // The rank comes from list order, so playerList must already be sorted; position 0 shows
        // "1".
        holder.rankText.text = (position + 1).toString()

        if (playerType == "team") {
            // -------- TEAM RANKING --------
            holder.playerNameText.text = player.teamName
            holder.ratingText.text = player.rating
            // The extra team line is hidden because the main name field already holds the team
            // name.
            holder.teamNameText.visibility = View.GONE

            // In team mode, the flag is loaded into the main image from a URL built with teamID;
            // rawflag covers both loading and failure.
            Glide.with(context)
                .load("https://images.cricket.com/teams/${player.teamID}_flag_safari.png")
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.rawflag)
                        .centerCrop()
                        .error(R.drawable.rawflag)
                )
                .into(holder.playerImage)

        } else {
            // -------- PLAYER RANKING --------
            holder.teamNameText.visibility = View.VISIBLE
            // Player rows use points rather than rating as the score.
            holder.playerNameText.text = player.playerName
            holder.ratingText.text = player.points
            holder.teamNameText.text = player.teamName

            // The headshot URL is built from playerID and goes into the main image, while the team
            // flag goes into the separate flag view.
            Glide.with(context)
                .load("https://images.cricket.com/players/${player.playerID}_headshot_safari.png")
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.rawflag)
                        .centerCrop()
                        .error(R.drawable.rawflag)
                )
                .into(holder.playerImage)

            Glide.with(context)
                .load("https://images.cricket.com/teams/${player.teamID}_flag_safari.png")
                .apply(
                    RequestOptions()
                        .placeholder(R.drawable.rawflag)
                        .centerCrop()
                        .error(R.drawable.rawflag)
                )
                .into(holder.flagImage)

            // Set on each bind, so a recycled row opens the player it currently shows.
            holder.itemView.setOnClickListener {
                onItemClick(this, player, it)
            }
        }
    }
}
