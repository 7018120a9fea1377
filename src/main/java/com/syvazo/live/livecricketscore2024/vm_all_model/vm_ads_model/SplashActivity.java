/*
 * Runs the splash screen: it starts background fetches of cricket data that are cached through
 * ScoreCache, then fetches the remote app and ad configuration, which drives navigation. getData
 * hands that configuration to startApp, which saves it through SharedPref and either navigates at
 * once or preloads ads, starts an 8-second countdown and gathers ad consent. The countdown's
 * onFinish and the consent callback share secondsRemaining, splashAd and the consent manager to
 * decide which of them calls startMainActivity. startMainActivity waits 1.5 seconds, reads the
 * saved config back and opens the next screen by its server2 value. With no network at launch, a
 * dialog's button reruns all fetches once a connection exists.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdManager;
import app.data.ScoreCache;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.gson.Gson;
import com.syvazo.live.livecricketscore2024.valam.R;
import com.syvazo.live.livecricketscore2024.vm_activity.MainActivity;
import com.syvazo.live.livecricketscore2024.vm_all_model.model_ipl_teamm.Ipl_team_res;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_interfacee.ApiCallInterface;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model.Vm_Cric_AllMatch;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_Top_Stories.Top_Stories_Response;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_dt11.Dt_11_Response;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_ranking.Ranking_Response;
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_model_serise.Serise_response;
import com.syvazo.live.livecricketscore2024.vm_conatains.Activity_Screen_One;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SplashActivity extends AppCompatActivity {
    /**
     * Static, so these references are held beyond this instance; showNoInternetDialog and
     * onDestroy both remove runnable from handler.
     */
    public static Handler handler;
    public static Runnable runnable;
    public static int qureka_nativebanner_count;
    public static int qurekanativebannercount;

    /**
     * These statics keep their values across activity instances; onCreate resets interalt, fg and
     * aBoolean on each launch, while nativealt keeps whatever value it last had.
     */
    public static Integer nativealt = 0;
    public static Boolean fg = false;
    public static Integer interalt = 0;
    public static Boolean aBoolean = false;
    /**
     * Set by startApp when an app-open ad unit is configured, and cleared in the countdown's
     * onFinish just before that ad is shown.
     */
    public static boolean splashAd = false;

    private static final String LOG_TAG = "SplashActivity";
    /**
     * Total splash countdown; createTimer ticks once per second over it.
     */
    private static final long COUNTER_TIME_MILLISECONDS = 8000;
    /**
     * Guards initializeMobileAdsSdk, which both the consent callback and the direct check after
     * gatherConsent may call; only the first call gets through.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;
    /**
     * Rounded-up seconds left on the splash countdown, written by onTick and set to 0 in onFinish;
     * the consent callback reads it to tell whether the countdown still owns navigation.
     */
    private long secondsRemaining;
    CountDownTimer splashTimer;
    /**
     * False after onPause and true again from onResume.
     */
    boolean checkresume = true;
    SharedPref sharedPref;
    Admodel admodel;
    /**
     * Created in onCreate; getAllMatches empties and refills it before caching its contents.
     */
    public ArrayList<Vm_Cric_AllMatch> dataMatches;
    /**
     * Holds the client most recently built by buildRetrofit.
     */
    public Retrofit retrofit;
    public Dialog noInternetDialog;
    /**
     * Latest configuration parsed from the remote response or from the fallback literal.
     */
    Admodel parsedAdmodel;

    /**
     * Each call builds and starts a new countdown and overwrites splashTimer, so only the latest
     * timer can be cancelled later.
     */
    private void createTimer() {
        splashTimer = new CountDownTimer(COUNTER_TIME_MILLISECONDS, 1000) {
            @Override
            @SuppressLint("SetTextI18n")
            public void onTick(long millisUntilFinished) {
                // toSeconds truncates, so the +1 rounds up: with 7400 ms left this gives 7 + 1 = 8
                // seconds.
                secondsRemaining = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) + 1;
            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onFinish() {
                // Zero tells a consent callback that arrives after this point to navigate by
                // itself.
                secondsRemaining = 0;
                // Cleared before showing, so the app-open ad is shown only if startApp armed it,
                // and at most once for that arming.
                if (splashAd) {
                    splashAd = false;
                    ((NewMyApplication) getApplication()).showAdIfAvailable(SplashActivity.this, new NewMyApplication.OnShowAdCompleteListener() {
                        @Override
                        public void onShowAdComplete() {
                            // After the ad, navigation happens only when ads may be requested.
                            // Otherwise the consent callback navigates, when consent resolves.
                            if (googleMobileAdsConsentManager.canRequestAds()) {
                                startMainActivity();
                            }
                        }
                    });

                }
            }

        }.start();
    }


    /**
     * Blocking lookup through Play services; any exception, including the one the library throws
     * for calls on the main thread, is printed and yields null.
     */
    public static String getAdvertisingId(Context context) {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return adInfo != null ? adInfo.getId() : null;
    }

    // Fallback configuration used when the remote configuration cannot be loaded.
    private JSONObject getFallbackConfig() {
        // Parsed anew on each call; every fallback path uses the resulting JSON string only to
        // build an Admodel through Gson.
        try {
            return new JSONObject("{\n" +
                    "  \"ads_type\": \"na\",\n" +
                    "  \"adshow\": \"y\",\n" +
                    "  \"altAd\": \"0\",\n" +
                    "  \"altAdnative\": \"0\",\n" +
                    "  \"apichagpt\": \"sk-\",\n" +
                    "  \"apigemini\": \"YOUR_GEMINI_API_KEY\",\n" +
                    "  \"fActive\": 1,\n" +
                    "  \"fInterAd\": \"s\",\n" +
                    "  \"fNativeAd\": \"s\",\n" +
                    "  \"fNativeBannerAd\": \"s\",\n" +
                    "  \"fbanner\": \"s\",\n" +
                    "  \"ff\": 0,\n" +
                    "  \"fintcounter\": 2,\n" +
                    "  \"fintcounter_back\": 1,\n" +
                    "  \"forAll\": \"0\",\n" +
                    "  \"foraceupdate\": false,\n" +
                    "  \"gActive\": 1,\n" +
                    "  \"gInterAd\": \"s\",\n" +
                    "  \"gNativeAd\": \"ss\",\n" +
                    "  \"gOPenAd\": \"ssssss\",\n" +
                    "  \"gbanner\": \"s\",\n" +
                    "  \"gptonof\": \"0\",\n" +
                    "  \"latestversioncode\": 3,\n" +
                    "  \"livematch\": \"1\",\n" +
                    "  \"lvtvimg1\": \"sdfsf\",\n" +
                    "  \"lvtvimg2\": \"dfd\",\n" +
                    "  \"mainscrrenimg\": \"1\",\n" +
                    "  \"ob\": 0,\n" +
                    "  \"onbackvideo\": \"0\",\n" +
                    "  \"qurekaOnCreate\": \"0\",\n" +
                    "  \"qureka_flag\": 1,\n" +
                    "  \"qureka_flag_buttons\": \"1\",\n" +
                    "  \"qureka_flag_inter\": \"0\",\n" +
                    "  \"qureka_flag_native\": \"1\",\n" +
                    "  \"qureka_interstitial_adsclick\": 0,\n" +
                    "  \"qureka_link\": \"https://1064.game.predchamp.com/intro\",\n" +
                    "  \"qureka_nativebanner_count\": 1,\n" +
                    "  \"qureka_shownative\": \"1\",\n" +
                    "  \"sendadcounter\": 3,\n" +
                    "  \"server2\": \"0\",\n" +
                    "  \"serverimg1\": \"0\",\n" +
                    "  \"serverlink1\": \"\",\n" +
                    "  \"serverlink2\": \"0\",\n" +
                    "  \"serverlink3\": \"\",\n" +
                    "  \"severimage2\": \"dfc\",\n" +
                    "  \"showServer\": \"https://video-player.example/home\",\n" +
                    "  \"ssc\": 1,\n" +
                    "  \"teamname1\": \"https://privacy-policy.example/home\",\n" +
                    "  \"teamname2\": \"Live Cricket TV\"\n" +
                    "}");
        } catch (JSONException e) {
            // The literal is fixed, so this null is reached only if it fails to parse.
            return null;
        }
    }


    private void getdt11data() {
        // Each fetch builds its own request queue, stopped once its request is answered. These
        // responses may arrive after the splash has already navigated away.
        RequestQueue queue = Volley.newRequestQueue(this);
        // Kept so the response lambda can pass the activity to ScoreCache.
        SplashActivity context = this;
        String url;

        // The query goes in the POST body as the JSON field "query", with the query text as one
        // string.
        url = "https://apiv2.cricket.com/cricket";
        JSONObject jsonBody = new JSONObject();
        // If put fails, the body stays an empty JSON object and the request is still sent.
        try {
            jsonBody.put("query", "query{\n" +
                    "  getFRCHomePage{\n" +
                    "    completedmatches{\n" +
                    "      matchID\n" +
                    "      matchStatus\n" +
                    "      city\n" +
                    "      tourName\n" +
                    "      matchType\n" +
                    "      matchDateTimeGMT      \n" +
                    "      statusMessage\n" +
                    "      winningTeamID\n" +
                    "      matchNumber\n" +
                    "      homeTeamID\n" +
                    "      homeTeamShortName\n" +
                    "      awayTeamID\n" +
                    "      awayTeamShortName\n" +
                    "    }\n" +
                    "    upcomingmatches{\n" +
                    "      matchID\n" +
                    "      matchStatus\n" +
                    "      city\n" +
                    "      tourName\n" +
                    "      matchType\n" +
                    "      matchDateTimeGMT      \n" +
                    "      statusMessage\n" +
                    "      winningTeamID\n" +
                    "      matchNumber\n" +
                    "      homeTeamID\n" +
                    "      homeTeamShortName\n" +
                    "      awayTeamID\n" +
                    "      awayTeamShortName\n" +
                    "    }\n" +
                    "     livematches{\n" +
                    "      matchID\n" +
                    "      matchStatus\n" +
                    "      city\n" +
                    "      tourName\n" +
                    "      matchType\n" +
                    "      matchDateTimeGMT      \n" +
                    "      statusMessage\n" +
                    "      winningTeamID\n" +
                    "      matchNumber\n" +
                    "      homeTeamID\n" +
                    "      homeTeamShortName\n" +
                    "      awayTeamID\n" +
                    "      awayTeamShortName\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n");
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // On success the response is mapped by Gson to Dt_11_Response and its completed, upcoming
        // and live lists are cached under three separate keys.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, jsonBody,
                response -> {
                    // Both listeners stop the queue, so each one-off queue ends after its single
                    // answer, success or error.
                    queue.stop();
                    // A missing level in the getter chain throws here; lists saved before the
                    // failure stay cached and the later saves are skipped.
                    try {
                        Dt_11_Response pojo = new Gson().fromJson(response.toString(), Dt_11_Response.class);
                        ScoreCache.saveCompletedMatches(context, "dt11complete", pojo.getData().getGetFRCHomePage().getCompletedmatches());
                        ScoreCache.saveCompletedMatches(context, "dt11upcoming", pojo.getData().getGetFRCHomePage().getUpcomingmatches());
                        ScoreCache.saveCompletedMatches(context, "dt11live", pojo.getData().getGetFRCHomePage().getLivematches());

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }, error -> {
            // An error stores nothing, so whatever ScoreCache held before remains.
            queue.stop();
        }
        );
        queue.add(jsonRequest);
    }

    /**
     * Fetches squads for the series whose ID is fixed in the query and caches the squad list under
     * "t20sqaud"; it follows the same queue and error pattern as getdt11data.
     */
    private void getiplteams() {
        RequestQueue queue = Volley.newRequestQueue(this);
        SplashActivity context = this;
        String url;

        url = "https://apiv2.cricket.com/cricket";
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("query", "query{\n" +
                    "  getSeriesSquads (seriesID :\"4670\"){\n" +
                    "squadData{\n" +
                    "  name\n" +
                    "  \n" +
                    "  teamID\n" +
                    "  squad{\n" +
                    "    matchType\n" +
                    "    \n" +
                    "    playersArray{\n" +
                    "      name\n" +
                    "      playerName\n" +
                    "      playerID \n" +
                    "      headShotImage\n" +
                    "      playerRole\n" +
                    "      iswk\n" +
                    "    \n" +
                    "      iscap\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "    isNewSeries\n" +
                    "  }\n" +
                    "}");
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // Any parse failure or missing field is caught below, leaving the previous cached squad
        // untouched.
        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, jsonBody,
                response -> {
                    queue.stop();
                    try {
                        Ipl_team_res pojo = new Gson().fromJson(response.toString(), Ipl_team_res.class);
                        ScoreCache.saveSquad(context, "t20sqaud", pojo.getData().getGetSeriesSquads().getSquadData());


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }, error -> {
            queue.stop();
        }
        );
        queue.add(jsonRequest);
    }

    /**
     * Requests men's rankings for T20, ODI and Test, each with all-rounder, batting, bowling and
     * team tables, and caches all twelve under separate keys.
     */
    private void getrankingdata() {
        RequestQueue queue = Volley.newRequestQueue(this);
        SplashActivity context = this;
        String url;

        url = "https://apiv2.cricket.com/cricket";
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("query", "query{\n" +
                    "getPlayerRankings{\n" +
                    "  \n" +
                    "  T20{\n" +
                    "    men{\n" +
                    "      allrounder{\n" +
                    "        rank{\n" +
                    "          position\n" +
                    "          playerName\n" +
                    "          Points\n" +
                    "          playerID\n" +
                    "          teamName\n" +
                    "          teamID\n" +
                    "          teamName\n" +
                    "        }\n" +
                    "      }\n" +
                    "      bat{\n" +
                    "        rank{\n" +
                    "       position\n" +
                    "          playerName\n" +
                    "          Points\n" +
                    "          playerID\n" +
                    "          teamName\n" +
                    "          teamID\n" +
                    "          teamName\n" +
                    "        }\n" +
                    "      }\n" +
                    "     bowl{\n" +
                    "        rank{\n" +
                    "       position\n" +
                    "          playerName\n" +
                    "          Points\n" +
                    "          playerID\n" +
                    "          teamName\n" +
                    "          teamID\n" +
                    "          teamName\n" +
                    "        }\n" +
                    "          \n" +
                    "      }\n" +
                    "      team{\n" +
                    "        rank{\n" +
                    "          teamName\n" +
                    "          teamID\n" +
                    "          Rating\n" +
                    "           position\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "  ODI{\n" +
                    "     men{\n" +
                    "      allrounder{\n" +
                    "        rank{\n" +
                    "          position\n" +
                    "          playerName\n" +
                    "          Points\n" +
                    "          playerID\n" +
                    "          teamName\n" +
                    "          teamID\n" +
                    "          teamName\n" +
                    "        }\n" +
                    "      }\n" +
                    "      bat{\n" +
                    "        rank{\n" +
                    "       position\n" +
                    "          playerName\n" +
                    "          Points\n" +
                    "          playerID\n" +
                    "          teamName\n" +
                    "          teamID\n" +
                    "          teamName\n" +
                    "        }\n" +
                    "      }\n" +
                    "     bowl{\n" +
                    "        rank{\n" +
                    "       position\n" +
                    "          playerName\n" +
                    "          Points\n" +
                    "          playerID\n" +
                    "          teamName\n" +
                    "          teamID\n" +
                    "          teamName\n" +
                    "        }\n" +
                    "          \n" +
                    "      }\n" +
                    "      team{\n" +
                    "        rank{\n" +
                    "          teamName\n" +
                    "          teamID\n" +
                    "          Rating\n" +
                    "           position\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    " Test{\n" +
                    "    men{\n" +
                    "      allrounder{\n" +
                    "        rank{\n" +
                    "          position\n" +
                    "          playerName\n" +
                    "          Points\n" +
                    "          playerID\n" +
                    "          teamName\n" +
                    "          teamID\n" +
                    "          teamName\n" +
                    "        }\n" +
                    "      }\n" +
                    "      bat{\n" +
                    "        rank{\n" +
                    "       position\n" +
                    "          playerName\n" +
                    "          Points\n" +
                    "          playerID\n" +
                    "          teamName\n" +
                    "          teamID\n" +
                    "          teamName\n" +
                    "        }\n" +
                    "      }\n" +
                    "     bowl{\n" +
                    "        rank{\n" +
                    "       position\n" +
                    "          playerName\n" +
                    "          Points\n" +
                    "          playerID\n" +
                    "          teamName\n" +
                    "          teamID\n" +
                    "          teamName\n" +
                    "        }\n" +
                    "          \n" +
                    "      }\n" +
                    "      team{\n" +
                    "        rank{\n" +
                    "          teamName\n" +
                    "          teamID\n" +
                    "          Rating\n" +
                    "           position\n" +
                    "        }\n" +
                    "      }\n" +
                    "    }\n" +
                    "  }\n" +
                    "}\n" +
                    "}");
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, jsonBody,
                response -> {
                    queue.stop();
                    try {
                        Ranking_Response pojo = new Gson().fromJson(response.toString(), Ranking_Response.class);
                        // Saves run in order T20, ODI, Test; an exception on any line keeps the
                        // tables saved before it and skips those after it.
                        ScoreCache.saveRanks(context, "t20allround", pojo.getData().getGetPlayerRankings().getT20().getMen().getAllrounder().getRank());
                        ScoreCache.saveRanks(context, "t20bat", pojo.getData().getGetPlayerRankings().getT20().getMen().getBat().getRank());
                        ScoreCache.saveRanks(context, "t20bowl", pojo.getData().getGetPlayerRankings().getT20().getMen().getBowl().getRank());
                        ScoreCache.saveRanks(context, "t20team", pojo.getData().getGetPlayerRankings().getT20().getMen().getTeam().getRank());
                        ScoreCache.saveRanks(context, "odiallround", pojo.getData().getGetPlayerRankings().getODI().getMen().getAllrounder().getRank());
                        ScoreCache.saveRanks(context, "odibat", pojo.getData().getGetPlayerRankings().getODI().getMen().getBat().getRank());
                        ScoreCache.saveRanks(context, "odibowl", pojo.getData().getGetPlayerRankings().getODI().getMen().getBowl().getRank());
                        ScoreCache.saveRanks(context, "oditeam", pojo.getData().getGetPlayerRankings().getODI().getMen().getTeam().getRank());


                        ScoreCache.saveRanks(context, "testallround", pojo.getData().getGetPlayerRankings().getTest().getMen().getAllrounder().getRank());
                        ScoreCache.saveRanks(context, "testbat", pojo.getData().getGetPlayerRankings().getTest().getMen().getBat().getRank());
                        ScoreCache.saveRanks(context, "testbowl", pojo.getData().getGetPlayerRankings().getTest().getMen().getBowl().getRank());
                        ScoreCache.saveRanks(context, "testteam", pojo.getData().getGetPlayerRankings().getTest().getMen().getTeam().getRank());


                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }, error -> {
            // Failure leaves all twelve cached ranking tables as they were.
            queue.stop();
        }
        );
        queue.add(jsonRequest);
    }

    /**
     * Fetches the full schedule of series and caches it under "seriselist".
     */
    private void getseriselist() {
        RequestQueue queue = Volley.newRequestQueue(this);
        SplashActivity context = this;
        String url;

        url = "https://apiv2.cricket.com/cricket";
        JSONObject jsonBody = new JSONObject();
        try {
            jsonBody.put("query", "  query{\n" +
                    "    newSchedule(type: \"all\"){\n" +
                    "     seriesName\n" +
                    "      league\n" +
                    "      seriesID\n" +
                    "      seriesAvailable\n" +
                    "      seriesView\n" +
                    "    }\n" +
                    "  }");
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        JsonObjectRequest jsonRequest = new JsonObjectRequest(Request.Method.POST, url, jsonBody,
                response -> {
                    queue.stop();
                    try {
                        Serise_response pojo = new Gson().fromJson(response.toString(), Serise_response.class);
                        ScoreCache.saveSchedules(context, "seriselist", pojo.getData().getNewSchedule());

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }, error -> {
            queue.stop();
        }
        );
        queue.add(jsonRequest);
    }

    /**
     * Plain GET with no body; the response's article list is cached under "sportstory".
     */
    private void getsportstory() {
        SplashActivity context = this;
        RequestQueue queue = Volley.newRequestQueue(this);

        String url = "https://sports-feed.example/sports.json";

        JsonObjectRequest storiesRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                response -> {
                    queue.stop();
                    try {
                        Top_Stories_Response pojo = new Gson().fromJson(response.toString(), Top_Stories_Response.class);
                        ScoreCache.saveArticles(context, "sportstory", pojo.getArticles());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                },
                error -> {
                    // Errors only stop the queue; the cached stories keep their old value.
                    queue.stop();
                });
        queue.add(storiesRequest);
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value: the first caller sees false and continues, and
        // every later caller sees true and returns.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        // The SDK is initialised before the application is asked to load its app-open ad.
        MobileAds.initialize(this);
        ((NewMyApplication) getApplication()).loadAd(this);
    }

    /**
     * Called from getData's response listener inside a try; any exception thrown here, such as a
     * missing ads_type, sends control to the fallback path there.
     */
    private void startApp(JSONObject response) {

        String json = response.toString();
        Gson gson = new Gson();
        parsedAdmodel = gson.fromJson(json, Admodel.class);
        // Saved before any branch, because startMainActivity reads the configuration back from
        // SharedPref rather than from parsedAdmodel.
        sharedPref.savappdetail(SplashActivity.this, parsedAdmodel);

        // An ads_type of "na" skips all ad setup and navigates at once.
        if (parsedAdmodel.getAdsType().equalsIgnoreCase("na")) {
            startMainActivity();
        } else if (parsedAdmodel.getgOPenAd() != null && !TextUtils.isEmpty(parsedAdmodel.getgOPenAd())) {
            // Interstitial and native ads are preloaded for later screens while the splash is
            // still showing.
            InterstitialAdManager.loadInterstitial(this);
            NativeAdManager.preloadNativeAd(this);
            // Arm the flag before starting the countdown, because onFinish reads it 8 seconds
            // later.
            splashAd = true;
            createTimer();

            // Assigned after the timer starts but long before its onFinish, which reads this
            // field.
            googleMobileAdsConsentManager = GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
            googleMobileAdsConsentManager.gatherConsent(
                    this,
                    consentError -> {
                        // A consent error is only logged; what happens next depends on
                        // canRequestAds alone.
                        if (consentError != null) {
                            // Consent not obtained in current session.
                            Log.w(
                                    LOG_TAG,
                                    String.format("%s: %s", consentError.getErrorCode(), consentError.getMessage()));
                        }

                        // Example: consent allowed at 3 s leaves secondsRemaining near 5, so this
                        // initialises the SDK but does not navigate, and onFinish shows the ad at
                        // 8 s and then navigates.
                        if (googleMobileAdsConsentManager.canRequestAds()) {
                            initializeMobileAdsSdk();
                        }

                        // If consent resolves after the countdown has finished, or ads may not be
                        // requested, navigation happens here. While the timer is still running for
                        // an ad, navigation is left to onFinish.
                        if (secondsRemaining <= 0 || !googleMobileAdsConsentManager.canRequestAds()) {
                            // If ads are not allowed, navigation happens here, and the later
                            // onFinish call does not navigate again because its own canRequestAds
                            // check fails.
                            startMainActivity();
                        }
                    });

            // Uses consent obtained in a previous session, if any.
            if (googleMobileAdsConsentManager.canRequestAds()) {
                initializeMobileAdsSdk();
            }

        } else {
            // Ads are enabled but no app-open ad unit is set, so there is nothing to wait for.
            startMainActivity();

        }

    }

    public void showNoInternetDialog() {
        noInternetDialog = new Dialog(SplashActivity.this);
        // The dialog is not cancelable and has a transparent window background, so its own layout
        // supplies the visible frame.
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The window feature is requested before setContentView, as Android requires for window
        // features.
        noInternetDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        noInternetDialog.setContentView(R.layout.dialog);
        noInternetDialog.setCancelable(false);
        TextView exit = noInternetDialog.findViewById(R.id.exit);
        try {
            // Navigation timers are stopped while offline; when called from onCreate no timer
            // exists yet, and the empty catch absorbs that case.
            splashTimer.cancel();
            handler.removeCallbacks(runnable);
        } catch (Exception ignored) {
        }

        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retrying reruns the launch fetches, adds getAllMatches, which onCreate does not
                // call, and ends with getData, whose response drives navigation.
                if (isNetworkAvailable()) {
                    getseriselist();
                    getAllMatches();
                    getrankingdata();
                    getdt11data();
                    getiplteams();
                    getsportstory();
                    getData();
                    noInternetDialog.dismiss();
                } else {
                    // Still offline: the dialog stays open and can be tapped again.
                    Toast.makeText(SplashActivity.this, "No Internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Showing a dialog on a finishing activity would have no window to attach to.
        if (!SplashActivity.this.isFinishing()) {
            noInternetDialog.show();
        }
    }

    /**
     * Fetches the live match list through Retrofit and caches it under "livelinedataa"; nothing is
     * requested when offline.
     */
    public void getAllMatches() {
        try {
            if (isNetworkAvailable()) {
                Call<ArrayList<Vm_Cric_AllMatch>> call = createApiService("http://live-matches.example/api/values/").getAllLiveMatchs();

                call.enqueue(new Callback<ArrayList<Vm_Cric_AllMatch>>() {
                    @Override
                    public void onResponse(Call<ArrayList<Vm_Cric_AllMatch>> call, retrofit2.Response<ArrayList<Vm_Cric_AllMatch>> response) {
                        try {
                            // Only status 200 updates the cache; other codes are ignored, and a
                            // null body throws into the empty catch.
                            if (response.code() == 200) {
                                // Cleared first, so the cached list holds only this response and
                                // never duplicates from an earlier fetch.
                                dataMatches.clear();
                                for (int i = 0; i < response.body().size(); i++) {
                                    dataMatches.add(response.body().get(i));
                                }
                                ScoreCache.saveAllMatches(SplashActivity.this, "livelinedataa", dataMatches);
                            }
                        } catch (Exception ignored) {

                        }
                    }

                    // Failures are ignored, so the last cached match list stays in place.
                    @Override
                    public void onFailure(Call<ArrayList<Vm_Cric_AllMatch>> call, Throwable t) {

                    }
                });
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Fetches the remote configuration; every outcome, including a malformed body or an error
     * response, ends in startApp or startMainActivity, so the splash always moves on.
     */
    public void getData() {
        RequestQueue requestQueue = Volley.newRequestQueue(SplashActivity.this);
        String URL = "https://app-config.example/config.json";
        StringRequest request = new StringRequest(Request.Method.GET, URL, new Response.Listener<String>() {
            @SuppressLint("LongLogTag")
            @Override
            public void onResponse(String response) {
                // Stopped before parsing, so the queue ends even if startApp throws.
                requestQueue.stop();
                try {
                    JSONObject resobj = new JSONObject(response);
                    startApp(resobj);
                } catch (Throwable t) {
                    // The fallback config is saved so that startMainActivity, which reads
                    // SharedPref, finds a configuration; ad setup in startApp is skipped entirely.
                    String json = getFallbackConfig().toString();
                    Gson gson = new Gson();
                    parsedAdmodel = gson.fromJson(json, Admodel.class);
                    sharedPref.savappdetail(SplashActivity.this, parsedAdmodel);
                    startMainActivity();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                requestQueue.stop();
                // Same fallback as a malformed response: save the literal configuration and
                // navigate without ads.
                String json = getFallbackConfig().toString();
                Gson gson = new Gson();
                parsedAdmodel = gson.fromJson(json, Admodel.class);
                sharedPref.savappdetail(SplashActivity.this, parsedAdmodel);
                startMainActivity();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                return params;
            }
        };
        // Bypasses Volley's response cache so each launch reads the current configuration.
        request.setShouldCache(false);
        requestQueue.add(request);
    }

    public boolean isNetworkAvailable() {
        Context context;
        // Without an application context the check reports offline rather than failing.
        if (getApplicationContext() == null) {
            return false;
        } else {
            context = getApplicationContext();
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network; only a present and
        // connected network counts as available.
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return (activeNetworkInfo != null && activeNetworkInfo.isConnected());
    }

    /**
     * Builds a fresh Retrofit instance and OkHttp client on every call.
     */
    public ApiCallInterface createApiService(String baseUrl) {
        return buildRetrofit(baseUrl).create(ApiCallInterface.class);
    }

    public Retrofit buildRetrofit(String baseUrl) {


        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY level logs full request and response bodies, headers included.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create());


        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        // Connect and read timeouts are 180 seconds each, so a stalled match request can hang for
        // up to three minutes before its failure callback runs.
        clientBuilder.connectTimeout(180, TimeUnit.SECONDS);
        clientBuilder.readTimeout(180, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(interceptor);
        clientBuilder.retryOnConnectionFailure(true);

        OkHttpClient client = clientBuilder.build();
        // The built instance is also stored in the retrofit field before being returned.
        retrofit = builder.client(client).build();
        return retrofit;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Created before any fetch, since getAllMatches clears and fills it.
        dataMatches = new ArrayList<>();
        // Reset on each launch, because these statics otherwise keep values from a previous run of
        // the activity.
        aBoolean = false;
        interalt = 0;
        fg = false;

        // Keeps the display on while the splash waits for data, ads and consent.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Must exist before getData, since every response path saves through sharedPref.
        sharedPref = new SharedPref(SplashActivity.this);
        if (isNetworkAvailable()) {
            try {
                if (noInternetDialog != null && noInternetDialog.isShowing()) {
                    noInternetDialog.dismiss();
                }
            } catch (Exception ignored) {
            }
            // Data fetches run in parallel and are not awaited; navigation depends only on
            // getData, so cached data may arrive after the splash has finished.
            getseriselist();
            getrankingdata();
            getdt11data();
            getiplteams();
            getsportstory();

            getData();
        } else {
            // Offline at launch: nothing is fetched until the dialog's button finds a connection.
            showNoInternetDialog();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // handler is static and may never have been set, so it is checked before use.
            if (handler != null)
                handler.removeCallbacks(runnable);
        } catch (Exception ignored) {
        }
        try {
            // Cancelling stops onFinish from trying to show an ad for a destroyed activity.
            if (splashTimer != null) {
                splashTimer.cancel();
            }
        } catch (Exception ignored) {
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared when the activity leaves the foreground, set again by onResume.
        checkresume = false;
    }

    @Override
    protected void onResume() {
        checkresume = true;
        super.onResume();
    }


    public void startMainActivity() {

        // The Handler binds to the calling thread's looper, and the 1500 ms delay applies to every
        // route into navigation.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // Reads back whatever config was saved last, remote or fallback, instead of using
                // the parsedAdmodel field.
                sharedPref = new SharedPref(SplashActivity.this);
                // May be null if nothing was saved, which the else branch handles by opening
                // MainActivity.
                admodel = sharedPref.loadappdetail(SplashActivity.this);
                Intent i;
                if (admodel != null) {
                    // Any server2 other than "0", for example "1", opens Activity_Screen_One; "0"
                    // opens MainActivity.
                    if (!admodel.getServer2().equals("0")) {
                        i = new Intent(SplashActivity.this, Activity_Screen_One.class);
                        startActivity(i);

                    } else {
                        i = new Intent(SplashActivity.this, MainActivity.class);
                        startActivity(i);
                    }

                } else {
                    i = new Intent(SplashActivity.this, MainActivity.class);
                    startActivity(i);

                }

                // Finishing the splash removes it from the back stack, and its onDestroy cancels
                // any countdown still running.
                finish();

            }
        }, 1500);

    }
}
