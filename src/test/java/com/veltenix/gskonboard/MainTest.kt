/*
 * Robolectric tests that drive MainActivity, and once SplashActivity, against the shared
 * AppTest.server. Each test stores a user and a saved page, builds the activity, then polls until
 * the fragment in R.id.main_content is the expected one. Every controller built through main is
 * recorded in opened, so close can tear it down after the test and earlier activities do not react
 * to later broadcasts. Tests that change server state, such as versionCode, set it back in a
 * finally block.
 */
package com.veltenix.gskonboard

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.intro.LanguageFragment
import app.page.AwardsFragment
import app.profile.CartFragment
import app.page.GstExpertFragment
import app.page.NotificationFragment
import app.page.ReviewsFragment
import app.prefs.PrefsStore
import app.profile.InviteFragment
import app.profile.MenuFragment
import app.profile.ProfileFragment
import app.utils.gson
import com.veltenix.gskonboard.view.activity.MainActivity
import com.veltenix.gskonboard.view.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Issue 7: the start, routing, header buttons, session refresh, logout and the update check. */
@RunWith(RobolectricTestRunner::class)
class MainTest {
    private val server = AppTest.server

    /**
     * Every controller main builds in a test, in order; close destroys them all afterwards.
     */
    private val opened = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Builds MainActivity and runs it through setup with the given launch intent (null for a plain
     * start), recording the controller for close.
     */
    private fun main(intent: Intent? = null): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened += it }

    /** Activities left running keep their AUTH_RECEIVER registered for the next tests' broadcasts. */
    @After
    fun close() = opened.forEach { runCatching { it.pause().stop().destroy() } }

    /**
     * The fragment now in the main container, or null when none is attached; tests poll it to
     * follow routing.
     */
    private fun ActivityController<MainActivity>.page() = get().supportFragmentManager.findFragmentById(R.id.main_content)

    /**
     * Stores a logged-in user and the page id the app resumes at; commit writes synchronously, so
     * the value is in place before the activity is built.
     */
    private fun returningUser(email: String, page: Int) = AppTest.loggedInUser(email).also {
        PrefsStore().prefs.edit().putInt("lastPageId", page).commit()
    }

    @Test
    fun newUserGoesFromSplashToTheLanguageScreen() {
        // A view link whose first path segment the splash passes on as the "segment" extra, as
        // asserted below.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/reviews/latest"))
        val splash = Robolectric.buildActivity(SplashActivity::class.java, link).setup().get()
        assertEquals("VERSION : 2.8", splash.findViewById<TextView>(R.id.version_name).text)
        var next: Intent? = null
        // The splash starts MainActivity only after a delay, so the test polls for the next
        // started activity and keeps it.
        AppTest.waitFor { shadowOf(splash).nextStartedActivity?.also { next = it } != null }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertEquals("reviews", next!!.getStringExtra("segment"))
        // Started with the splash's own intent, a new user with no stored session lands on the
        // language screen even though a segment was given.
        val main = main(next)
        AppTest.waitFor { main.page() is LanguageFragment }
    }

    @Test
    fun returningUserResumesAtTheSavedPageOrTheDeepLinkSegment() {
        returningUser("route@example.com", 16)
        val main = main()
        AppTest.waitFor { main.page() is AwardsFragment }
        // The deep-link segment wins over the saved page: 5 is stored, yet the activity started
        // with segment "reviews" shows the reviews page.
        PrefsStore().prefs.edit().putInt("lastPageId", 5).commit()
        val link = main(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("segment", "reviews"))
        AppTest.waitFor { link.page() is ReviewsFragment }
    }

    @Test
    fun headerButtonsOpenTheirScreensByTouch() {
        returningUser("header@example.com", 16)
        val main = main()
        val header = main.get().window.decorView
        // True when the label is found under the decor view; AppTest.label fails otherwise, and
        // runCatching turns that into false.
        fun shown(label: String) = runCatching { AppTest.label(header, label) }.isSuccess
        AppTest.waitFor { main.page() is AwardsFragment }
        // Each header label opens its screen, and back returns to the awards page before the next
        // label is tried.
        mapOf("Menu" to MenuFragment::class, "Profile" to ProfileFragment::class, "Invite" to InviteFragment::class,
            "Alerts" to NotificationFragment::class).forEach { (label, screen) ->
            AppTest.tap(header, label)
            AppTest.waitFor { screen.isInstance(main.page()) }
            assertFalse(shown("Menu")) // these pages have their own back; the header shows on the onboarding pages
            main.get().onBackPressedDispatcher.onBackPressed()
            AppTest.waitFor { main.page() is AwardsFragment }
        }
        // The cart is left through the header's own Back label rather than the back dispatcher.
        AppTest.tap(header, "Cart")
        AppTest.waitFor { main.page() is CartFragment }
        assertFalse(shown("Cart")) // the cart's button and its word hide on the cart page
        AppTest.tap(header, "Back")
        AppTest.waitFor { main.page() is AwardsFragment }
        AppTest.tap(header, "Expert")
        AppTest.waitFor { main.page() is GstExpertFragment }
    }

    @Test
    fun resumeSendsTheDeviceTokenAndARefusedSessionOrAuthBroadcastLogsOut() {
        val user = returningUser("session@example.com", 16)
        val main = main()
        // Resuming sends the device token; the test waits for a non-empty one on the server for
        // this user, then compares it with the stored token.
        AppTest.waitFor { server.deviceTokens[user.user_id]?.isNotEmpty() == true }
        assertEquals(PrefsStore().getString("device_token"), server.deviceTokens[user.user_id])

        // A local broadcast on AUTH_RECEIVER logs out: the page turns to the language screen and
        // the message extra shows as a toast.
        LocalBroadcastManager.getInstance(main.get()).sendBroadcast(Intent("AUTH_RECEIVER").putExtra("message", "Signed in elsewhere"))
        AppTest.waitFor { main.page() is LanguageFragment }
        assertEquals("Signed in elsewhere", ShadowToast.getTextOfLatestToast())

        // A stored session whose user_id the server does not know is refused on the next start:
        // the language screen shows and the stored user is cleared.
        PrefsStore().putString("user_data", gson.toJsonTree(user).asJsonObject.apply { addProperty("user_id", "unknown") }.toString())
        val refused = main()
        AppTest.waitFor { refused.page() is LanguageFragment }
        assertNull(PrefsStore().getUser())
    }

    @Test
    fun logoutConfirmClearsTheSessionAndShowsTheLanguageScreen() {
        returningUser("logout@example.com", 16)
        val main = main()
        // Confirming through the dialog's Logout label clears the user and the saved page, so
        // lastPageId reads as the default 0.
        main.get().showLogoutDialog()
        AppTest.tap(ShadowDialog.getLatestDialog().window!!.decorView, "Logout")
        AppTest.waitFor { main.page() is LanguageFragment }
        assertNull(PrefsStore().getUser())
        assertEquals(0, PrefsStore().prefs.getInt("lastPageId", 0))
    }

    @Test
    fun aNewerServerVersionOpensTheUpdateDialog() {
        // With the server's versionCode raised to 24, starting the app shows the update dialog;
        // the finally puts 23 back for the other tests sharing the server.
        server.versionCode = 24
        try {
            main()
            // Polls until the latest dialog is the one holding the R.id.update view, then checks
            // it cannot be cancelled.
            AppTest.waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.update) != null }
            assertFalse(shadowOf(ShadowDialog.getLatestDialog()).isCancelable)
        } finally {
            server.versionCode = 23
        }
    }
}
