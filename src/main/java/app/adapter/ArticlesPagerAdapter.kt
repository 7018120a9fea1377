/*
 * Builds each page on demand: instantiateItem inflates item_article_page, fills it from the
 * article at that position, adds it to the container and returns the view itself as the page key.
 * isViewFromObject then matches that key with ==, and destroyItem removes the same view, so no
 * page is cached here beyond what the pager keeps alive.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_Top_Stories.ArticlesItem
import java.util.ArrayList

/**
 * One page per news article: its image, title and text (the content, or the description when the
 * article has none).
 */
class ArticlesPagerAdapter(
    private val context: Context,
    private val articles: ArrayList<ArticlesItem>
) : PagerAdapter() {

    override fun getCount(): Int = articles.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = LayoutInflater.from(context).inflate(R.layout.item_article_page, container, false)
        val article = articles[position]

        view.findViewById<TextView>(R.id.articletitle).text = article.title
        // Only a null content falls back to the description.
        view.findViewById<TextView>(R.id.articletext).text = article.content ?: article.description
        Glide.with(context)
            .load(article.urlToImage)
            .apply(RequestOptions().placeholder(R.drawable.news_selectedsvg).centerCrop().error(R.drawable.news_selectedsvg))
            .into(view.findViewById<ImageView>(R.id.articleimage))

        // The page must be in the container before it is returned, since the pager does not add
        // it.
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
