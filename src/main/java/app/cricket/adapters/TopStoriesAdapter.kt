/*
 * Shows news articles as rows with a title, a description and a Glide-loaded image, reading each
 * row from the list by its position. Tapping a row first checks that the article has some content
 * and that the network is up. It then calls InterstitialAdManager.requestAd, and the callback it
 * passes opens the story details screen with the article's fields as intent extras.
 */
package app.cricket.adapters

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
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_Top_Stories.ArticlesItem
import com.syvazo.live.livecricketscore2024.vm_ipl.Activity_IPL_Stroy_Details

import java.util.ArrayList

import com.bumptech.glide.request.RequestOptions

class TopStoriesAdapter(
    private val activity: Activity,
    private val articles: ArrayList<ArticlesItem>,
    private val filter: String
) : RecyclerView.Adapter<TopStoriesAdapter.StoryViewHolder>() {

    class StoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is looked up with findViewById once, on first access, and then kept for the
         * life of the holder, so rebinding reuses it.
         */
        val titleView: TextView by lazy { view.findViewById(R.id.storititle) }
        val descView: TextView by lazy { view.findViewById(R.id.storydecs) }
        val imageView: ImageView by lazy { view.findViewById(R.id.storyimage) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_top_story, parent, false)
        return StoryViewHolder(view)
    }

    // Unless every story is requested or the list is short, only a three-item preview is shown.
    override fun getItemCount(): Int =
        if (filter == "all" || articles.size <= 5) articles.size else 3

    override fun onBindViewHolder(holder: StoryViewHolder, position: Int) {
        // Positions only run up to getItemCount, so with eight articles and a filter other than
        // "all", only indices 0 to 2 are bound.
        val article = articles[position]

        // A missing description shows "N/A", while the title is set as it is.
        holder.descView.text = article.description ?: "N/A"
        holder.titleView.text = article.title

        // The same drawable is shown while the image loads and when loading fails.
        val requestOptions = RequestOptions()
            .placeholder(R.drawable.news_selectedsvg)
            .centerCrop()
            .error(R.drawable.news_selectedsvg)

        Glide.with(activity)
            .load(article.urlToImage)
            .apply(requestOptions)
            .into(holder.imageView)

        holder.itemView.setOnClickListener {
            // The title is not part of this check, so an article with only a title still shows the
            // toast.
            if (article.urlToImage == null && article.content == null && article.description == null) {
                Toast.makeText(activity, "No Data Found", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }

            if (NetworkUtils.isNetworkAvailable(activity)) {
                InterstitialAdManager.requestAd(activity) {
                    val intent = Intent(activity, Activity_IPL_Stroy_Details::class.java)
                    // Null fields are sent as the string "N/A", so all four extras are non-null
                    // strings.
                    intent.putExtra("descrip", article.description ?: "N/A")
                    intent.putExtra("content", article.content ?: "N/A")
                    intent.putExtra("image", article.urlToImage ?: "N/A")
                    intent.putExtra("title", article.title ?: "N/A")
                    activity.startActivity(intent)
                }
            } else {
                Toast.makeText(activity, "No Internet Connection", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
