/*
 * Exercises standalone helper classes directly, one class per test, without any app screen. Each
 * class is built by hand, given inputs and checked on what it returns, throws or posts. Work
 * posted to Robolectric's main looper only runs when a test idles that looper. Several tests
 * therefore assert once before idling and once after, to show that the work was queued and not run
 * inline. No state is shared between tests except the application context and the main looper.
 */
package com.syvazo.live.livecricketscore2024

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.os.Parcel
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import ads.loader.AdLoader
import androidx.core.widget.CompoundButtonCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import app.data.DampedCosineInterpolator
import app.lifecycle.factory.ViewModelFactoryBuilder
import app.mainthread.MainThreadHandler
import binder.stub.RemoteProxy
import binder.stub.RemoteStub
import bytes.ByteArrayHolder
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.signature.ObjectKey
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import material.checkbox.MaterialCheckBox
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import permissions.RequestMultiplePermissions
import kotlin.concurrent.thread
import kotlin.math.PI
import kotlin.math.exp

@RunWith(RobolectricTestRunner::class)
class LibraryCallsTest : AppTest() {
    /**
     * Score carries the number given by its initializer, so the test can tell which of two
     * registrations for the same class produced the instance.
     */
    class Score(val runs: Int) : ViewModel()
    class Other : ViewModel()

    @Test
    fun factoryCreatesTheLastRegisteredMatchAndRejectsUnregisteredClasses() {
        val builder = ViewModelFactoryBuilder()
        builder.addInitializer(Score::class) { Score(1) }
        builder.addInitializer(Other::class) { Other() }
        builder.addInitializer(Score::class) { Score(2) }
        val provider = ViewModelProvider(ViewModelStore(), builder.build())
        /**
         * Score was registered twice, and runs is 2, so the later registration is the one used.
         */
        assertEquals(2, provider[Score::class.java].runs)
        assertTrue(provider[Other::class.java] is Other)
        /**
         * A factory with no initializers throws when asked for a class, and the message names that
         * class.
         */
        val error = runCatching { ViewModelProvider(ViewModelStore(), ViewModelFactoryBuilder().build())[Score::class.java] }
        assertEquals("No initializer set for given class ${Score::class.java.name}", error.exceptionOrNull()!!.message)
    }

    @Test
    fun permissionsContractAnswersFromGrantsAndResults() {
        val contract = RequestMultiplePermissions()
        val camera = Manifest.permission.CAMERA
        val audio = Manifest.permission.RECORD_AUDIO
        shadowOf(context).grantPermissions(camera)
        // Camera is already granted, so the contract answers without launching anything, mapping
        // camera to true.
        assertEquals(mapOf(camera to true), contract.getSynchronousResult(context, arrayOf(camera))!!.value)
        // Audio is not granted, so no synchronous answer is possible and null means the request
        // must be launched.
        assertNull(contract.getSynchronousResult(context, arrayOf(camera, audio)))
        // An empty request is answered at once with an empty map.
        assertEquals(emptyMap<String, Boolean>(), contract.getSynchronousResult(context, arrayOf())!!.value)

        val intent = contract.createIntent(context, arrayOf(camera, audio))
        assertEquals("androidx.activity.result.contract.action.REQUEST_PERMISSIONS", intent.action)
        val granted = intArrayOf(PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        val answer = Intent(intent).putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", granted)
        // Grant results are matched by position to the requested permissions in the intent: camera
        // is granted and audio is denied.
        assertEquals(mapOf(camera to true, audio to false), contract.parseResult(Activity.RESULT_OK, answer))
        assertEquals(emptyMap<String, Boolean>(), contract.parseResult(Activity.RESULT_CANCELED, answer))
        assertEquals(emptyMap<String, Boolean>(), contract.parseResult(Activity.RESULT_OK, null))
        // A cancelled result, a null intent, or the request intent with no grant results in it all
        // give an empty map.
        assertEquals(emptyMap<String, Boolean>(), contract.parseResult(Activity.RESULT_OK, intent))
    }

    @OptIn(DelicateCoroutinesApi::class)
    @Test
    fun mainDispatcherPostsAsyncMessagesToTheMainLooper() {
        val main = Looper.getMainLooper()
        // Builds a handler on the main looper with the given async flag, sends an empty message
        // through it and returns the message so its flag can be read.
        fun sent(async: Boolean) = Message.obtain(MainThreadHandler.createHandler(main, async)) {}.also { it.target.sendMessage(it) }
        assertTrue(sent(true).isAsynchronous)
        assertFalse(sent(false).isAsynchronous)
        // Draining these two messages first leaves the dispatcher's block as the head of the
        // queue, which is what the reflection read below relies on.
        shadowOf(main).idle()

        var ranOn: Looper? = null
        GlobalScope.launch(MainThreadHandler.mainDispatcher!!) { ranOn = Looper.myLooper() }
        // launch only queues the block. Nothing has run yet, because the main looper has not been
        // idled.
        assertNull(ranOn)
        // mMessages is the queue's private head, so this reads the first pending message, which is
        // the dispatched block, and checks that it is asynchronous.
        val queued = MessageQueue::class.java.getDeclaredField("mMessages").apply { isAccessible = true }.get(main.queue) as Message
        assertTrue(queued.isAsynchronous)
        shadowOf(main).idle()
        assertSame(main, ranOn)
    }

    @Test
    fun checkBoxTakesTheThemeTintOnAttachUnlessOneIsSet() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val theme = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light)
        val themed = MaterialCheckBox(theme, null)
        val red = ColorStateList.valueOf(Color.RED)
        val tinted = MaterialCheckBox(theme, null).apply { CompoundButtonCompat.setButtonTintList(this, red) }
        assertNull(CompoundButtonCompat.getButtonTintList(themed))
        // A check box takes its tint when it is attached, so both boxes go into a laid-out
        // activity and the looper is idled.
        activity.setContentView(LinearLayout(activity).apply { addView(themed); addView(tinted) })
        shadowOf(Looper.getMainLooper()).idle()

        val tint = CompoundButtonCompat.getButtonTintList(themed)!!
        val enabled = android.R.attr.state_enabled
        val checked = android.R.attr.state_checked
        // Secondary at full strength when checked; black on white at 54% unchecked, 38% disabled.
        assertEquals(0xFF03DAC6.toInt(), tint.getColorForState(intArrayOf(enabled, checked), 0))
        assertEquals(0xFF757575.toInt(), tint.getColorForState(intArrayOf(enabled), 0))
        assertEquals(0xFF9E9E9E.toInt(), tint.getColorForState(intArrayOf(checked), 0))
        assertEquals(0xFF9E9E9E.toInt(), tint.getColorForState(intArrayOf(), 0))
        // The box that already had a tint keeps that same ColorStateList instance.
        assertSame(red, CompoundButtonCompat.getButtonTintList(tinted))
        themed.setUseMaterialThemeColors(false)
        // Turning material theme colours off clears the tint that was taken on attach.
        assertNull(CompoundButtonCompat.getButtonTintList(themed))
    }

    @Test
    fun byteHolderIsCountedByItsSizeInGlidesMemoryCache() {
        // The cache holds at most 10 size units, and a ByteArrayHolder counts as the length of its
        // array.
        val cache = LruResourceCache(10)
        val evicted = mutableListOf<Any>()
        cache.setResourceRemovedListener { evicted += it }
        val first = ByteArrayHolder(byteArrayOf(1, 2, 3, 4, 5, 6))
        cache.put(ObjectKey("first"), first)
        assertEquals(6, cache.currentSize)
        // The second holder brings the total to 6 + 6 = 12, which is over 10, so the least
        // recently used entry, first, is evicted and reported to the listener.
        cache.put(ObjectKey("second"), ByteArrayHolder(ByteArray(6)))
        assertEquals(listOf<Any>(first), evicted)
        first.recycle()
        // Recycling leaves the bytes readable, and the resource class is reported as ByteArray.
        assertArrayEquals(byteArrayOf(1, 2, 3, 4, 5, 6), first.get())
        assertEquals(ByteArray::class.java, first.resourceClass)
    }

    /**
     * Records each transaction as "code:value:hasReply:flags" and, when a reply parcel exists,
     * writes an exception into it instead of a result.
     */
    class Echo : RemoteStub("test.Echo") {
        val calls = mutableListOf<String>()
        override fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            val value = data.readInt()
            calls += "$code:$value:${reply != null}:$flags"
            reply?.writeException(IllegalStateException("refused $value"))
            return true
        }
    }

    class EchoProxy(binder: IBinder, descriptor: String) : RemoteProxy(binder, descriptor) {
        /**
         * call waits for the reply and, as the test shows, rethrows the exception written in it.
         * fire sends code 1 one-way, so no reply parcel exists.
         */
        fun call(code: Int, value: Int) = transactAndRead(code, obtainRequestParcel().apply { writeInt(value) })
        fun fire(value: Int) = transactOneway(1, obtainRequestParcel().apply { writeInt(value) })
    }

    @Test
    fun binderCallsReachTheStubOnlyWithItsInterfaceToken() {
        val stub = Echo()
        val proxy = EchoProxy(stub.asBinder(), "test.Echo")
        assertEquals("refused 7", runCatching { proxy.call(3, 7) }.exceptionOrNull()!!.message)
        proxy.fire(8)
        // The two-way call has a reply and flags 0, and the one-way call has no reply and
        // FLAG_ONEWAY.
        assertEquals(listOf("3:7:true:0", "1:8:false:${IBinder.FLAG_ONEWAY}"), stub.calls)
        // A proxy that announces "test.Other" is refused with a SecurityException, and the call
        // count staying at 2 shows the stub's code never ran.
        assertTrue(runCatching { EchoProxy(stub, "test.Other").call(3, 9) }.exceptionOrNull() is SecurityException)
        assertEquals(2, stub.calls.size)

        // System codes go to Binder first; others above the application range reach the stub unchecked.
        val reply = Parcel.obtain()
        // INTERFACE_TRANSACTION is answered with the stub's descriptor, without going through
        // dispatchTransaction.
        assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0))
        assertEquals("test.Echo", reply.readString())
        // This parcel has no interface token, yet a code above LAST_CALL_TRANSACTION is still
        // passed to the stub.
        assertTrue(stub.transact(IBinder.LAST_CALL_TRANSACTION + 1, Parcel.obtain().apply { writeInt(5) }, null, 0))
        assertEquals("${IBinder.LAST_CALL_TRANSACTION + 1}:5:false:0", stub.calls.last())
    }

    @Test
    fun interstitialLoadChecksItsArgumentsAndThreadThenHearsTheStandIn() {
        val request = AdManagerAdRequest.Builder().build()
        var failed: LoadAdError? = null
        val callback = object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) { failed = error }
        }
        fun loadError(block: () -> Unit) = runCatching(block).exceptionOrNull()!!.message
        // A null ad unit and a null callback are each rejected with an exception, checked by
        // message.
        assertEquals("AdUnitId cannot be null.", loadError { AdLoader.load(context, null, request, callback) })
        assertEquals("LoadCallback cannot be null.", loadError { AdLoader.load(context, "unit", request, null) })
        var offMain: Throwable? = null
        // Loading off the main thread throws, and the callback is never called.
        thread { offMain = runCatching { AdLoader.load(context, "unit", request, callback) }.exceptionOrNull() }.join()
        assertEquals("#008 Must be called on the main UI thread.", offMain!!.message)
        assertNull(failed)

        // On the main thread nothing is reported inline. The failure reaches the callback with
        // code 3 only after the main looper is idled.
        AdLoader.load(context, "unit", request, callback)
        assertNull(failed)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, failed!!.code)
    }

    @Test
    fun liveLineCurveStartsAtRestOvershootsAndSettles() {
        val curve = DampedCosineInterpolator(0.10, 15.0)
        assertEquals(0f, curve.getInterpolation(0f), 1e-6f)
        // At t = π/30, 15t is π/2 and the curve is exactly 1. At t = π/15, 15t is π and the curve
        // overshoots by exp(−(π/15)/0.10) = exp(−π/1.5).
        assertEquals(1f, curve.getInterpolation((PI / 30).toFloat()), 1e-5f)
        assertEquals(1 + exp(-PI / 1.5).toFloat(), curve.getInterpolation((PI / 15).toFloat()), 1e-5f)
        // At t = 1 that factor is exp(−10), about 4.5e-5, which lies within the 1e-4 tolerance, so
        // the curve has settled at 1.
        assertEquals(1f, curve.getInterpolation(1f), 1e-4f)
    }
}
