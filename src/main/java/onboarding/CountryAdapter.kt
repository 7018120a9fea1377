/*
 * Binds the onboarding country list, where one row at a time shows as checked. selectedPosition
 * feeds only the radio buttons; the Next handler set up in init does not read it. That handler
 * starts the favourite-series picker only after the interstitial request has answered.
 */
package onboarding

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.InterstitialAdManager
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_conatains.Activity_selecte_fav_serise

/**
 * Country list with one choice; the Next button it is handed opens the favourite series picker.
 */
class CountryAdapter(
    private val activity: Activity,
    private val countries: ArrayList<Country>,
    nextButton: TextView
) : RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    /**
     * NO_POSITION matches no row, so the list first appears with nothing checked.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    init {
        nextButton.setOnClickListener {
            // The picker opens inside the callback, so navigation waits until the ad flow answers
            // on whichever branch it takes; the Boolean it passes is ignored here.
            InterstitialAdManager.requestAd(activity) {
                // The onboarding value, as the picker itself passes on; only "edit" shows Apply and back.
                activity.startActivity(
                    Intent(activity, Activity_selecte_fav_serise::class.java).putExtra("wher", "main")
                )
            }
        }
    }

    class CountryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flag: ImageView = itemView.findViewById(R.id.flag)
        val countryName: RadioButton = itemView.findViewById(R.id.countryname)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(activity).inflate(R.layout.item_country, parent, false)
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val country = countries[position]
        holder.flag.setImageResource(country.flag)
        holder.countryName.text = country.name
        // Every bind sets isChecked from selectedPosition, so a recycled holder never keeps an old
        // check.
        holder.countryName.isChecked = position == selectedPosition
        holder.itemView.setOnClickListener {
            // bindingAdapterPosition is read at click time rather than the captured position, so
            // it stays correct if rows move. notifyDataSetChanged then rebinds every row: clicking
            // row 2 after row 0 unchecks row 0 and checks row 2.
            selectedPosition = holder.bindingAdapterPosition
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = countries.size
}
