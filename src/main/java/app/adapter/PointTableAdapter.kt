/*
 * Lists standings groups, each row showing the group name and its team names joined by commas.
 * Tapping a row checks the network, runs the interstitial ad, then opens Activity_Point_Tables for
 * that group from the ad's close callback.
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
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Point_Tables
import com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_pointtabel.StandingsItem

class PointTableAdapter(
    private val context: Activity,
    private val pointList: ArrayList<StandingsItem>
) : RecyclerView.Adapter<PointTableAdapter.PointViewHolder>() {

    // Click handling
    private fun onItemClick(adapter: PointTableAdapter, item: StandingsItem, view: View) {
        // An offline tap only shows a toast; no ad is requested and no screen opens.
        if (NetworkUtils.isNetworkAvailable(adapter.context)) {
            InterstitialAdManager.requestAd(adapter.context,
                onAdClosed = { adClosed -> openPointTable(adapter, item, adClosed) })
        } else {
            Toast.makeText(
                adapter.context,
                "No Internet Connection",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun openPointTable(
        adapter: PointTableAdapter,
        item: StandingsItem,
        adClosed: Boolean
    ) {
        val intent = Intent(adapter.context, Activity_Point_Tables::class.java)
        // The group's name is the only data passed, so the target screen must find the group by
        // this key, "groupname".
        intent.putExtra("groupname", item.name)
        adapter.context.startActivity(intent)
    }

    // ViewHolder
    class PointViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val groupName: TextView = itemView.findViewById(R.id.grouopname)
        val teamNames: TextView = itemView.findViewById(R.id.teamname)
    }

    // Create View
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pointabel, parent, false)
        return PointViewHolder(itemView)
    }

    // Item Count
    override fun getItemCount(): Int = pointList.size

    // Bind Data
    override fun onBindViewHolder(holder: PointViewHolder, position: Int) {
        val item = pointList[position]

        // Join team names
        val sb = StringBuilder()
        // The separator is added only between names; for example, teams A, B and C give "A, B, C".
        for (i in item.teams.indices) {
            sb.append(item.teams[i].teamName)
            if (i < item.teams.size - 1) sb.append(", ")
        }

        // An empty team list hides the line, as does a single team whose name is empty, since the
        // builder then stays empty.
        if (sb.isEmpty()) {
            holder.teamNames.visibility = View.GONE
        } else {
            // Visibility is restored explicitly because the holder may come from a row whose team
            // line was hidden.
            holder.teamNames.visibility = View.VISIBLE
            holder.teamNames.text =
                sb.toString()
        }

        // The group name is shown on every row whatever the team list holds.
        holder.groupName.text = item.name

        // Click
        holder.itemView.setOnClickListener { onItemClick(this, item,it) }
    }
}
