/*
 * Maps each BattingStatsItem to one row of item_player_stats. StatsViewHolder caches the format
 * label and six stat cells, and BowlingStatsAdapter reuses the same holder with its own labels.
 * Each cell holds two lines: a fixed label, then the value.
 */
package app.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_player_detail.BattingStatsItem
import java.util.ArrayList

/**
 * One row per format of a player's batting stats.
 */
class BattingStatsAdapter(
    private val activity: Activity,
    private val stats: ArrayList<BattingStatsItem>
) : RecyclerView.Adapter<BattingStatsAdapter.StatsViewHolder>() {

    /**
     * Shared with BowlingStatsAdapter, so renaming a field or a layout id here changes both
     * tables.
     */
    class StatsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val format: TextView = itemView.findViewById(R.id.format)
        val stat1: TextView = itemView.findViewById(R.id.stat1)
        val stat2: TextView = itemView.findViewById(R.id.stat2)
        val stat3: TextView = itemView.findViewById(R.id.stat3)
        val stat4: TextView = itemView.findViewById(R.id.stat4)
        val stat5: TextView = itemView.findViewById(R.id.stat5)
        val stat6: TextView = itemView.findViewById(R.id.stat6)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StatsViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_player_stats, parent, false)
        return StatsViewHolder(view)
    }

    override fun onBindViewHolder(holder: StatsViewHolder, position: Int) {
        val item = stats[position]
        holder.format.text = item.format
        // The string template prints a null value as the text "null" rather than leaving the cell
        // blank.
        holder.stat1.text = "Inns\n${item.innings}"
        holder.stat2.text = "Runs\n${item.runs}"
        holder.stat3.text = "Balls\n${item.ballsFaced}"
        holder.stat4.text = "SR\n${item.strikeRate}"
        holder.stat5.text = "100s/50s\n${item.hundredsfifties}"
        holder.stat6.text = "4s/6s\n${item.foursix}"
    }

    override fun getItemCount(): Int = stats.size
}
