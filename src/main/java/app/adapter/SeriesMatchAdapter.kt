/*
 * Lists a series' matches with team short names, flags fetched by team ID, an optional result, and
 * venue, date and time shown in IST. The filter mode can cap the row count for a preview. A tap
 * checks the network, requests an interstitial, and from its callback opens the scoreboard for
 * that match. Start times arrive as millisecond strings and are formatted through Asia/Kolkata.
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
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Serise_Scoreboard
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_sresie_team.MatcheslistItem
import com.bumptech.glide.request.RequestOptions
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

class SeriesMatchAdapter(
    context: Activity,
    seriselist: ArrayList<MatcheslistItem>,
    ismain: String
) : RecyclerView.Adapter<SeriesMatchAdapter.MatchViewHolder>() {

    private val activity = context
    private val matchItems = seriselist
    private val filterMode = ismain

    /* ===================== ADAPTER CORE ===================== */

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MatchViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_serise_team, parent, false)
        return MatchViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        // Only mode "not" caps the list, and only above five items: six items give 4 rows, five
        // items give 5, and any other mode shows all of them.
        return if (filterMode == "not" && matchItems.size > 5) {
            4
        } else {
            matchItems.size
        }
    }

    override fun onBindViewHolder(viewHolder: MatchViewHolder, position: Int) {

        val item = matchItems[position]

        // Every item needs at least two matchScore entries, index 0 as home and 1 as away; fewer
        // entries throw during binding.
        viewHolder.awayTeamText.text = item.matchScore[1].teamShortName
        viewHolder.homeTeamText.text = item.matchScore[0].teamShortName
        viewHolder.matchNameText.text = item.matchName

        // Visibility is set in both branches because holders are recycled, so a row without a
        // result must not keep an earlier row's text.
        if (item.matchResult.isEmpty()) {
            viewHolder.resultText.visibility = View.GONE
        } else {
            viewHolder.resultText.visibility = View.VISIBLE
            viewHolder.resultText.text = item.matchResult
        }

        viewHolder.venueText.text =
            item.venue + " " + formatDate(item.startDate)

        // The time sits above an "(IST)" tag on the next line.
        viewHolder.timeText.text =
            formatTime(item.startDate) + "\n(IST)"

        // The flag is found by teamID; the rawflag drawable shows while loading and on failure.
        Glide.with(activity)
            .load(
                "https://images.cricket.com/teams/" +
                        item.matchScore[0].teamID +
                        "_flag_safari.png"
            )
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.rawflag)
                    .centerCrop()
                    .error(R.drawable.rawflag)
            )
            .into(viewHolder.homeImage)

        Glide.with(activity)
            .load(
                "https://images.cricket.com/teams/" +
                        item.matchScore[1].teamID +
                        "_flag_safari.png"
            )
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.rawflag)
                    .centerCrop()
                    .error(R.drawable.rawflag)
            )
            .into(viewHolder.awayImage)

        // Reset on each bind, so a recycled row opens its current match.
        viewHolder.itemView.setOnClickListener {
            onItemClick(item , it)
        }
    }

    /* ===================== CLICK LOGIC ===================== */

    private fun onItemClick(item: MatcheslistItem, view: View) {

        // Offline taps only show a toast.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            InterstitialAdManager.requestAd(activity) {
                openScoreboard(item, it)
            }
        } else {
            Toast.makeText(
                activity,
                "No Internet Connection",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun openScoreboard(item: MatcheslistItem, adShown: Boolean) {
        val intent = Intent(activity, Activity_Serise_Scoreboard::class.java)
        // The scoreboard receives matchID under the extra key "matchid".
        intent.putExtra("matchid", item.matchID)
        activity.startActivity(intent)
    }

    /* ===================== DATE & TIME (IST) ===================== */

    private fun formatDate(timestamp: String): String {

        // Read as epoch milliseconds. This conversion sits outside the try, so a non-numeric
        // startDate throws into onBindViewHolder instead of returning "-".
        val startTime = timestamp.toLong()

        // Built without a locale, so it uses the device default locale.
        val kolkataFormat = SimpleDateFormat("yyyy-MM-dd")
        kolkataFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")

        // The instant is rendered as an Asia/Kolkata date. That text is then re-read and printed in
        // Asia/Kolkata, so the printed day is the Kolkata calendar day, as the (IST) time beside it.
        val kolkataDate = kolkataFormat.format(Date(startTime))
        kolkataFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")

        return try {
            // The yyyy-MM-dd text is reprinted day first, as dd-MM-yyyy. An instant at 20:00 UTC
            // is 01:30 the next day in Kolkata, so the printed day runs one ahead of the UTC day.
            val parsedDate = kolkataFormat.parse(kolkataDate)!!.time
            val istFormat = SimpleDateFormat("dd-MM-yyyy")
            istFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            istFormat.format(Date(parsedDate))
        } catch (e: Exception) {
            e.printStackTrace()
            "-"
        }
    }

    private fun formatTime(timestamp: String): String {

        // As in formatDate, a non-numeric value throws here, outside the try.
        val startTime = timestamp.toLong()

        val kolkataFormat = SimpleDateFormat("h:mm a")
        kolkataFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")

        // The same round trip as formatDate: Kolkata clock text is re-read and printed in
        // Asia/Kolkata, so the IST clock time comes out. For example, 09:30 UTC prints as
        // "3:00 PM".
        val kolkataTime = kolkataFormat.format(Date(startTime))
        kolkataFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")

        return try {
            // Text holding only a clock time parses back with no day of its own, which does not
            // matter because only the h:mm a part is printed.
            val parsedTime = kolkataFormat.parse(kolkataTime)!!.time
            val istFormat = SimpleDateFormat("h:mm a")
            istFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
            istFormat.format(Date(parsedTime))
        } catch (e: Exception) {
            e.printStackTrace()
            "-"
        }
    }

    /* ===================== VIEW HOLDER ===================== */

    class MatchViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val awayTeamText: TextView =
            view.findViewById(R.id.awayteam)

        val homeTeamText: TextView =
            view.findViewById(R.id.hometeam)

        val matchNameText: TextView =
            view.findViewById(R.id.matchename)

        val venueText: TextView =
            view.findViewById(R.id.vneue)

        val timeText: TextView =
            view.findViewById(R.id.matchtime)

        val resultText: TextView =
            view.findViewById(R.id.result)

        val awayImage: ImageView =
            view.findViewById(R.id.awayteamimage)

        val homeImage: ImageView =
            view.findViewById(R.id.hometeamimage)
    }
}
