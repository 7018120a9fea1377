/*
 * Shows series as rows of league and series name. A row tap checks the network, requests an
 * interstitial, and opens the series team screen for that series from the ad manager's callback;
 * offline taps only show a toast.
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
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Serise_Team
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_serise.NewScheduleItem
import java.util.ArrayList

class SeriesListAdapter(
    context: Activity,
    seriselist: ArrayList<NewScheduleItem>
) : RecyclerView.Adapter<SeriesListAdapter.SeriesViewHolder>() {

    private val activity = context
    /**
     * getItemCount and binding both read this same list.
     */
    private val seriesItems = seriselist

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_serise, parent, false)
        return SeriesViewHolder(view)
    }

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) {
        val data = seriesItems[position]

        holder.typeText.text = data.league
        holder.titleText.text = data.seriesName

        // Each bind sets a fresh listener that replaces the old one, so a recycled row opens the
        // series bound to it most recently.
        holder.itemView.setOnClickListener {
            onItemClick(data , it)
        }
    }

    override fun getItemCount(): Int = seriesItems.size

    /* ================= CLICK LOGIC ================= */

    private fun onItemClick(item: NewScheduleItem, view: View) {

        // Offline, no ad is requested and nothing opens.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // The team screen opens only when the ad manager invokes this callback.
            InterstitialAdManager.requestAd(activity) {
                openSeriesTeam(item, it)
            }
        } else {
            Toast.makeText(
                activity,
                "No Internet Connection",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun openSeriesTeam(item: NewScheduleItem, adShown: Boolean) {
        val intent = Intent(activity, Activity_Serise_Team::class.java)
        // The series ID is sent under the extra key "matchid".
        intent.putExtra("matchid", item.seriesID)
        activity.startActivity(intent)
    }

    /* ================= VIEW HOLDER ================= */

    class SeriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val typeText: TextView = itemView.findViewById(R.id.texttype)
        val titleText: TextView = itemView.findViewById(R.id.txtTitle)
    }
}
