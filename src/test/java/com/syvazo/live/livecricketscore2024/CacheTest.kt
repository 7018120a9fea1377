/*
 * Checks the cache round trips under Robolectric. Each typed list saved under a key loads back
 * with its nested items intact, and every loader gives an empty list for a key never saved. The
 * app config is null until it is saved and afterwards returns the sample's values.
 */
package com.syvazo.live.livecricketscore2024

import android.content.Context
import app.data.ScoreCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.Admodel
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CacheTest : AppTest() {
    /**
     * Builds an ArrayList<T> from JSON with a runtime TypeToken. Because T is reified, each call
     * takes its element type from the save method's parameter, so the cache receives properly
     * typed items.
     */
    private inline fun <reified T> list(json: String): ArrayList<T> =
        Gson().fromJson(json, TypeToken.getParameterized(ArrayList::class.java, T::class.java).type)

    @Test
    fun keepsEachListWithItsTypedItemsAndGivesAnEmptyListForAMissingKey() {
        ScoreCache.saveAllMatches(context, "live", list("""[{"matchid":224103,"teama":"CAP"}]"""))
        // The JSON key is Points while the test reads points, so this round trip also covers that
        // model's key mapping.
        ScoreCache.saveRanks(context, "rank", list("""[{"playerName":"Arjun Mehra","Points":"812"}]"""))
        ScoreCache.saveSchedules(context, "series", list("""[{"seriesID":"4712","seriesName":"Tour"}]"""))
        ScoreCache.saveArticles(context, "story", list("""[{"title":"Match report"}]"""))
        ScoreCache.saveSquad(context, "squad", list("""[{"teamID":"1101","squad":[{"playersArray":[{"playerName":"Arjun Mehra"}]}]}]"""))
        ScoreCache.saveStandings(context, "table", list("""[{"name":"Group A","teams":[{"teamName":"Harbour Hawks","pos":1}]}]"""))
        ScoreCache.saveDtFourTeams(context, "fantasy", list("""[{"fantasy_teamName":"Team 1","batsman":[{"playerName":"Rohan Iyer"}]}]"""))
        // Two items check that order survives the save: the IDs load back as 224101, then 224102.
        ScoreCache.saveCompletedMatches(context, "done", list("""[{"matchID":"224101"},{"matchID":"224102"}]"""))
        ScoreCache.savePlayersProfiles(context, "profile", list("""[{"name":"Arjun Mehra","battingStats":[{"format":"T20","runs":"1912"}]}]"""))

        assertEquals("CAP", ScoreCache.loadAllMatches(context, "live")[0].teama)
        assertEquals("812", ScoreCache.loadRanks(context, "rank")[0].points)
        assertEquals("Tour", ScoreCache.loadSchedules(context, "series")[0].seriesName)
        assertEquals("Match report", ScoreCache.loadArticles(context, "story")[0].title)
        assertEquals("Arjun Mehra", ScoreCache.loadSquad(context, "squad")[0].squad[0].playersArray[0].playerName)
        assertEquals(1, ScoreCache.loadStandings(context, "table")[0].teams[0].pos)
        assertEquals("Rohan Iyer", ScoreCache.loadDtFourTeams(context, "fantasy")[0].batsman[0].playerName)
        assertEquals(listOf("224101", "224102"), ScoreCache.loadCompletedMatches(context, "done").map { it.matchID })
        assertEquals("1912", ScoreCache.loadPlayersProfiles(context, "profile")[0].battingStats[0].runs)

        // All nine loaders share the (Context, String) shape, so a single map can call each of
        // them.
        val loads = listOf<(Context, String) -> List<*>>(
            ScoreCache::loadAllMatches, ScoreCache::loadRanks, ScoreCache::loadSchedules, ScoreCache::loadArticles, ScoreCache::loadSquad,
            ScoreCache::loadStandings, ScoreCache::loadDtFourTeams, ScoreCache::loadCompletedMatches, ScoreCache::loadPlayersProfiles,
        )
        // Each of the nine loaders must return an empty list for an unknown key; a null result or
        // an exception fails the assert.
        assertEquals(List(loads.size) { emptyList<Any>() }, loads.map { it(context, "missing") })
    }

    @Test
    fun keepsTheAppConfigAndHasNoneBeforeItIsSaved() {
        val prefs = SharedPref(context)
        // A fresh test application starts with empty preferences, so no config exists yet.
        assertNull(prefs.loadappdetail(context))
        prefs.savappdetail(context, Gson().fromJson(Files.readString(AppHost.sample.resolve("config.json")), Admodel::class.java))
        val config = prefs.loadappdetail(context)
        // Four fields of the sample config survive the save, one of them read through its getter.
        assertEquals(listOf("g", 2, "0", "sample-interstitial-unit"), listOf(config.adsType, config.fintcounter, config.server2, config.getgInterAd()))
    }
}
