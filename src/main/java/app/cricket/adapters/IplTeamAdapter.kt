/*
 * Lists teams as tappable rows with a flag and a name, optionally capped to a short preview. The
 * isAll flag set at construction decides both the row layout in onCreateViewHolder and the count
 * in getItemCount, so every row in one adapter shares a layout. onBindViewHolder fills a row from
 * squadItems[position]. A tap checks the network, passes through InterstitialAdManager, and then
 * opens Activity_IPL_Team_Squad for that team.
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

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_teamm.ipl_SquadDataItem
import com.syvazo.live.livecricketscore2024.vm_ipl.Activity_IPL_Team_Squad

import app.ads.InterstitialAdManager
import app.data.NetworkUtils

class IplTeamAdapter(
    private val activity: Activity,
    private val squadItems: ArrayList<ipl_SquadDataItem>,
    private val isAll: String
) : RecyclerView.Adapter<IplTeamAdapter.IplTeamViewHolder>() {

    inner class IplTeamViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val teamLogo: ImageView = view.findViewById(R.id.teamlogo)
        val teamName: TextView = view.findViewById(R.id.teamname)
        private val cardView: CardView = view.findViewById(R.id.cardmain)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IplTeamViewHolder {
        // viewType is ignored. Only an isAll value exactly equal to "all" selects
        // item_ipl_team_seocnd; any other string, including a different casing, gets
        // item_ipl_team.
        val layout = if (isAll == "all") R.layout.item_ipl_team_seocnd else R.layout.item_ipl_team
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return IplTeamViewHolder(view)
    }

    // Unless the full list is requested, lists longer than five are cut to four entries
    override fun getItemCount(): Int {
        // For example, in preview mode six teams give 4 rows, five give 5 and three give 3.
        // Binding only ever reads indices below the returned count.
        return if (isAll == "all" || squadItems.size <= 5) squadItems.size else 4
    }

    override fun onBindViewHolder(holder: IplTeamViewHolder, position: Int) {
        val team = squadItems[position]

        holder.teamName.text = team.name

        // The flag URL is built from teamID; rawflag shows while loading and on failure, and
        // into() replaces any earlier request on a recycled view.
        Glide.with(activity)
            .load("https://images.cricket.com/teams/${team.teamID}_flag_safari.png")
            .apply(RequestOptions().placeholder(R.drawable.rawflag).centerCrop().error(R.drawable.rawflag))
            .into(holder.teamLogo)

        // The team id and name are sent as the "teamid" and "teamname" extras, only from inside
        // the requestAd callback, so the squad screen opens once that callback runs. Offline taps
        // just show a toast.
        holder.itemView.setOnClickListener {
            if (NetworkUtils.isNetworkAvailable(activity)) {
                InterstitialAdManager.requestAd(activity) {
                    val intent = Intent(activity, Activity_IPL_Team_Squad::class.java).apply {
                        putExtra("teamid", team.teamID)
                        putExtra("teamname", team.name)
                    }
                    activity.startActivity(intent)
                }
            } else {
                Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
