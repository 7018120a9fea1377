/*
 * Binds one checkbox row per series: onCreateViewHolder inflates item_fav_serise, and
 * onBindViewHolder sets the label and tick and wires the tap. A tap flips isIselected on the item
 * in place and then serialises the same list object, so the caller's list and the stored copy
 * match.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_serise.NewScheduleItem
import java.util.ArrayList

/**
 * Favourite series picker: a tap toggles the series and saves the whole list, flags included,
 * under "favlistserise" in "myfavserise", where the accept button and the home screen read it.
 */
class SeriesAdapter(
    private val activity: Activity,
    private val series: ArrayList<NewScheduleItem>
) : RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder>() {

    class SeriesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val seriesName: CheckBox = itemView.findViewById(R.id.seriescheck)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeriesViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_fav_serise, parent, false)
        return SeriesViewHolder(view)
    }

    override fun onBindViewHolder(holder: SeriesViewHolder, position: Int) {
        val item = series[position]
        holder.seriesName.text = item.seriesName
        // Set on every bind so that recycled rows show this item's flag, not the last one's.
        holder.seriesName.isChecked = item.isIselected
        holder.itemView.setOnClickListener {
            item.isIselected = !item.isIselected
            // The position is taken at tap time, so the refresh hits the current row even if the
            // list has shifted.
            notifyItemChanged(holder.bindingAdapterPosition)
            // The whole list is written on each tap through apply(), which saves in the
            // background.
            activity.getSharedPreferences("myfavserise", Context.MODE_PRIVATE).edit()
                .putString("favlistserise", Gson().toJson(series)).apply()
        }
    }

    override fun getItemCount(): Int = series.size
}
