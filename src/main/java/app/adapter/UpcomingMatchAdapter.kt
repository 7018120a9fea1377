/*
 * Lists upcoming matches and opens the match scoreboard on click. Each row shows both teams' short
 * names and flags, the match number, the venue with the date, and the start time. The isMain flag
 * decides in getItemCount whether the whole list is shown or only its first four entries.
 * onBindViewHolder reads each match's timestamp string as epoch milliseconds and turns it into a
 * date through formatDate and a time through formatTime; it also loads each flag through Glide and
 * hides the result view. A click checks the network and starts the scoreboard screen with the
 * match ID from the InterstitialAdManager.requestAd callback; without network it shows a toast.
 */
package app.adapter

import android.annotation.SuppressLint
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
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Serise_Scoreboard
import com.syvazo.live.livecricketscore2024.vm_all_model.model_upcomigmatches.UpcomingMatchesItem
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

class UpcomingMatchAdapter(
    private val activity: Activity,
    private val matches: ArrayList<UpcomingMatchesItem>,
    private val isMain: String
    ) : RecyclerView.Adapter<UpcomingMatchAdapter.UpcomingMatchViewHolder>() {

        class UpcomingMatchViewHolder(view: View) : RecyclerView.ViewHolder(view) {

            private val homeTeam: TextView = view.findViewById(R.id.hometeam)
            private val awayTeam: TextView = view.findViewById(R.id.awayteam)
            private val matchName: TextView = view.findViewById(R.id.matchename)
            private val venue: TextView = view.findViewById(R.id.vneue)
            private val matchTime: TextView = view.findViewById(R.id.matchtime)
            private val result: TextView = view.findViewById(R.id.result)
            private val homeTeamImage: ImageView = view.findViewById(R.id.hometeamimage)
            private val awayTeamImage: ImageView = view.findViewById(R.id.awayteamimage)

            fun getAwayTeam(): TextView {
                return awayTeam
            }

            fun getAwayTeamImage(): ImageView {
                return awayTeamImage
            }

            fun getHomeTeam(): TextView {
                return homeTeam
            }

            fun getHomeTeamImage(): ImageView {
                return homeTeamImage
            }

            fun getMatchName(): TextView {
                return matchName
            }

            fun getMatchTime(): TextView {
                return matchTime
            }

            fun getResult(): TextView {
                return result
            }

            fun getVenue(): TextView {
                return venue
            }


        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpcomingMatchViewHolder {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.item_serise_team, parent, false)
            return UpcomingMatchViewHolder(view)
        }


        override fun getItemCount(): Int {
            // Outside the main screen, longer lists are cut down to four items
            return if (isMain == "not" && matches.size > 5) {
                4
            } else {
                matches.size
            }
        }


        override fun onBindViewHolder(viewHolder: UpcomingMatchViewHolder, position: Int) {
            val item = matches[position]
            viewHolder.getAwayTeam().text = item.awayTeamShortName
            viewHolder.getHomeTeam().text = item.homeTeamShortName
            viewHolder.getMatchName().text = item.matchNumber
            // The result view is hidden on every bind, so a recycled row never shows it.
            viewHolder.getResult().visibility = View.GONE
            // matchDateTimeIST is forced non-null and then parsed with toLong in the helpers
            // outside any try, so a null or non-numeric value throws here and is not caught.
            viewHolder.getVenue().text =  item.venue + " "+ formatDate(
                item.matchDateTimeIST!!
            )
            // The time gets "(UTC)" on a second line, which matches formatTime returning the UTC
            // clock time.
            viewHolder.getMatchTime().text = formatTime(
                item.matchDateTimeIST!!
            )+"\n(UTC)"

            // Both flags use the same address pattern, with the home or away team ID between a
            // fixed host path and suffix, and the same drawable as placeholder and error image.
            Glide.with(activity)
                .load("https://images.cricket.com/teams/" + item.homeTeamID + "_flag_safari.png")
                .apply(
                    RequestOptions().placeholder(R.drawable.rawflag).centerCrop().error(R.drawable.rawflag)
                )
                .into(viewHolder.getHomeTeamImage())

            Glide.with(activity)
                .load("https://images.cricket.com/teams/" + item.awayTeamID + "_flag_safari.png")
                .apply(
                    RequestOptions().placeholder(R.drawable.rawflag).centerCrop().error(R.drawable.rawflag)
                )
                .into(viewHolder.getAwayTeamImage())

            viewHolder.itemView.setOnClickListener { view ->
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    InterstitialAdManager.requestAd(activity) {
                        val intent =
                            Intent(activity, Activity_Serise_Scoreboard::class.java)
                        intent.putExtra("matchid", item.matchID)
                        activity.startActivity(intent)

                    }
                }else{
                    Toast.makeText(activity,"No Internet Connection",Toast.LENGTH_SHORT).show()
                }
            }

        }



        /**
         * Returns the UTC calendar date of the timestamp as dd-MM-yyyy. It formats the date in
         * UTC, parses that text back as midnight in Asia/Kolkata, and formats it again in
         * Asia/Kolkata, so the day, month and year stay unchanged. For example, timestamp 0 gives
         * "1970-01-01" and then "01-01-1970".
         */
        @SuppressLint("DefaultLocale", "SimpleDateFormat")
        private fun formatDate(timestamp: String): String {
            val matchTimestamp: Long = timestamp.toLong()
            val utcFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            val utcDate: String = utcFormat.format(Date(matchTimestamp))
            utcFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata") // GMT to IST timezone

            // If parsing fails, the stack trace is printed and "-" is returned.
            var date = "-"

            try {
                // Parse the UTC date back to a Date object
                val parsedDate = utcFormat.parse(utcDate)
                val istFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy")
                istFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata") // IST timezone
                date = istFormat.format(parsedDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return date
        }


        /**
         * Works the same way as formatDate with the "h:mm a" pattern, so it returns the UTC clock
         * time: timestamp 0 gives "12:00 AM" in an English locale. The AM/PM text follows the
         * default locale, since no locale is passed.
         */
        private fun formatTime(timestamp: String): String {
            val matchTimestamp: Long = timestamp.toLong()
            val utcFormat: DateFormat = SimpleDateFormat("h:mm a")
            utcFormat.timeZone = TimeZone.getTimeZone("UTC")
            val utcTime: String = utcFormat.format(Date(matchTimestamp))
            utcFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata") // GMT to IST timezone

            // "-" is returned only if parsing the formatted time fails.
            var time = "-"

            try {
                // Parse the UTC time back to a Date object
                val parsedDate = utcFormat.parse(utcTime)
                val istFormat: DateFormat = SimpleDateFormat("h:mm a")
                istFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata") // IST timezone
                time = istFormat.format(parsedDate)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return time
        }
        }
