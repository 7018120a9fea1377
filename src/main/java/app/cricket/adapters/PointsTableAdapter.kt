/*
 * Fills a points-table RecyclerView with one row per TeamsItem: rank, flag, short name, matches,
 * wins, losses, no-results, points and net run rate. onCreateViewHolder inflates item_point_tabel,
 * and the holder finds the nine views once. onBindViewHolder copies the fields from
 * teams[position] as text and loads the flag with Glide. Rows get no click handling, so the table
 * is display only.
 */
package app.cricket.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_pointtabel.TeamsItem

class PointsTableAdapter(
    private val activity: Activity,
    private val teams: ArrayList<TeamsItem>
) : RecyclerView.Adapter<PointsTableAdapter.PointsViewHolder>() {

    inner class PointsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val positionText: TextView = view.findViewById(R.id.position)
        val teamLogo: ImageView = view.findViewById(R.id.TeamLogo)
        val teamNameText: TextView = view.findViewById(R.id.teamname)
        val matchesText: TextView = view.findViewById(R.id.TxtMatch)
        val winsText: TextView = view.findViewById(R.id.TxtWon)
        val lostText: TextView = view.findViewById(R.id.TxtLost)
        val noResultText: TextView = view.findViewById(R.id.TxtNr)
        val pointsText: TextView = view.findViewById(R.id.TxtPts)
        val nrrText: TextView = view.findViewById(R.id.TxtNRR)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointsViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_point_tabel, parent, false)
        return PointsViewHolder(view)
    }

    override fun onBindViewHolder(holder: PointsViewHolder, position: Int) {
        val team = teams[position]

        // Each value becomes text through toString(), so it appears exactly as the model holds it,
        // with no rounding or padding added here; the matches column shows team.all.
        holder.pointsText.text = team.points.toString()
        holder.noResultText.text = team.noResult.toString()
        holder.lostText.text = team.lost.toString()
        holder.matchesText.text = team.all.toString()
        holder.winsText.text = team.wins.toString()
        holder.nrrText.text = team.nrr.toString()
        // The rank shown comes from team.pos, not from the adapter position, so rows keep the
        // data's numbering even if the list is in another order.
        holder.positionText.text = team.pos.toString()
        holder.teamNameText.text = team.teamShortName.toString()

        // Glide loads the flag built from teamID, showing rawflag while loading or on failure, and
        // replaces any earlier request on a recycled view.
        Glide.with(activity)
            .load("https://images.cricket.com/teams/${team.teamID}_flag_safari.png")
            .apply(RequestOptions().placeholder(R.drawable.rawflag).centerCrop().error(R.drawable.rawflag))
            .into(holder.teamLogo)
    }

    /**
     * The row count follows the list size with no cap, so an empty list shows an empty table.
     */
    override fun getItemCount(): Int = teams.size
}
