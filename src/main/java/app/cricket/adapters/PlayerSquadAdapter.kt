/*
 * Binds a list of PlayersArrayItem to squad rows using the item_ipl_squad layout, with a headshot,
 * a name, a role icon and a second badge icon. onCreateViewHolder inflates the row, and the holder
 * caches its four views. onBindViewHolder fills them from players[position], wires the tap, then
 * sets the badge from isIswk. A tap opens Activity_Palayer_details with the player's id, but only
 * when the network check passes and the InterstitialAdManager callback runs.
 */
package app.cricket.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Palayer_details
import com.syvazo.live.livecricketscore2024.vm_all_model.allteammodel.PlayersArrayItem

import app.ads.InterstitialAdManager
import app.data.NetworkUtils

class PlayerSquadAdapter(
    private val activity: Activity,
    private val players: ArrayList<PlayersArrayItem>
) : RecyclerView.Adapter<PlayerSquadAdapter.PlayerViewHolder>() {

    inner class PlayerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val roleIcon: ImageView = view.findViewById(R.id.bastman)
        val overseasIcon: ImageView = view.findViewById(R.id.overser)
        val playerImage: ImageView = view.findViewById(R.id.teamlogo)
        val playerName: TextView = view.findViewById(R.id.teamname)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ipl_squad, parent, false)
        return PlayerViewHolder(view)
    }

    /**
     * The row count always equals the list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int = players.size

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        val player = players[position]

        // The headshot URL is built from playerID; the user drawable covers loading and failed
        // loads, and Glide cancels any earlier load still aimed at this recycled ImageView.
        Glide.with(activity)
            .load("https://images.cricket.com/players/${player.playerID}_headshot_safari.png")
            .apply(RequestOptions().placeholder(R.drawable.user).centerCrop().error(R.drawable.user))
            .into(holder.playerImage)

        // Role strings below are matched exactly, case included; a role outside these four leaves
        // roleIcon as this method found it.
        holder.playerName.text = player.playerName

        // Set role icon
        when (player.playerRole) {
            "BATSMAN" -> holder.roleIcon.setImageResource(R.drawable.batsman_icon)
            "ALL_ROUNDER" -> holder.roleIcon.setImageResource(R.drawable.all_rounder_icon)
            "BOWLER" -> holder.roleIcon.setImageResource(R.drawable.bowler)
            "Wicket-keeper" -> holder.roleIcon.setImageResource(R.drawable.wicket_keeper)
        }

        // Handle click
        holder.itemView.setOnClickListener {
            // When NetworkUtils.isNetworkAvailable returns false, the tap only shows a short toast
            // and nothing else happens.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                // Navigation lives inside the requestAd callback, so Activity_Palayer_details
                // starts, with the "playerid" extra, only if and when that callback is invoked.
                InterstitialAdManager.requestAd(activity) {
                    val intent = Intent(activity, Activity_Palayer_details::class.java).apply {
                        putExtra("playerid", player.playerID)
                    }
                    activity.startActivity(intent)
                }
            } else {
                Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }

        // Show the wicket-keeper badge on the second icon, hide it otherwise
        player.isIswk.let { isKeeper ->
            if (isKeeper) {
                // Visibility is set on both branches, so a recycled row never carries over a
                // previous player's badge; GONE also frees the badge's space in the layout.
                holder.overseasIcon.visibility = View.VISIBLE
                holder.overseasIcon.setImageResource(R.drawable.wicket_keeper)
            } else {
                holder.overseasIcon.visibility = View.GONE
            }
        }
    }
}
