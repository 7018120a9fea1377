/*
 * Lists teams as rows showing a flag image and a name, and opens a team's player screen on click.
 * Each row is bound from the SquadDataItemteam at its position: the flag is loaded through Glide
 * from an address built from the team ID, and the name is set in black. A click checks the
 * network, then passes the team ID and name to the next screen from inside the
 * InterstitialAdManager.requestAd callback; without network it shows a toast.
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
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Team_Player
import com.syvazo.live.livecricketscore2024.vm_all_model.allteammodel.SquadDataItemteam
import java.util.ArrayList

class SquadTeamAdapter(
    private val activity: Activity,
    private val squad: ArrayList<SquadDataItemteam>
    ) : RecyclerView.Adapter<SquadTeamAdapter.SquadTeamViewHolder>() {

        class SquadTeamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val teamLogo: ImageView = itemView.findViewById(R.id.teamlogo)


            private val teamName: TextView = itemView.findViewById(R.id.teamname)
            fun getTeamLogo(): ImageView {
                return teamLogo
            }

            fun getTeamName(): TextView {
                return teamName
            }


        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SquadTeamViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_ipl_team_seocnd, parent, false)
            return SquadTeamViewHolder(view)
        }

        override fun getItemCount(): Int {
            return squad.size
        }

        override fun onBindViewHolder(holder: SquadTeamViewHolder, position: Int) {

            val itemteam = squad[position]


            // The team ID is placed between a fixed host path and a fixed file suffix; the same
            // flag drawable serves as both placeholder and error image.
            Glide.with(activity).load("https://images.cricket.com/teams/"+itemteam.teamID+"_flag_safari.png").apply(RequestOptions().placeholder(R.drawable.rawflag).centerCrop().error(R.drawable.rawflag)).into(holder.getTeamLogo())
            holder.getTeamName().text = itemteam.name
            // Text colour is set on every bind, so each row shows black text regardless of the
            // colour the layout declares.
            holder.getTeamName().setTextColor(activity.getColor(R.color.black))


            // Both extras come from the item captured at bind time, so the next screen receives
            // the ID and name of the team shown in the clicked row.
            holder.itemView.setOnClickListener { view ->
                if(NetworkUtils.isNetworkAvailable(activity)){
                InterstitialAdManager.requestAd(activity) {
                    val i = Intent(activity, Activity_Team_Player::class.java)
                        i.putExtra("teamid", itemteam.teamID)
                        i.putExtra("teamname", itemteam.name)
                        activity.startActivity(i)
                }
                }else{
                    Toast.makeText(activity,"No Internet Connection",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
