package com.syvazo.live.livecricketscore2024

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.nio.file.Files

/** What a user reads and taps on the app's screens, shared by the job tests. */
object Screen {
    /** The texts shown in [view] and its descendants, in layout order. */
    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> view.children.flatMap { texts(it) }.toList()
        else -> emptyList()
    }

    /** This view and its descendants that have the id [id], in layout order. */
    fun View.views(id: Int): List<View> =
        listOfNotNull(takeIf { it.id == id }) + ((this as? ViewGroup)?.children?.flatMap { it.views(id) }?.toList() ?: emptyList())

    /** The texts of the views with the id [id]. */
    fun View.texts(id: Int) = views(id).map { (it as TextView).text.toString() }

    fun Activity.shown(id: Int): String = findViewById<TextView>(id).text.toString()

    /** The laid-out row of this list that shows [text], waiting while the network fills the list. */
    fun RecyclerView.rowShowing(text: String): View {
        check(AppHost.pumpUntil { children.any { text in texts(it) } }) { "no row shows $text: ${children.map(::texts).toList()}" }
        return children.first { text in texts(it) }
    }

    /** Taps the row of [list] that shows [text] and returns the intent of the screen that opens. */
    fun open(from: Activity, list: RecyclerView, text: String): Intent = open(from, list.rowShowing(text))

    fun open(from: Activity, view: View): Intent {
        view.performClick()
        return shadowOf(from).nextStartedActivity
    }

    /** Starts [intent]'s screen, as Android would open it. */
    fun <T : Activity> start(type: Class<T>, intent: Intent?): T {
        assertEquals(type.name, intent?.component?.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The screen [from] started last, opened. */
    fun <T : Activity> follow(from: Activity, screen: Class<T>): T = start(screen, shadowOf(from).nextStartedActivity)

    /** Taps a main-screen tab and waits for its page's view. */
    inline fun <reified T : Fragment> tab(main: AppCompatActivity, tab: Int): View {
        main.findViewById<View>(tab).performClick()
        var view: View? = null
        assertTrue(AppHost.pumpUntil { main.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.view?.also { view = it } != null })
        return view!!
    }

    fun rows(list: RecyclerView, count: Int) = AppHost.pumpUntil { list.childCount == count }

    /**
     * Whether the loader of [type], opened with the text [extras], closes both when the answer from the data
     * [file] cannot be read and when the servers cannot be reached.
     */
    fun <T : Activity> loaderClosesOnFailure(type: Class<T>, file: String, vararg extras: Pair<String, String>): Boolean {
        val intent = Intent(RuntimeEnvironment.getApplication(), type).apply { for ((name, value) in extras) putExtra(name, value) }
        fun loaderCloses(): Boolean {
            Robolectric.buildActivity(type, intent).setup()
            return AppHost.pumpUntil { !ShadowDialog.getLatestDialog().isShowing }
        }
        AppHost.start(AppHost.sampleWith { Files.writeString(it.resolve(file), "\"none\"") })
        if (!loaderCloses()) return false
        AppHost.stop()
        return loaderCloses()
    }
}
