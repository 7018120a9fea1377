/*
 * Shows matches as RecyclerView rows and opens a team screen when a row is tapped.
 * onCreateViewHolder inflates a row, MatchViewHolder looks up its views once, and onBindViewHolder
 * fills them from the item at that position. It loads both flags with Glide and formats the start
 * time through formatMatchDate. The where value decides whether the status text is shown. A tap
 * goes through onMatchClicked, which checks the network, asks InterstitialAdManager for an ad and
 * opens openTeamDetails from that callback.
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
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_DT_Team
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11.CompletedmatchesItem
import app.ads.InterstitialAdManager
import app.data.NetworkUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MatchAdapter(
    private val context: Activity,
    private val matches: ArrayList<CompletedmatchesItem>,
    private val where: String
) : RecyclerView.Adapter<MatchAdapter.MatchViewHolder>() {

    private fun openTeamDetails(item: CompletedmatchesItem, adShown: Boolean) {
        val intent = Intent(context, Activity_DT_Team::class.java).apply {
            putExtra("matchid", item.matchID)
        }
        context.startActivity(intent)
    }

    /**
     * Reads the string as epoch milliseconds, because Date(Long) takes milliseconds. It formats
     * the value with a 12-hour clock in the default time zone and locale. Null or non-numeric
     * input such as "12:30" gives "N/A". "0" in a UTC zone with an English locale gives
     * "1970-01-01 12:00 AM".
     */
    private fun formatMatchDate(dateString: String?): String {
        if (dateString == null) return "N/A"
        val timestamp = dateString.toLongOrNull()
        return if (timestamp != null) SimpleDateFormat(
            "yyyy-MM-dd hh:mm a",
            Locale.getDefault()
        ).format(
            Date(
                timestamp
            )
        ) else "N/A"
    }

    /**
     * Every id must exist in item_dt_eleven: the properties are non-null, so a missing view fails
     * when the holder is built.
     */
    inner class MatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val leftTeamImage: ImageView = itemView.findViewById(R.id.leftSideTeamImg)
        val rightTeamImage: ImageView = itemView.findViewById(R.id.rightSideTeamImg)
        val matchNumberText: TextView = itemView.findViewById(R.id.matchnumber)
        val tourNameText: TextView = itemView.findViewById(R.id.tourname)
        val resultText: TextView = itemView.findViewById(R.id.txtResult)
        val leftTeamName: TextView = itemView.findViewById(R.id.txtLeftSideTeam)
        val rightTeamName: TextView = itemView.findViewById(R.id.txtRightSideTeam)
        val dateText: TextView = itemView.findViewById(R.id.date)
        val venueText: TextView = itemView.findViewById(R.id.venue)
    }

    /**
     * Offline, only a toast is shown and no screen opens.
     */
    private fun onMatchClicked(item: CompletedmatchesItem, view: View) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            InterstitialAdManager.requestAd(context) { adShown ->
                openTeamDetails(item, adShown)
            }
        } else {
            Toast.makeText(context, "No Internet Connection", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MatchViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_dt_eleven, parent, false)
        return MatchViewHolder(view)
    }

    override fun onBindViewHolder(holder: MatchViewHolder, position: Int) {
        val item = matches[position]

        // Placeholder and error use the same drawable, so the row shows the default flag while
        // loading or when the image fails. into() also replaces any load still pending on a
        // recycled ImageView.
        Glide.with(context)
            .load("https://images.cricket.com/teams/${item.homeTeamID}_flag_safari.png")
            .apply(RequestOptions().placeholder(R.drawable.rawflag).centerCrop().error(R.drawable.rawflag))
            .into(holder.leftTeamImage)

        Glide.with(context)
            .load("https://images.cricket.com/teams/${item.awayTeamID}_flag_safari.png")
            .apply(RequestOptions().placeholder(R.drawable.rawflag).centerCrop().error(R.drawable.rawflag))
            .into(holder.rightTeamImage)

        holder.leftTeamName.text = item.homeTeamShortName
        holder.rightTeamName.text = item.awayTeamShortName
        holder.dateText.text = formatMatchDate(item.matchDateTimeGMT)
        holder.venueText.text = item.city
        holder.matchNumberText.text = item.matchNumber
        holder.tourNameText.text = item.tourName

        // Both branches set visibility because holders are recycled; without this, a row would
        // keep the state from its previous binding.
        if (where == "live" || where == "complete") {
            holder.resultText.visibility = View.VISIBLE
            holder.resultText.text = item.statusMessage
        } else {
            holder.resultText.visibility = View.GONE
        }

        // The listener is replaced on every bind, so it holds the item now at this position.
        holder.itemView.setOnClickListener { view -> onMatchClicked(item, view) }
    }

    override fun getItemCount(): Int = matches.size
}
