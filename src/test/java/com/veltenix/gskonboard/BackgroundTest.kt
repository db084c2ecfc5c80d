/*
 * End-to-end tests of notifications, push messages, queued background work and the rating prompt.
 * Each test signs in a user on the shared local server and starts MainActivity, unless it is
 * driving the messaging service directly. It then steps through the UI with AppTest's touch
 * helpers and waits, with until, on the app's own pages, prefs, dialogs, toasts and notifications,
 * or on the server's stored state. Controllers that are opened are recorded so that close can tear
 * them down after every test.
 */
package com.veltenix.gskonboard

import android.app.Notification
import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.RatingBar
import app.intro.LanguageFragment
import app.page.AwardsFragment
import app.page.GoalViewModel
import app.page.GstExpertFragment
import app.page.NotificationFragment
import app.prefs.PrefsStore
import app.utils.gson
import app.utils.language
import app.utils.saveLastPage
import app.utils.syncLanguage
import com.google.firebase.messaging.RemoteMessage
import com.veltenix.gskonboard.services.MessagingService
import com.veltenix.gskonboard.view.WebLoad
import com.veltenix.gskonboard.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** Issue 13: notifications, push messages, background work (ApiWorker on WorkManager) and the rating prompt. */
@RunWith(RobolectricTestRunner::class)
class BackgroundTest {
    private val server = AppTest.server

    /**
     * Runs before every test so that WorkManager jobs queued during the test can meet their
     * network constraint.
     */
    @Before
    fun online() = AppTest.workOnline()

    /**
     * Each activity a test builds is recorded here so that close can tear it down.
     */
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /**
     * runCatching lets teardown go on past an activity that is already destroyed or cannot move to
     * the next state.
     */
    @After
    fun close() = opened.forEach { runCatching { it.pause().stop().destroy() } }

    private fun main(user: String): ActivityController<MainActivity> {
        AppTest.loggedInUser(user)
        // commit writes synchronously, so the page id is stored before MainActivity starts. With
        // 16 stored, the method then waits for an AwardsFragment to appear.
        PrefsStore().prefs.edit().putInt("lastPageId", 16).commit()
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { c -> opened += c; until { c.page() is AwardsFragment } }
    }

    /**
     * The page is whatever fragment currently fills R.id.main_content.
     */
    private fun ActivityController<MainActivity>.page() = get().supportFragmentManager.findFragmentById(R.id.main_content)

    /** Like AppTest.waitFor, with the clock moving on so that views are laid out. */
    private fun until(done: () -> Boolean) = AppTest.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    @Test
    fun notificationListLoadsFromTheServerAndATapOpensItsScreenWhoseBackReturns() {
        val main = main("noti@example.com")
        // The header lies outside the page fragment, so its labels are searched from the window's
        // decor view.
        val header = main.get().window.decorView
        AppTest.tap(header, "Alerts")
        until { (main.page() as? NotificationFragment)?.view != null }
        // The notification list loads from the server, so tapOnPage retries until the "Service
        // list" entry appears.
        tapOnPage(main, "Service list")
        // The tap stores the notification under "notification" before the screen changes.
        assertTrue(PrefsStore().getString("notification").contains("Service list"))
        until { main.page() is WebLoad }
        // The opened WebLoad receives the target address in its "url" argument.
        assertTrue(main.page()!!.requireArguments().getString("url")!!.endsWith("Service-List-2019.pdf"))
        tapOnPage(main, "Back")
        until { main.page() is NotificationFragment }
        tapOnPage(main, "Back")
        until { main.page() is AwardsFragment }

        // Only the stored user_id is replaced, with "unknown", so the next Alerts request fails on
        // the server with a user-not-found answer.
        PrefsStore().putString("user_data", gson.toJsonTree(PrefsStore().getUser()).asJsonObject.apply { addProperty("user_id", "unknown") }.toString())
        until { main.get().findViewById<View>(R.id.notiClick).isClickable } // the button ignores taps for a second after one
        AppTest.tap(header, "Alerts")
        until { ShadowToast.getTextOfLatestToast() == "User not found, please login again" }
    }

    /** Once [root] shows [text], touches it. */
    private fun tap(root: () -> View, text: String) {
        // The root is fetched again on every try, because the page's view can be replaced while
        // the test waits.
        until { runCatching { AppTest.label(root(), text) }.isSuccess }
        AppTest.tap(root(), text)
    }
    /**
     * requireView fails while the page has no view, so only the retry inside tap gives the page
     * time to appear.
     */
    private fun tapOnPage(main: ActivityController<MainActivity>, text: String) = tap({ main.page()!!.requireView() }, text)

    @Test
    fun pushMessageShowsANotificationWhoseIntentOpensItsScreen() {
        AppTest.loggedInUser("push@example.com")
        val service = Robolectric.setupService(MessagingService::class.java)
        // The message carries a web_view type and a weburl, and the notification for it should
        // open that address.
        service.onMessageReceived(RemoteMessage(mapOf("title" to "Read this", "body" to "A page", "type" to "web_view",
            "weburl" to "https://page.example/a"), null))
        // A message without a title still shows a notification, which is why the count below is 2.
        service.onMessageReceived(RemoteMessage(mapOf("body" to "No title"), null))
        val shown = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(2, shown.size)
        val notification = shown.single { it.extras.getCharSequence(Notification.EXTRA_TITLE) == "Read this" }
        // savedIntent is the Intent inside the notification's PendingIntent, so starting
        // MainActivity with it reproduces the user tapping the notification.
        val intent = shadowOf(notification.contentIntent).savedIntent
        // is_open is 2 for this push-opened start.
        assertEquals(2, intent.getIntExtra("is_open", 0))
        PrefsStore().prefs.edit().putInt("lastPageId", 16).commit()
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened += it }
        until { main.page() is WebLoad }
        assertEquals("https://page.example/a", main.page()!!.requireArguments().getString("url"))

        // A new push token is written to prefs under "device_token".
        service.onNewToken("token-2")
        assertEquals("token-2", PrefsStore().getString("device_token"))
    }

    @Test
    fun queuedWorkReachesTheServerAndARefusedPageUpdateLogsOut() {
        val main = main("work@example.com")
        val user = PrefsStore().getUser()!!
        // The step, the goal and the language are each sent by background work, so the server only
        // changes once that work has run.
        saveLastPage(16, "awards")
        GoalViewModel().apply { goal = "2" }.updateGoal(main.get())
        language = "hi"
        // language is set back to "en" right after the sync, yet the server must still receive
        // "hi". The queued work therefore sends the value from the time it was queued.
        syncLanguage(main.get(), user.user_id)
        language = "en"
        until {
            val stored = server.user(user.user_id)!!
            stored["current_step"]?.asString == "awards" && stored["goal"]?.asString == "2" && server.languages[user.user_id] == "hi"
        }

        // With the stored user_id set to "unknown", the server refuses the next page update, and
        // the app falls back to LanguageFragment.
        PrefsStore().putString("user_data", gson.toJsonTree(user).asJsonObject.apply { addProperty("user_id", "unknown") }.toString())
        saveLastPage(16, "awards")
        until { main.page() is LanguageFragment }
    }

    @Test
    fun ratingPromptOnGstExpertBackIsStoredOnTheServerAndNotAskedAgain() {
        val main = main("rating@example.com")
        val user = PrefsStore().getUser()!!
        AppTest.tap(main.get().window.decorView, "Expert")
        until { (main.page() as? GstExpertFragment)?.view != null }
        // Leaving the expert page with back shows the rating prompt the first time.
        main.get().onBackPressedDispatcher.onBackPressed()
        val prompt = ShadowDialog.getLatestDialog()
        // The rating and text are set directly on the dialog's views, so only Submit is tapped.
        prompt.findViewById<RatingBar>(R.id.rating).rating = 3f
        prompt.findViewById<EditText>(R.id.message).setText("More examples please")
        tap({ prompt.window!!.decorView }, "Submit")
        // Submit is followed by a second dialog, and its OK must be tapped before is_rated is
        // checked.
        tap({ ShadowDialog.getLatestDialog().window!!.decorView }, "OK")
        assertTrue(PrefsStore().prefs.getBoolean("is_rated", false))
        until { server.ratings.any { it["userid"].asString == user.user_id } }
        val rating = server.ratings.single { it["userid"].asString == user.user_id }
        // The 3f rating reaches the server as the float's string form, "3.0".
        assertEquals("3.0", rating["rating"].asString)
        assertEquals("More examples please", rating["suggestion"].asString)

        // The thanks dialog is held so that the final check can show no later dialog replaced it.
        val thanks = ShadowDialog.getLatestDialog()
        main.get().onBackPressedDispatcher.onBackPressed()
        // The expert button, like the alerts button, ignores taps for a moment after one, so the
        // test waits until it is clickable again.
        until { main.page() is AwardsFragment && main.get().findViewById<View>(R.id.callAgnet).isClickable }
        AppTest.tap(main.get().window.decorView, "Expert")
        until { (main.page() as? GstExpertFragment)?.view != null }
        main.get().onBackPressedDispatcher.onBackPressed()
        until { main.page() is AwardsFragment }
        // The second back from the expert page shows no new dialog, because is_rated was stored.
        assertSame(thanks, ShadowDialog.getLatestDialog())
    }
}
