/*
 * Shows one story whose title, body text and image URL arrive as Intent extras from the launching
 * screen. The body falls back to the description extra when the content extra is exactly "N/A".
 * Glide loads the image into the header view, and the same drawable serves as both placeholder and
 * error image.
 */
package com.syvazo.live.livecricketscore2024.vm_ipl

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.syvazo.live.livecricketscore2024.valam.R
import com.bumptech.glide.request.RequestOptions

class Activity_IPL_Stroy_Details : AppCompatActivity() {

    private var contentText: String? = null
    private var descriptionText: String? = null
    private var imageUrl: String? = null
    private var titleText: String? = null

    private lateinit var imageView: ImageView
    private lateinit var contentView: TextView
    private lateinit var titleView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ipl_stroy_details)

        imageView = findViewById(R.id.image)
        contentView = findViewById(R.id.contetn)
        titleView = findViewById(R.id.title)


        // The keys "content", "descrip", "image" and "title" must match what the caller put into
        // the Intent; getStringExtra returns null for an absent key.
        contentText = intent.getStringExtra("content")
        descriptionText = intent.getStringExtra("descrip")
        imageUrl = intent.getStringExtra("image")
        titleText = intent.getStringExtra("title")

        val imgBack: ImageView = findViewById(R.id.imagebackbutuuon)

        imgBack.setOnClickListener {
            onBackPressed()
        }

        titleView.text = titleText
        contentView.text = contentText

        // The comparison is exact, so "N/A" switches to the description while "n/a" or a null
        // content is shown as it is.
        if (contentText == "N/A") {
            contentView.text = descriptionText
        }

        // The placeholder shows while the image loads, and the same drawable replaces it if the
        // load fails; centerCrop fills the view and trims whatever overflows.
        Glide.with(this)
            .load(imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.news_selectedsvg)
                    .centerCrop()
                    .error(R.drawable.news_selectedsvg)
            )
            .into(imageView)
    }
}
