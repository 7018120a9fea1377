/*
 * Binds one checkbox row per team: onCreateViewHolder inflates item_fav_team, TeamViewHolder looks
 * up the flag image and checkbox once, and onBindViewHolder fills them and wires the tap. The
 * teams list is shared state: a tap flips isSected on an item in place, and the same list object
 * is then serialised, so the caller's list and the saved copy stay in step.
 */
package adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.allteammodel.SquadDataItemteam
import java.util.ArrayList

/**
 * Favourite team picker: a tap toggles the team and saves the whole list, flags included, under
 * "favteam" in "myfavserise", where the home screen and the team player screen read it.
 */
class FavTeamAdapter(
    private val activity: Activity,
    private val teams: ArrayList<SquadDataItemteam>
) : RecyclerView.Adapter<FavTeamAdapter.TeamViewHolder>() {

    class TeamViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val teamLogo: ImageView = itemView.findViewById(R.id.teamlogo)
        val teamName: CheckBox = itemView.findViewById(R.id.teamcheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeamViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_fav_team, parent, false)
        return TeamViewHolder(view)
    }

    override fun onBindViewHolder(holder: TeamViewHolder, position: Int) {
        val team = teams[position]
        // The flag address is built from teamID; rawflag is shown both while loading and when the
        // load fails.
        Glide.with(activity)
            .load("https://images.cricket.com/teams/" + team.teamID + "_flag_safari.png")
            .apply(RequestOptions().placeholder(R.drawable.rawflag).centerCrop().error(R.drawable.rawflag))
            .into(holder.teamLogo)
        holder.teamName.text = team.name
        // Set on every bind, so a recycled row never keeps the previous team's tick.
        holder.teamName.isChecked = team.isSected
        holder.itemView.setOnClickListener {
            team.isSected = !team.isSected
            // The position is read at tap time rather than captured at bind time, so the row that
            // refreshes is the right one even after items have moved.
            notifyItemChanged(holder.bindingAdapterPosition)
            // Each tap rewrites the full list with apply(), which writes in the background; the
            // last tap's list is what ends up stored.
            activity.getSharedPreferences("myfavserise", Context.MODE_PRIVATE).edit()
                .putString("favteam", Gson().toJson(teams)).apply()
        }
    }

    override fun getItemCount(): Int = teams.size
}
