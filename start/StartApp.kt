package com.syvazo.live.livecricketscore2024

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): runs the app as a user starts it, under Robolectric, against the cricket data
 * stand-in. It launches the launcher activity through its launcher intent, follows each activity the app
 * starts, and saves a screenshot of each screen into target/screens/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class StartApp {
    @Test
    fun start() {
        AppHost.start()
        val context = RuntimeEnvironment.getApplication()
        var intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val screens = File(System.getProperty("screens.dir")).apply { mkdirs() }
        var seen = 0
        while (seen < 10) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            // The screen is saved once it has had a few seconds to fetch its data, or when it moves on.
            var next: android.content.Intent? = null
            AppHost.pumpUntil(4) { shadowOf(activity).peekNextStartedActivity() != null }
            val file = File(screens, "${++seen}-${type.simpleName}.png")
            save(activity, file)
            println("${type.name}: $file")
            AppHost.pumpUntil(20) { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
            intent = next ?: break
        }
    }

    private fun save(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
