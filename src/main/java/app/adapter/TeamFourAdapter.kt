/*
 * Shows fantasy team rows and opens the team list screen on click. Each row has a "Team" label
 * built from the team ID, the team name and its projected points. Binding copies the GetDTFourTeam
 * at each position into three TextViews found once by the holder. A click checks the network and
 * starts the next screen from the InterstitialAdManager.requestAd callback, passing only the row
 * position; without network it shows a toast.
 */
package app.adapter

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdManager
import app.data.NetworkUtils
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Team_List
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11_team.GetDTFourTeam
import java.util.ArrayList

class TeamFourAdapter(
    private val activity: Activity,
    private val teams: ArrayList<GetDTFourTeam>
    ) : RecyclerView.Adapter<TeamFourAdapter.TeamFourViewHolder>() {

        class TeamFourViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            fun getContest(): TextView {
                return contest
            }

            fun getPoint(): TextView {
                return point
            }

            fun getTeamNumber(): TextView {
                return teamNumber
            }

            private val contest: TextView = view.findViewById(R.id.contest)
            private val point: TextView = view.findViewById(R.id.point)
            private val teamNumber : TextView = view.findViewById(R.id.teamnumber)

        }


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamFourViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_team_four, parent, false)
            return TeamFourViewHolder(view)
        }


        override fun getItemCount(): Int {
            return teams.size
        }


        override fun onBindViewHolder(viewHolder: TeamFourViewHolder, position: Int) {
            val item = teams[position]
            // The label is "Team " followed by teamID, so teamID 3 gives "Team 3".
            viewHolder.getTeamNumber().text = "Team "+item.teamID
            viewHolder.getContest().text = item.fantasyTeamName
            viewHolder.getPoint().text = item.totalProjectedPoints

            viewHolder.itemView.setOnClickListener { view ->
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    InterstitialAdManager.requestAd(activity) {
                        val intent = Intent(activity, Activity_Team_List::class.java)
                        // The extra is the zero-based row position, whatever the team's ID: the
                        // first row sends 0 and the third sends 2.
                        intent.putExtra("teamtype", position)
                        activity.startActivity(intent)
                    }
                }else{
                    Toast.makeText(activity,"No Internet Connection",Toast.LENGTH_SHORT).show()
                }
            }

        }
        }
