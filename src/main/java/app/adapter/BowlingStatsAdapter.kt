/*
 * Has no holder of its own: it inflates the same item_player_stats layout and fills
 * BattingStatsAdapter.StatsViewHolder's six cells with bowling labels. Both adapters therefore
 * depend on that layout keeping the ids stat1 to stat6.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_player_detail.BowlingStatsItem
import java.util.ArrayList

/**
 * One row per format of a player's bowling stats, in the batting rows' layout.
 */
class BowlingStatsAdapter(
    private val activity: Activity,
    private val stats: ArrayList<BowlingStatsItem>
) : RecyclerView.Adapter<BattingStatsAdapter.StatsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BattingStatsAdapter.StatsViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_player_stats, parent, false)
        return BattingStatsAdapter.StatsViewHolder(view)
    }

    override fun onBindViewHolder(holder: BattingStatsAdapter.StatsViewHolder, position: Int) {
        val item = stats[position]
        holder.format.text = item.format
        // The slots carry different stats per table; for example stat4 is SR in batting and Avg
        // here.
        holder.stat1.text = "Mat\n${item.matches}"
        holder.stat2.text = "Overs\n${item.overs}"
        holder.stat3.text = "Wkts\n${item.wickets}"
        holder.stat4.text = "Avg\n${item.average}"
        holder.stat5.text = "Econ\n${item.economyRate}"
        holder.stat6.text = "Best\n${item.bestBowling}"
    }

    override fun getItemCount(): Int = stats.size
}
