/*
 * Keeps app settings in two private SharedPreferences files. The "settings" file holds single
 * values: tokens, URLs, theme and notification flags, sort mode, column count and the GIF path and
 * name. The "appdetail" file holds one Admodel serialized with Gson. Getters read with fixed
 * defaults, and setters write through one Editor made in the constructor and then apply
 * asynchronously. The appdetail methods open their file from the Context passed to each call.
 */
package com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import com.google.gson.reflect.TypeToken;

public class SharedPref {

    private SharedPreferences sharedPreferences;
    private Context context;
    /**
     * One shared Editor serves every setter, so each apply() writes all puts made so far in a
     * batch, such as both strings in saveConfig.
     */
    private SharedPreferences.Editor editor;

    public SharedPref(Context ctx) {
        sharedPreferences = ctx.getSharedPreferences("settings", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();
    }

    public Integer getAppOpenToken() {
        return sharedPreferences.getInt("app_open_token", 0);
    }

    public String getBaseUrl() {
        return sharedPreferences.getString("base_url", "");
    }

    public Integer getCurrentSortWallpaper() {
        return sharedPreferences.getInt("sort_act", 0);
    }

    /**
     * pos is returned only while no display_position has been stored; after updateDisplayPosition
     * runs, the argument no longer matters.
     */
    public Integer getDisplayPosition(int pos) {
        return sharedPreferences.getInt("display_position", pos);
    }

    /**
     * Unlike the URL getters, this falls back to the string "0" instead of an empty string when
     * nothing is saved.
     */
    public String getGifName() {
        return sharedPreferences.getString("gif_name", "0");
    }

    public Integer getInAppReviewToken() {
        return sharedPreferences.getInt("in_app_review_token", 0);
    }

    public Boolean getIsDarkTheme() {
        return sharedPreferences.getBoolean("theme", false);
    }

    public Boolean getIsNotification() {
        // Notifications count as on until setIsNotification(false) is called.
        return sharedPreferences.getBoolean("noti", true);
    }

    public String getMoreAppsUrl() {
        return sharedPreferences.getString("more_apps_url", "");
    }

    public String getPath() {
        return sharedPreferences.getString("path", "0");
    }

    public String getPrivacyPolicy() {
        return sharedPreferences.getString("privacy_policy", "");
    }

    /**
     * Before any update, the grid uses 3 columns.
     */
    public Integer getWallpaperColumns() {
        return sharedPreferences.getInt("wallpaper_columns", 3);
    }


    // The app detail is stored as a single JSON object under the "admodelArrayList" key
    public Admodel loadappdetail(Context ctx) {
        SharedPreferences sharedPreferences = ctx.getSharedPreferences("appdetail", Context.MODE_PRIVATE);
        // Before savappdetail has run, getString yields null and Gson turns a null string into a
        // null Admodel, so callers must handle null.
        return new Gson().fromJson(sharedPreferences.getString("admodelArrayList", null), new TypeToken<Admodel>() {
        }.getType());
    }

    public void savappdetail(Context ctx, Admodel admodel) {
        SharedPreferences.Editor edit = ctx.getSharedPreferences("appdetail", Context.MODE_PRIVATE).edit();
        // The whole object is rewritten under one key, replacing any earlier detail.
        edit.putString("admodelArrayList", new Gson().toJson(admodel));
        edit.apply();
    }


    public void saveConfig(String privacyPolicy, String moreApps) {
        editor.putString("privacy_policy", privacyPolicy);
        editor.putString("more_apps_url", moreApps);
        editor.apply();
    }

    public void saveGif(String path, String gifName) {
        editor.putString("path", path);
        editor.putString("gif_name", gifName);
        editor.apply();
    }

    public void setBaseUrl(String initialUrl) {
        editor.putString("base_url", initialUrl);
        editor.apply();
    }

    /**
     * Writes the same 0 that getCurrentSortWallpaper uses as its default, so a reset reads the
     * same as never having chosen a sort.
     */
    public void setDefaultSortWallpaper() {
        editor.putInt("sort_act", 0);
        editor.apply();
    }

    public void setIsDarkTheme(Boolean isDark) {
        editor.putBoolean("theme", isDark);
        editor.apply();
    }

    public void setIsNotification(Boolean b) {
        editor.putBoolean("noti", b);
        editor.apply();
    }

    public void updateAppOpenToken(int token) {
        editor.putInt("app_open_token", token);
        editor.apply();
    }

    public void updateDisplayPosition(int position) {
        editor.putInt("display_position", position);
        editor.apply();
    }

    public void updateInAppReviewToken(int token) {
        editor.putInt("in_app_review_token", token);
        editor.apply();
    }

    public void updateSortWallpaper(int current) {
        editor.putInt("sort_act", current);
        editor.apply();
    }

    public void updateWallpaperColumns(int number) {
        editor.putInt("wallpaper_columns", number);
        editor.apply();
    }
}
