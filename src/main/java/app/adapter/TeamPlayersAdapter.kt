/*
 * Lists team players with name, projected points and headshot, and opens a player detail screen on
 * tap. Each row is inflated from itemfant, and PlayerViewHolder finds its views once.
 * onBindViewHolder fills those views and sets the click listener. A tap checks the network first.
 * Online, it asks InterstitialAdManager for an ad and opens the player screen from the callback;
 * offline, it only shows a toast.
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
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Palayer_details
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11_team.Teamitem
import app.ads.InterstitialAdManager
import app.data.NetworkUtils

class TeamPlayersAdapter(
    private val datalist: ArrayList<Teamitem>,
    private val activity: Activity
) : RecyclerView.Adapter<TeamPlayersAdapter.PlayerViewHolder>() {

    /**
     * Views are looked up once per holder; every id must exist in itemfant because the properties
     * are non-null.
     */
    inner class PlayerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var playerNameText: TextView = itemView.findViewById(R.id.playername)
        var pointsText: TextView = itemView.findViewById(R.id.point)
        var playerImage: ImageView = itemView.findViewById(R.id.team1img)
    }

    private fun onPlayerClicked(player: Teamitem, view: View) {
        // Captures player, so the callback opens the player that was tapped, even if the row is
        // rebound meanwhile.
        fun openPlayerDetails(adShown: Boolean) {
            val intent = Intent(activity, Activity_Palayer_details::class.java).apply {
                putExtra("playerid", player.playerId)
            }
            activity.startActivity(intent)
        }

        if (NetworkUtils.isNetworkAvailable(activity)) {
            InterstitialAdManager.requestAd(activity) { adShown -> openPlayerDetails(adShown) }
        } else {
            Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.itemfant, parent, false)
        return PlayerViewHolder(view)
    }

    override fun onBindViewHolder(holder: PlayerViewHolder, position: Int) {
        val teamitem = datalist[position]
        holder.playerNameText.text = teamitem.playerName
        holder.pointsText.text = teamitem.projectedPoints
        // The same drawable serves as placeholder and error image, so a missing headshot leaves
        // the default picture.
        Glide.with(activity)
            .load("https://images.cricket.com/players/${teamitem.playerId}_headshot_safari.png")
            .apply(RequestOptions().placeholder(R.drawable.bst).centerCrop().error(R.drawable.bst))
            .into(holder.playerImage)
        // The listener is set on every bind, so a recycled row never keeps the previous player's
        // listener.
        holder.itemView.setOnClickListener { view -> onPlayerClicked(teamitem, view) }
    }

    override fun getItemCount(): Int = datalist.size
}
