/*
 * Shows a list of cricket matches as cards, each with team names, logos, title, time and a status
 * badge. For each row, onBindViewHolder picks a state. A non-blank result marks the match
 * finished. Otherwise the row starts as Upcoming, and if the match carries a JSON snapshot, it is
 * parsed with Gson to fill scores, overs, team names and logos, and switches to Live when the
 * bowler field is not "0". Tapping a card checks connectivity, asks InterstitialAdManager for an
 * ad, and opens Activity_Live_Line from the ad's close callback. updateMatches swaps the whole
 * list and redraws every row.
 */
package app.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdManager
import app.data.NetworkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Live_Line
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_AllMatch
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_MainData
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_MainRunData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LiveMatchAdapter(
    private val context: Activity,
    liveMatches: ArrayList<Vm_Cric_AllMatch>
) : RecyclerView.Adapter<LiveMatchAdapter.MatchViewHolder>() {

    /**
     * Formatted once, when the adapter is created, as day-month-year in the device locale; it is
     * not refreshed while the adapter lives.
     */
    private val currentDate: String = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
    /**
     * Held as a var so updateMatches can point the adapter at a new list; getItemCount and
     * onBindViewHolder always read this field.
     */
    private var matches: ArrayList<Vm_Cric_AllMatch> = liveMatches

    // ---------------- Click Handling ----------------
    private fun onItemClick(adapter: LiveMatchAdapter, match: Vm_Cric_AllMatch, view: View) {
        // The network check gates both the ad and the navigation, so an offline tap only shows the
        // toast and never leaves the list.
        if (NetworkUtils.isNetworkAvailable(adapter.context)) {
            // The live-line screen opens only inside onAdClosed, so navigation waits until the ad
            // flow reports it is done.
            InterstitialAdManager.requestAd(adapter.context,
                onAdClosed = { adClosed -> openLiveLine(adapter, match, adClosed) })
        } else {
            Toast.makeText(
                adapter.context,
                "No Internet Connection",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun openLiveLine(adapter: LiveMatchAdapter, match: Vm_Cric_AllMatch, adClosed: Boolean) {
        val intent = Intent(adapter.context, Activity_Live_Line::class.java)
        // The target screen must read the match id under this exact key, "MatchID", case included.
        intent.putExtra("MatchID", match.matchid)
        adapter.context.startActivity(intent)
    }

    // ---------------- ViewHolder ----------------
    class MatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val leftTeamImage: ImageView = itemView.findViewById(R.id.leftSideTeamImg)
        val rightTeamImage: ImageView = itemView.findViewById(R.id.rightSideTeamImg)
        val liveText: TextView = itemView.findViewById(R.id.liveTxt)
        val oversA: TextView = itemView.findViewById(R.id.overs)
        val oversB: TextView = itemView.findViewById(R.id.oversb)
        val scoreA: TextView = itemView.findViewById(R.id.scorea)
        val scoreB: TextView = itemView.findViewById(R.id.scoreb)
        val leftTeamName: TextView = itemView.findViewById(R.id.txtLeftSideTeam)
        val rightTeamName: TextView = itemView.findViewById(R.id.txtRightSideTeam)
        val timeText: TextView = itemView.findViewById(R.id.txtTime)
        val titleText: TextView = itemView.findViewById(R.id.txtTitle)
        val mainCard: CardView = itemView.findViewById(R.id.maindata)
    }

    // ---------------- onCreateViewHolder ----------------
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_matches_liveline, parent, false)
        return MatchViewHolder(itemView)
    }

    fun updateMatches(dataMatches: ArrayList<Vm_Cric_AllMatch>) {
        matches = dataMatches
        // Every row is rebound, with no per-item diff, so a changed list redraws all visible
        // cards.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = matches.size

    // ---------------- onBindViewHolder ----------------
    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
        val match = matches[position]
        // An empty jsondata string skips parsing and leaves jsonDataObj null, so the row stays
        // Upcoming with scores hidden.
        val jsonDataObj = if (match.jsondata.isNotEmpty())
            Gson().fromJson(match.jsondata, Vm_Cric_MainData::class.java)
        else null

        // Default display
        holder.leftTeamName.text = match.teama
        holder.rightTeamName.text = match.teamb

        // Each logo URL is the fixed image path plus the team's image name; the launcher icon
        // shows while loading and on failure.
        Glide.with(context)
            .load("http://cricnet.co.in/ManagePlaying/TeamImages/${match.teamaimage}")
            .apply(RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher))
            .into(holder.leftTeamImage)

        Glide.with(context)
            .load("http://cricnet.co.in/ManagePlaying/TeamImages/${match.teambimage}")
            .apply(RequestOptions().placeholder(R.mipmap.ic_launcher).centerCrop().error(R.mipmap.ic_launcher))
            .into(holder.rightTeamImage)

        // Match state handling
        if (match.result.trim().isNotEmpty()) {
            // Rows are recycled, so every branch sets the visibility of all four score and overs
            // views; otherwise a finished card could keep values from an earlier Live row.
            holder.liveText.visibility = View.VISIBLE
            holder.liveText.text = "finished"
            holder.liveText.setTextColor(Color.parseColor("#ffffff"))
            holder.oversA.visibility = View.GONE
            holder.oversB.visibility = View.GONE
            holder.scoreA.visibility = View.GONE
            holder.scoreB.visibility = View.GONE
        } else {
            // The result of this date comparison is not used
            currentDate.trim() == match.matchdate.trim()
            // The row is reset to Upcoming with all scores hidden first; the JSON block below may
            // then promote it to Live.
            holder.liveText.text = "Upcoming"
            holder.scoreA.visibility = View.GONE
            holder.scoreB.visibility = View.GONE
            holder.oversA.visibility = View.GONE
            holder.oversB.visibility = View.GONE

            if (jsonDataObj != null && match.jsondata.isNotEmpty()) {
                val jsondata = jsonDataObj.jsondata
                val jsonRunsData =
                    Gson().fromJson(match.jsonruns, Vm_Cric_MainRunData::class.java)?.jsonruns
                // For example, bowler "0" keeps the row Upcoming with scores hidden, even though
                // their text is still filled below. Any other value, such as "12", shows Live with
                // both scores and team A's overs, while team B's overs stay hidden.
                if (jsondata.bowler != "0") {
                    holder.liveText.text = "Live"
                    holder.scoreA.visibility = View.VISIBLE
                    holder.scoreB.visibility = View.VISIBLE
                    holder.oversA.visibility = View.VISIBLE
                    holder.oversB.visibility = View.GONE
                }
                // Score and overs text is written whether or not the views are visible.
                holder.scoreA.text = jsondata.wicketA
                holder.scoreB.text = jsondata.wicketB
                // For example, oversA " 12.3 " becomes "Overs (12.3)".
                holder.oversA.text =
                    "Overs (" + jsondata.oversA.trim() + ")"
                holder.oversB.text =
                    "Overs (" + jsondata.oversB.trim() + ")"

                // Names from the JSON snapshot replace the list-level names set earlier in this
                // method.
                holder.leftTeamName.text = jsondata.teamA
                holder.rightTeamName.text = jsondata.teamB

                // A later load into the same ImageView supersedes the earlier logo request, so the
                // banner wins when present.
                if (jsondata.teamABanner!= null) {
                    Glide.with(context)
                        .load("http://cricnet.co.in/ManagePlaying/TeamImages/${jsondata.teamABanner}")
                        .apply(
                            RequestOptions().placeholder(R.mipmap.ic_launcher)
                                .centerCrop()
                                .error(R.mipmap.ic_launcher)
                        )
                        .into(holder.leftTeamImage)
                }
                if (jsondata.teamBBanner != null) {
                    Glide.with(context)
                        .load("http://cricnet.co.in/ManagePlaying/TeamImages/${jsondata.teamBBanner}")
                        .apply(
                            RequestOptions().placeholder(R.mipmap.ic_launcher)
                                .centerCrop()
                                .error(R.mipmap.ic_launcher)
                        )
                        .into(holder.rightTeamImage)
                }
            }
            // The badge colour is chosen by reading back the text just set: red background for
            // Live, orange for Upcoming, with white text for both.
            if (holder.liveText.text.toString() == "Live") {
                holder.liveText.backgroundTintList = context.resources.getColorStateList(R.color.red)
                holder.liveText.setTextColor(context.resources.getColorStateList(R.color.white))
            } else if (holder.liveText.text.toString() == "Upcoming") {
                holder.liveText.backgroundTintList =
                    context.resources.getColorStateList(R.color.orange)
                holder.liveText.setTextColor(context.resources.getColorStateList(R.color.white))
            }
        }

        holder.titleText.text = match.title
        holder.timeText.text = match.matchtime

        // The listener is reassigned on every bind, so a recycled card opens the match it
        // currently shows.
        holder.mainCard.setOnClickListener { onItemClick(this, match, it) }
    }
}
