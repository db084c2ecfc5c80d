/*
 * Shared helpers for the Robolectric app tests. The lazily started local API server publishes its
 * address through a system property. loggedInUser registers a user on that server through the real
 * API client and stores the user in prefs. The other helpers drive the UI as a person would: they
 * find visible labels by text, touch them through the window's root view, and pump the main looper
 * until a condition holds. workOnline must run first in any test that needs WorkManager jobs to
 * execute.
 */
package com.veltenix.gskonboard

import android.graphics.Rect
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.prefs.PrefsStore
import app.utils.gson
import com.veltenix.gskonboard.model.User
import localapi.LocalApiServer
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** What the job tests share: the local API server the app is pointed at, a stored user, and waiting for the app. */
object AppTest {
    /**
     * Port 0 lets the server take any free port. The property is set the first time server is
     * read, so any code that reads gsk.api.url must run after that read.
     */
    val server: LocalApiServer by lazy {
        LocalApiServer.start(0).also { System.setProperty("gsk.api.url", it.baseUrl()) }
    }

    /** A user created on the server by e-mail login, given a mobile, and stored as the app stores it. */
    fun loggedInUser(email: String, mobile: String = "98765" + (10000 + email.hashCode().mod(89999))): User {
        // The mobile default is "98765" plus 10000 + hashCode mod 89999, always five digits, since
        // Kotlin's mod is non-negative here. For example, a remainder of 0 gives 9876510000.
        val api = api.ApiClient.createService(server.baseUrl() + "/")
        kotlinx.coroutines.runBlocking {
            // body()!! fails the test at once if the e-mail login answer carries no body.
            val user = api.loginWithEmail(email, "Test User", "").body()!!.data
            // The OTP must be sent before it is verified. The verify call reads the code the
            // server recorded for this mobile, so no SMS is needed.
            api.loginWithOtp(mobile, "send", null, user.user_id)
            api.loginWithOtp(mobile, "verify", server.lastOtp(mobile), user.user_id)
        }
        // The user is re-read from the server after verification, so the stored copy holds the
        // mobile that verify attached, which the login answer did not carry.
        val user = gson.fromJson(server.userByEmail(email), User::class.java)
        PrefsStore().putString("user_data", gson.toJson(user))
        return user
    }

    /** Runs the main looper until [done] holds, while the app's background calls finish (10 s at most). */
    fun waitFor(done: () -> Boolean) {
        // The wall clock sets the deadline, so the 10 s cover real background threads and not just
        // looper time.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Posted main-thread work runs before each check, so a result that a callback delivers
            // is seen in the same round.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // done is always tried once more after the last idle before the deadline fails the
            // test with "timed out".
            check(System.currentTimeMillis() < end) { "timed out" }
            // The short sleep gives background threads time to progress between looper runs.
            Thread.sleep(20)
        }
    }

    /** Runs [block], then fails on each exception that it left uncaught on a thread: on a device each one ends the app. */
    fun withoutCrashes(block: () -> Unit) {
        val crashes = mutableListOf<Throwable>()
        // The earlier handler is kept so the finally block can restore it, even when block throws.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes += e }
        try { block() } finally { Thread.setDefaultUncaughtExceptionHandler(handler) }
        // Comparing against an empty list makes a failure print every crash that was collected,
        // not just the first one.
        org.junit.Assert.assertEquals(emptyList<Throwable>(), crashes)
    }

    /**
     * Lets queued work run: Robolectric's network lacks the "validated" capability that WorkManager's CONNECTED
     * constraint needs on API 26+, and WorkManager keeps the first test's application, so each test gets its own.
     */
    fun workOnline() {
        val app = RuntimeEnvironment.getApplication()
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // Only the active network is changed, and it is given the validated capability together
        // with a Wi-Fi transport.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        })
        val config = Configuration.Builder().build()
        // The delegate replaces the WorkManager instance kept from an earlier test with one bound
        // to this test's application.
        WorkManagerImpl.setDelegate(WorkManagerImpl(app, config, WorkManagerTaskExecutor(config.taskExecutor)))
    }

    /** Touches [v] at its middle as a finger does: the event goes through its window to whatever view is there. */
    fun touch(v: View) {
        // A hidden or unlaid-out view has no middle to touch, so it fails here with the view
        // named.
        check(v.isShown && v.width > 0 && v.height > 0) { "not on screen: $v" }
        val xy = IntArray(2).also { v.getLocationInWindow(it) }
        // The middle is found from the window position plus half the size. A view at (100, 200)
        // that is 50 by 30 is touched at (125, 215).
        val x = xy[0] + v.width / 2f
        val y = xy[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        // Sending the event from the root makes hit-testing pick whatever view is really on top at
        // that point, which may not be v.
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        // The UP event shares the DOWN time and follows it by 50 ms, so together they form a
        // single tap.
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        // Idling runs the click handlers that the tap posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The TextView under [root] (a window's decor view or a page) that shows [text], scrolled into view as a finger
     * would, once a frame has laid it out; it fails where the text is not on screen.
     */
    fun label(root: View, text: String): TextView {
        // Each frame moves the main looper clock on by 20 ms, so pending layout and posted work
        // can run.
        val frame = { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        frame()
        // Only exact matches count, so "Next" does not match "Next step". The first visible match
        // in depth-first order wins.
        val label = labels(root).firstOrNull { it.text.toString() == text }
            ?: throw AssertionError("\"$text\" not shown: ${labels(root).map { it.text }}")
        // requestRectangleOnScreen with immediate true asks the scrolling parents to bring the
        // whole label into view, and a second frame then lays out the scroll.
        if (!label.getGlobalVisibleRect(Rect())) label.requestRectangleOnScreen(Rect(0, 0, label.width, label.height), true).also { frame() }
        check(label.getGlobalVisibleRect(Rect())) { "\"$text\" not on screen" }
        return label
    }

    /**
     * Hidden subtrees are pruned whole, and zero-sized text views are left out, so only labels a
     * finger could reach are collected. Buttons count because they are TextViews.
     */
    private fun labels(v: View): List<TextView> = when {
        !v.isShown -> emptyList()
        v is TextView -> if (v.width > 0 && v.height > 0) listOf(v) else emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { labels(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Touches the label [text] shown under [root]. */
    fun tap(root: View, text: String) = touch(label(root, text))
}
