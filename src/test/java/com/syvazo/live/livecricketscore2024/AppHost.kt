package com.syvazo.live.livecricketscore2024

import android.os.Looper
import androidx.startup.InitializationProvider
import cricketapi.CricketApiStub
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.FileInputStream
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
        // Each Robolectric sandbox has its own copy of this class: the running server is kept JVM-wide.
        val props = System.getProperties()
        props["stub.server"]?.let { it.javaClass.getMethod("stop").invoke(it) }
        props["stub.server"] = CricketApiStub.start(data, 80, 443, sslContext())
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
