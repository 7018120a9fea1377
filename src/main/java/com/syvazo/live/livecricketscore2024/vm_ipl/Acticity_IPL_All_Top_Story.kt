/*
 * Shows stored sports articles as a vertical list. It reuses the IPL team screen's layout and
 * changes its header text to "Top Stories". The articles come from ScoreCache under the key
 * "sportstory", loaded lazily on first access, which is the adapter construction in onCreate.
 */
package com.syvazo.live.livecricketscore2024.vm_ipl

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cricket.adapters.TopStoriesAdapter
import app.data.ScoreCache
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_Top_Stories.ArticlesItem

class Acticity_IPL_All_Top_Story : AppCompatActivity() {

    /**
     * Because the delegate is lazy, the cache is read only once the activity exists and the
     * adapter first asks for the list.
     */
    private val topStories: ArrayList<ArticlesItem> by lazy {
        ScoreCache.loadArticles(this, "sportstory")
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var topStoryAdapter: TopStoriesAdapter
    private lateinit var topTextView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the same layout as the team screen, so the reteam list, toptxt header and back
        // button ids are shared with that screen.
        setContentView(R.layout.activity_acticity_all_team_ipl)

        recyclerView = findViewById(R.id.reteam)
        topTextView = findViewById(R.id.toptxt)
        // The header text is overwritten here because the shared layout is used for more than one
        // screen.
        topTextView.text = "Top Stories"

        val imgBack: ImageView = findViewById(R.id.imagebackbutuuon)

        imgBack.setOnClickListener {
            onBackPressed()
        }

        topStoryAdapter = TopStoriesAdapter(this, topStories, "all")
        // A single vertical column, unlike the grid used for teams.
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = topStoryAdapter
    }
}
