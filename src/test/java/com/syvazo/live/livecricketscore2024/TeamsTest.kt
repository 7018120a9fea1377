/*
 * One Robolectric walk through the team screens. After the favourite team picker has been tapped
 * once, the all-teams grid opens England's squad, and a player row there opens the profile with
 * that player's id. Both row lists are checked in full and in order.
 */
package com.syvazo.live.livecricketscore2024

import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.syvazo.live.livecricketscore2024.Screen.follow
import com.syvazo.live.livecricketscore2024.Screen.rowShowing
import com.syvazo.live.livecricketscore2024.Screen.shown
import com.syvazo.live.livecricketscore2024.Screen.texts
import com.syvazo.live.livecricketscore2024.valam.R
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Palayer_details
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Team_Player
import com.syvazo.live.livecricketscore2024.vm_activity.Activity_Team_Viewall
import com.syvazo.live.livecricketscore2024.vm_conatains.Activity_selecte_fav_team
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TeamsTest : AppTest() {
    @Test
    fun allTeamsOpenASquadWhosePlayerOpensTheProfile() {
        AppHost.start()
        AppHost.launch()
        // The squad screen reads the team list that the favourite team picker saves on a tap.
        val picker = Robolectric.buildActivity(Activity_selecte_fav_team::class.java).setup().get()
        picker.findViewById<RecyclerView>(R.id.rcvWallpaper).rowShowing("India").performClick()

        val teams = Robolectric.buildActivity(Activity_Team_Viewall::class.java).setup().get()
        val grid = teams.findViewById<RecyclerView>(R.id.reseriesteam)
        grid.rowShowing("England").performClick()
        // children gives only the rows laid out, and single fails on a row with other than one
        // text, so this checks that all four teams show, one name each, in this order.
        assertEquals(listOf("India", "Australia", "England", "South Africa"), grid.children.map { texts(it).single() }.toList())

        val squad = follow(teams, Activity_Team_Player::class.java)
        assertEquals("England", squad.shown(R.id.teammnane))
        val players = squad.findViewById<RecyclerView>(R.id.resquad)
        players.rowShowing("Sam Whitlock").performClick()
        assertEquals(listOf("Oliver Fenwick", "Harry Ashdown", "Sam Whitlock", "George Tilbury"), players.children.map { texts(it).single() }.toList())

        val player = follow(squad, Activity_Palayer_details::class.java)
        // Sam Whitlock's row hands 3111 to the profile as the playerid extra.
        assertEquals("3111", player.intent.getStringExtra("playerid"))
        assertTrue(AppHost.pumpUntil { player.shown(R.id.playername) == "Sam Whitlock" })
    }
}
