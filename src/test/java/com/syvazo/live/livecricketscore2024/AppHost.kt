package com.syvazo.live.livecricketscore2024

import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import androidx.startup.InitializationProvider
import app.data.ScoreCache
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.Admodel
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.GoogleMobileAdsConsentManager
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SharedPref
import com.syvazo.live.livecricketscore2024.vm_all_model.vm_ads_model.SplashActivity
import com.android.volley.CacheDispatcher
import com.android.volley.NetworkDispatcher
import com.google.gson.Gson
import cricketapi.CricketApiStub
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.FileInputStream
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import java.security.KeyStore
import java.time.Duration
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

/**
 * The host duties that Android does and Robolectric does not, and the cricket data stand-in on this
 * machine's ports 80 and 443, where the hosts file sends every host the app calls.
 */
object AppHost {
    val sample: Path = Paths.get(System.getProperty("stub.data"))

    /** Serves [data] (the sample unless a test gives its own) and prepares the host for the app. */
    fun start(data: Path = sample) {
        // Retrofit delivers callbacks on the main looper only on Android, which it tells by this name.
        System.setProperty("java.vm.name", "Dalvik")
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.syvazo.live.livecricketscore2024.androidx-startup")
        stop()
        System.getProperties()["stub.server"] = CricketApiStub.start(data, 80, 443, sslContext())
    }

    /** Stops the data stand-in: the servers can no longer be reached. */
    fun stop() {
        // Each Robolectric sandbox has its own copy of this class: the running server is kept JVM-wide.
        System.getProperties().remove("stub.server")?.let { it.javaClass.getMethod("stop").invoke(it) }
    }

    /** The Volley dispatcher threads alive: each request queue runs a cache and four network dispatchers until stopped. */
    fun volleyThreads(): Set<Thread> = Thread.getAllStackTraces().keys.filterTo(HashSet()) { it is CacheDispatcher || it is NetworkDispatcher }

    /** Whether every request queue started since [before] was taken stops, while the main looper runs. */
    fun queuesStopped(before: Set<Thread>) = pumpUntil { (volleyThreads() - before).isEmpty() }

    /** A copy of the sample data changed by [edit], for a test that needs other data. */
    fun sampleWith(edit: (Path) -> Unit): Path {
        val dir = Files.createTempDirectory("cricket-data")
        Files.walk(sample).skip(1).forEach { Files.copy(it, dir.resolve(sample.relativize(it).toString())) }
        edit(dir)
        return dir
    }

    /** Saves the sample config, changed by [edit], as the splash saves the one it fetches. */
    fun saveConfig(edit: Admodel.() -> Unit = {}) {
        val context = RuntimeEnvironment.getApplication()
        val config = Gson().fromJson(Files.readString(sample.resolve("config.json")), Admodel::class.java)
        SharedPref(context).savappdetail(context, config.apply(edit))
    }

    /**
     * Starts the app as the launcher does and runs the splash until it has opened the next screen and
     * cached what it prefetches; returns the intent of that screen.
     */
    fun launch(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        val cache = RuntimeEnvironment.getApplication().getSharedPreferences("livescore", 0)
        val keys = listOf("seriselist", "t20bat", "dt11upcoming", "t20sqaud", "sportstory")
        var next: Intent? = null
        check(pumpUntil { (next ?: shadowOf(splash.get()).nextStartedActivity)?.also { next = it } != null && keys.all(cache::contains) })
        // The splash finished itself: Android stops and destroys it.
        splash.pause().stop().destroy()
        return next!!
    }

    private fun sslContext(): SSLContext {
        val password = "changeit".toCharArray()
        val keys = KeyStore.getInstance("PKCS12")
        FileInputStream(System.getProperty("stub.tls")).use { keys.load(it, password) }
        val factory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        factory.init(keys, password)
        // Under Robolectric, Conscrypt is the first provider and the JDK's own SunJSSE does not work.
        return SSLContext.getInstance("TLS", "Conscrypt").apply { init(factory.keyManagers, null, null) }
    }

    /**
     * Runs the main looper, moving its clock on by [step] each round while the network answers in
     * real time, until [done] holds or [seconds] of real time have passed.
     */
    fun pumpUntil(seconds: Long = 20, step: Duration = Duration.ofMillis(100), done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(step)
            if (done()) return true
            Thread.sleep(10)
        }
        return false
    }
}

/**
 * Base of the tests that run the app. On a device each launch is a new process; here the process-wide
 * state outlives a test, so each test ends the way a process does: the process lifecycle back to created
 * without this application's observer, and no singletons left for the next test's application.
 */
abstract class AppTest {
    val context: Application get() = RuntimeEnvironment.getApplication()

    /** Takes the device's network away; the function returned brings it back. */
    fun goOffline(): () -> Unit {
        val connectivity = shadowOf(context.getSystemService(ConnectivityManager::class.java))
        val network = context.getSystemService(ConnectivityManager::class.java).activeNetworkInfo
        connectivity.setActiveNetworkInfo(null)
        return { connectivity.setActiveNetworkInfo(network) }
    }

    @After
    fun endProcess() {
        val owner = ProcessLifecycleOwner.get()
        owner.lifecycle.removeObserver(context as LifecycleObserver)
        for ((field, value) in listOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)
        }
        (owner.lifecycle as LifecycleRegistry).handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        for ((type, field) in listOf(AppInitializer::class.java to "sInstance", ScoreCache::class.java to "prefs",
                GoogleMobileAdsConsentManager::class.java to "instance")) {
            type.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
        }
    }
}
