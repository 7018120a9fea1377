/*
 * Loads one player's profile from a remote GraphQL service and fills the details screen with it.
 * The player id arrives as the "playerid" intent extra. onCreate binds the views, adds an optional
 * banner, wires the back, batting and bowling buttons, and then calls fetchPlayerProfile. The
 * Volley response is delivered on the main thread to populateProfile, which parses the JSON with
 * Gson, sets the text, picture and age, and saves the profile in ScoreCache under "playerprofile".
 * The batting and bowling screens read that saved entry, so they depend on a response having been
 * handled here first.
 */
package com.syvazo.live.livecricketscore2024.vm_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.syvazo.live.livecricketscore2024.valam.R;
import com.syvazo.live.livecricketscore2024.vm_ads.New_BannerAds_View;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.Admodel;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_player_detail.GetPlayersProfileV2;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_player_detail.Get_Player_Detail_Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import com.google.gson.Gson;
import app.ads.InterstitialAdManager;
import app.data.ScoreCache;

public class Activity_Palayer_details extends AppCompatActivity {
    TextView  playername ;
    TextView title ;
    TextView playerdes ;
    TextView playerrole ;
    TextView battingstyre ;
    TextView bowlingstyle ;
    TextView birthdate ;
    TextView birthplace ;
    TextView playername2 ;
    TextView birthplace2 ;
    TextView profileHeading ;
    TextView age;
    ImageView playerimage;
    ImageView back;
    String playerId ;
    RelativeLayout battingR,bowlingR;
    /**
     * Collects parsed profiles for ScoreCache. One element is added for each response that parses
     * fully.
     */
    ArrayList<GetPlayersProfileV2> getPlayersProfileV2ArrayList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_palayer_details);
        // Null when the extra is absent. The id is used both inside the query string and in the
        // picture address.
        playerId = getIntent().getStringExtra("playerid");

        title = findViewById(R.id.toptxt);
        back = findViewById(R.id.imagebackbutuuon);
        playername = findViewById(R.id.playername);
        playerdes = findViewById(R.id.playerpforlie);
        battingstyre = findViewById(R.id.battingstyre);
        bowlingstyle = findViewById(R.id.bowlingstyle);
        birthdate = findViewById(R.id.birthdate);
        playerrole= findViewById(R.id.playerrole);
        birthplace = findViewById(R.id.birthplace);
        playername2 = findViewById(R.id.playername2);
        playerimage = findViewById(R.id.playerimage);
        birthplace2 = findViewById(R.id.birthplace2);
        bowlingR = findViewById(R.id.bowling);
        battingR = findViewById(R.id.batting);
        age = findViewById(R.id.age);

        Admodel admodel = new SharedPref(this).loadappdetail(this);
        // 1 means the banner ad is shown
        LinearLayout smallnative = findViewById(R.id.smallnative);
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


        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });

        // The screen opened here reads the profile that populateProfile saves, so its content
        // depends on a response having been handled first.
        battingR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // onFinished ignores success and always starts the batting screen, so navigation
                // depends only on the callback being called.
                InterstitialAdManager.requestAd(Activity_Palayer_details.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished(boolean success) {
                        Intent intent = new Intent(Activity_Palayer_details.this, Activity_Batting_satas.class);
                        startActivity(intent);

                    }
                });


            }
        });

        bowlingR.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                // Same flow as the batting button, leading to the bowling screen instead.
                InterstitialAdManager.requestAd(Activity_Palayer_details.this, new InterstitialAdManager.AdCallback() {
                    @Override
                    public void onFinished(boolean success) {
                        Intent intent = new Intent(Activity_Palayer_details.this, Activity_Bowling_satas.class);
                        startActivity(intent);

                    }
                });


            }
        });

        profileHeading = findViewById(R.id.plp);





        // Runs last, after every view the response handler writes to has been looked up, because
        // that handler sets text on those fields.
        fetchPlayerProfile(playerId);
    }

    /**
     * Posts a GraphQL query whose fields are the ones populateProfile and the stats adapters read.
     * A new Volley queue is created on every call, and stopped once its request is answered.
     */
    private void fetchPlayerProfile(final String playerId) {
        RequestQueue queue = Volley.newRequestQueue(this);

        String query = "query{\n" +
                "getPlayersProfileV2(playerID :\""+playerId+"\"){\n"+
                "name\n" +
                "  role\n" +
                "  birthPlace\n" +
                "  dob\n" +
                "  battingStyle\n" +
                "  bowlingStyle  \n" +
                "  fullName\n" +
                "  \n" +
                "    description\n" +
                "\n" +
                "    battingStats{\n" +
                "    format\n" +
                "    runs\n" +
                "    ballsFaced\n" +
                "    fifties\n" +
                "    foursix\n" +
                "    hundredsfifties\n" +
                "    innings\n" +
                "    strikeRate\n" +
                "  }\n" +
                "  bowlingStats{\n" +
                "    overs\n" +
                "    wickets\n" +
                "    average\n" +
                "    economyRate\n" +
                "    bestBowling\n" +
                "    format\n" +
                "    matches\n" +
                "  }\n" +
                "\n" +
                "\n" +
                "  }\n" +
                "  }";





        // The body is a JSON object with a single "query" key. If put fails, the exception is only
        // logged and the request is still sent with whatever the object holds.
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("query", query);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Both callbacks stop the queue before handing over. The success path passes the id along
        // so populateProfile can build the picture address, and the error path sets no views.
        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.POST, "https://apiv2.cricket.com/cricket", requestBody,
                response -> { queue.stop(); populateProfile( playerId,response); },
                error -> { queue.stop(); onProfileError(error); }
        );

        queue.add(request);
    }

    private static void onProfileError(VolleyError error) {


    }

    /**
     * Fills the views in a fixed order inside one try block. Any exception, such as a missing data
     * or profile object, ends the method at that point. Views set before it keep their values, and
     * the profile is neither added to the list nor cached.
     */
    private void populateProfile(String playerId,JSONObject response) {
        try {

            Gson parser = new Gson();
            // Gson maps the data.getPlayersProfileV2 object of the response onto the model. Fields
            // absent from the JSON stay null.
            Get_Player_Detail_Response get_player_detail_response = parser.fromJson(response.toString(), Get_Player_Detail_Response.class);

            title.setText(get_player_detail_response.getData().getGetPlayersProfileV2().getName());
            playername.setText(get_player_detail_response.getData().getGetPlayersProfileV2().getName());

            // The description is read as HTML, so its tags become formatting rather than visible
            // text.
            Spanned spanned = Html.fromHtml(get_player_detail_response.getData().getGetPlayersProfileV2().getDescription());
            playerdes.setText(spanned);
            // Glide loads the headshot whose address is built from the player id, and shows the
            // user drawable while it loads.
            Glide.with(this)
                    .load("https://images.cricket.com/players/" + playerId + "_headshot_safari.png")
                    .placeholder(R.drawable.user)
                    .into(playerimage);

            battingstyre.setText(get_player_detail_response.getData().getGetPlayersProfileV2().getBattingStyle());
            bowlingstyle.setText(get_player_detail_response.getData().getGetPlayersProfileV2().getBowlingStyle());

            birthdate.setText(get_player_detail_response.getData().getGetPlayersProfileV2().getDob());
            playerrole.setText(get_player_detail_response.getData().getGetPlayersProfileV2().getRole());

            birthplace.setText(get_player_detail_response.getData().getGetPlayersProfileV2().getBirthPlace());
            birthplace2.setText(get_player_detail_response.getData().getGetPlayersProfileV2().getBirthPlace());

            playername2.setText(get_player_detail_response.getData().getGetPlayersProfileV2().getFullName());

            String dateString = get_player_detail_response.getData().getGetPlayersProfileV2().getDob();

            // dob is expected as day/month/four-digit year, such as "15/07/1990". Any other shape
            // raises ParseException and leaves the age text unset.
            SimpleDateFormat originalFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());


            // A date that will not parse, or a missing one, only skips the age text. The steps after
            // this block still run.
            try {
                Date date = originalFormat.parse(dateString);
                // For example, dob "20/05/2000" read on 10 May 2024 gives 23, shown as "23 Years".
                int ageYears =calculateAge(date);

                age.setText(String.valueOf(ageYears)+" Years");
            } catch (ParseException | NullPointerException e) {
                e.printStackTrace();
            }

            // Hides the profile heading when the description is empty. A null description instead
            // throws into the outer catch, so the profile is then not cached.
            if (get_player_detail_response.getData().getGetPlayersProfileV2().getDescription().equals("")){
                profileHeading.setVisibility(View.GONE);
            }else {
                profileHeading.setVisibility(View.VISIBLE);
            }

            // Appended, not replaced. With one fetch per onCreate, the list holds this single
            // profile, which the stats screens read as index 0.
            getPlayersProfileV2ArrayList.add(get_player_detail_response.getData().getGetPlayersProfileV2());

            // Saved under the same key that the batting and bowling screens load.
            ScoreCache.savePlayersProfiles(this, "playerprofile",getPlayersProfileV2ArrayList);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts whole years from dob to the device's current date: the year difference, minus one if
     * this year's birthday is still ahead. For dob 20 May 2000 on 10 May 2024, 2024 − 2000 = 24;
     * the months match and day 20 > 10, so 23 is returned.
     */
    public static int calculateAge(Date dob) {
        // Convert the dob date to a Calendar object
        Calendar dobCalendar = Calendar.getInstance();
        dobCalendar.setTime(dob);

        // Get the current date
        Calendar currentCalendar = Calendar.getInstance();

        // Calculate the age
        int age = currentCalendar.get(Calendar.YEAR) - dobCalendar.get(Calendar.YEAR);

        // Adjust if the current date is before the dob of this year
        int currentMonth = currentCalendar.get(Calendar.MONTH) + 1;
        // Adding 1 to both months does not change the comparison. It only shifts Calendar's
        // zero-based months to 1 to 12.
        int dobMonth = dobCalendar.get(Calendar.MONTH) + 1;

        if (dobMonth > currentMonth) {
            // If birth month has not yet happened this year, subtract 1 from age
            age--;
        } else if (dobMonth == currentMonth) {
            // If birth month is the current month, check if the birthdate has occurred this month
            int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
            int dobDay = dobCalendar.get(Calendar.DAY_OF_MONTH);
            // A birthday falling on today counts as reached, since equal days do not decrement.
            if (dobDay > currentDay) {
                // If birthdate has not occurred this month, subtract 1 from age
                age--;
            }
        }

        // A future dob gives a negative result, for example -1 for a date later in the current
        // year.
        return age;
    }
}
