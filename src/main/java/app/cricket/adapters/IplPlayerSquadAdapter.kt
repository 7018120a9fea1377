/*
 * Shows a squad's players in a RecyclerView, one row per ipl_PlayersArrayItem in the list passed
 * in. onCreateViewHolder inflates item_ipl_squad, and the holder looks up its views once.
 * onBindViewHolder then fills that row from players[position] with a Glide headshot, the name and
 * a role icon. Tapping a row checks the network, then hands navigation to InterstitialAdManager,
 * whose callback opens Activity_Palayer_details with the player's id.
 */
package app.cricket.adapters

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Palayer_details
import com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_teamm.ipl_PlayersArrayItem

import app.ads.InterstitialAdManager
import app.data.NetworkUtils

/**
 * The list is read by index and size but not copied here, so changes made to it elsewhere show
 * only after the owner notifies this adapter.
 */
class IplPlayerSquadAdapter(
    private val activity: Activity,
    private val players: ArrayList<ipl_PlayersArrayItem>
) : RecyclerView.Adapter<IplPlayerSquadAdapter.IplPlayerViewHolder>() {

    inner class IplPlayerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val roleIcon: ImageView = view.findViewById(R.id.bastman)
        private val overseasIcon: ImageView = view.findViewById(R.id.overser)
        val playerImage: ImageView = view.findViewById(R.id.teamlogo)
        val playerName: TextView = view.findViewById(R.id.teamname)
        private val cardView: CardView = view.findViewById(R.id.cardmain)
        private val mainLayout: RelativeLayout = view.findViewById(R.id.mainrel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IplPlayerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_ipl_squad, parent, false)
        return IplPlayerViewHolder(view)
    }

    override fun getItemCount(): Int = players.size

    override fun onBindViewHolder(holder: IplPlayerViewHolder, position: Int) {
        val player = players[position]

        // Glide.with(activity) ties the load to the activity's lifecycle. The user drawable shows
        // while loading and again if the image fails, and into() replaces any earlier request on a
        // recycled view.
        Glide.with(activity)
            .load("https://images.cricket.com/players/${player.playerID}_headshot_safari.png")
            .apply(RequestOptions().placeholder(R.drawable.user).centerCrop().error(R.drawable.user))
            .into(holder.playerImage)

        // After the name, the role is matched against these exact strings, case included, so
        // "Wicket-keeper" must keep its different casing. The else branch clears the icon so a
        // recycled row does not keep the previous player's role.
        holder.playerName.text = player.playerName

        // Set role icon
        when (player.playerRole) {
            "BATSMAN" -> holder.roleIcon.setImageResource(R.drawable.batsman_icon)
            "ALL_ROUNDER" -> holder.roleIcon.setImageResource(R.drawable.all_rounder_icon)
            "BOWLER" -> holder.roleIcon.setImageResource(R.drawable.bowler)
            "Wicket-keeper" -> holder.roleIcon.setImageResource(R.drawable.wicket_keeper)
            else -> holder.roleIcon.setImageDrawable(null)
        }

        // Handle click
        holder.itemView.setOnClickListener {
            // A tap goes on only when NetworkUtils.isNetworkAvailable returns true; otherwise a
            // short toast appears and no screen opens.
            if (NetworkUtils.isNetworkAvailable(activity)) {
                // The detail screen is started inside the callback given to requestAd, so it opens
                // only if and when that callback runs; the player id travels as the "playerid"
                // extra.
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
    }
}
