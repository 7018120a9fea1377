/*
 * Shows the bowling statistics for the profile that the player details screen last saved in
 * ScoreCache under the key "playerprofile". It works like the batting screen, on the same point
 * table layout, but passes the profile's bowling list to BowlingStatsAdapter. On creation it makes
 * the back image close the screen, reads the cached list, and sets the player's name as the top
 * text. It adds a banner only when the saved ad settings allow it, and builds the recycler last.
 */
package com.syvazo.live.livecricketscore2024.vm_activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvazo.live.livecricketscore2024.valam.R;
import com.syvazo.live.livecricketscore2024.vm_ads.New_BannerAds_View;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.Admodel;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_player_detail.GetPlayersProfileV2;

import app.adapter.BowlingStatsAdapter;

import java.util.ArrayList;

import app.data.ScoreCache;

public class Activity_Bowling_satas extends AppCompatActivity {
    RecyclerView recyclerView;
    TextView toptxt;
    ArrayList<GetPlayersProfileV2> getPlayersProfileV2ArrayList = new ArrayList<>();
    BowlingStatsAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_table);
        recyclerView = findViewById(R.id.rvPointTable);
        toptxt = findViewById(R.id.toptxt);

        ImageView imageView = findViewById(R.id.imagebackbutuuon);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Here the cache is read before the banner is added. The banner does not use the list, so
        // the order of these two steps is free.
        getPlayersProfileV2ArrayList = ScoreCache.loadPlayersProfiles(this, "playerprofile");

        // Only the first cached profile is read, so the cache must hold at least one.
        toptxt.setText(getPlayersProfileV2ArrayList.get(0).getName());

        Admodel admodel = new SharedPref(this).loadappdetail(this);
        // 1 means the banner ad is shown
        LinearLayout smallnative = findViewById(R.id.smallnative);
        // With no saved ad settings nothing is added, and a counter other than 1 adds nothing
        // either.
        if (admodel == null) {
        } else if (admodel.getSendadcounter() == 1) {

            View topBannerView = new New_BannerAds_View(this, null);
            // Create LayoutParams for topBannerView
            LinearLayout.LayoutParams topBannerParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );


            // Add topBannerView to its LinearLayout
            topBannerView.setLayoutParams(topBannerParams);
            smallnative.addView(topBannerView);
        }


        setupRecycler();
    }

    private void setupRecycler() {
        // The rows come from the bowlingStats list of that first profile: overs, wickets, average,
        // economy rate, best bowling, format and matches, as requested by the details query.
        adapter = new BowlingStatsAdapter(Activity_Bowling_satas.this, getPlayersProfileV2ArrayList.get(0).getBowlingStats());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }
}
