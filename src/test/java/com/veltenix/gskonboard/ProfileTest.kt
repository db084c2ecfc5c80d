/*
 * Robolectric tests that drive MainActivity through the profile, first-run profile form, photo
 * crop, menu, logout and invite pages against AppTest's local server, checking the screen, the
 * server's stored user and PrefsStore. Each test calls start() first, which stores a logged-in
 * user and a saved page id, clears AlertHelper.currentFragment, builds the activity and waits
 * until a page has a view. The helpers page, find, type and tap then all act on that current
 * fragment's view. clearPrefs runs before and after every test, so prefs and the language never
 * carry from one test to the next.
 */
package com.veltenix.gskonboard

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.intro.LanguageFragment
import app.navigation.AlertHelper
import app.page.FaqFragment
import app.page.GoalFragment
import app.page.VideoFragment
import app.prefs.PrefsStore
import app.profile.EditProfileFragment
import app.profile.InviteFragment
import app.profile.MenuFragment
import app.profile.ProfileFragment
import app.utils.language
import com.veltenix.gskonboard.AppTest.server
import com.veltenix.gskonboard.AppTest.waitFor
import com.veltenix.gskonboard.cropper.CropImageActivity
import com.veltenix.gskonboard.view.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class ProfileTest {
    /**
     * The activity from the latest start(). header reads its window, and the photo and invite
     * tests read the activities it started and its clipboard.
     */
    private lateinit var main: MainActivity
    /**
     * Id of the user start() logged in; tests look this user up on server to see what a save
     * stored there.
     */
    private lateinit var userId: String

    /** The prefs and language outlive a test: none of this test's state is left to another. */
    @Before @After
    fun clearPrefs() { PrefsStore().prefs.edit().clear().commit(); language = "en" }

    /** A stored user whose saved page is [page], and MainActivity started for them. */
    private fun start(email: String, page: Int = 17) {
        // The !! requires the returned user to carry an id. The saved page then picks where
        // MainActivity opens: the default 17 lands on the FAQ page in these tests, and 0 on the
        // first-run profile form.
        userId = AppTest.loggedInUser(email).user_id!!
        PrefsStore().prefs.edit().putInt("lastPageId", page).commit()
        // Cleared so the wait below passes only once the new activity has set its page, not on a
        // fragment left from an earlier start.
        AlertHelper.currentFragment = null
        // setup() takes the activity through create, start and resume before the wait.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { AlertHelper.currentFragment?.view != null }
    }

    /**
     * The page the app set last; the !! fails the test if there is none.
     */
    private fun page(): Fragment = AlertHelper.currentFragment!!
    /**
     * Ids are looked up only under the current page's view, so header controls go through
     * AppTest.tap(header, ...) instead.
     */
    private fun <T : View> find(id: Int): T = page().requireView().findViewById(id)
    /**
     * Replaces the whole text; an empty string clears the field, which the first-run test uses to
     * blank the name and the pincode.
     */
    private fun type(id: Int, text: String) = find<EditText>(id).setText(text)
    /**
     * Gathers every TextView's text under v, depth first. An EditText is a TextView, so typed
     * values count too; the age message and the invite rows are found this way.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lets frames run (lists lay out their rows, the menu's flip ends), and touches the label [text] once its button takes touches. */
    private fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    /**
     * Climbs from the label to the first ancestor with a click listener, because the label is
     * often not the clickable view itself. If no ancestor has one, v ends at the root and the wait
     * passes at once.
     */
    private fun tap(text: String, root: View = page().requireView()) {
        frames()
        val label = AppTest.label(root, text)
        var v: View = label
        while (!v.hasOnClickListeners() && v.parent is View) v = v.parent as View
        waitFor { frames(); v.isClickable || !v.hasOnClickListeners() } // a tap is lost while the app holds the button off
        AppTest.touch(label)
    }
    /**
     * The whole window, so labels outside the current page's view, such as Profile, Menu and
     * Invite, can be reached.
     */
    private val header get() = main.window.decorView
    /**
     * The language sheet and the logout prompt are searched under the latest dialog's window,
     * since they are not under the page's view.
     */
    private fun dialog() = ShadowDialog.getLatestDialog().window!!.decorView

    /**
     * Requires both the page's class and a created view, so a find() after it has a view to
     * search.
     */
    private fun shows(type: KClass<out Fragment>) = waitFor { type.isInstance(AlertHelper.currentFragment) && page().view != null }

    @Test
    fun profileShowsTheUserAndAgentAndAnEditSavedThereIsSeenOnServerAndProfile() {
        start("profile@example.com")
        AppTest.tap(header, "Profile")
        shows(ProfileFragment::class)
        assertEquals("Test User", find<TextView>(R.id.name).text.toString())
        assertEquals("profile@example.com", find<TextView>(R.id.email).text.toString())
        // Waits until the agent's placeholder text is replaced before going on to the edit form.
        waitFor { find<TextView>(R.id.expert_name_val).text.toString() != ". . ." }

        tap("Edit")
        shows(EditProfileFragment::class)
        type(R.id.input_name, "Meera Rao")
        type(R.id.input_age, "30")
        type(R.id.input_pincode, "400001")
        // The pincode fills the city from a lookup; waiting for it means Save sends all five
        // fields the server check below expects.
        waitFor { find<EditText>(R.id.input_city).text.toString() == "Mumbai" }
        tap("Save")
        shows(ProfileFragment::class)
        waitFor { find<TextView>(R.id.name).text.toString() == "Meera Rao" }
        val stored = server.user(userId)!!
        // One assert over the five stored fields in order, joined with |, e.g.
        // name|30|400001|city|state.
        assertEquals("Meera Rao|30|400001|Mumbai|Maharashtra", listOf("name", "age", "pincode", "city", "state").joinToString("|") { stored[it].asString })
        assertEquals("Meera Rao", PrefsStore().getUser()!!.name)
        // Back from the profile returns to the FAQ page this user started on.
        tap("Back")
        shows(FaqFragment::class)
    }

    @Test
    fun firstRunProfileRefusesBadFieldsAndASavedOneGoesOnToTheVideo() {
        // Saved page 0 makes the app open the profile form as on a first run.
        start("firstrun@example.com", 0)
        shows(EditProfileFragment::class)
        // With an empty name, Save focuses the name field rather than saving.
        type(R.id.input_name, "")
        tap("Save")
        assertTrue(find<EditText>(R.id.input_name).isFocused)
        type(R.id.input_name, "Ravi Das")
        // 17 is below the 18 to 65 range in the message, so Save is refused with that text.
        type(R.id.input_age, "17")
        tap("Save")
        waitFor { texts(main.window.decorView).contains("Age should be 18 to 65 years") }
        type(R.id.input_age, "40")
        type(R.id.input_pincode, "110001")
        waitFor { find<EditText>(R.id.input_state).text.toString() == "Delhi" }
        // Once the lookup has filled the state, the city field is shown as well.
        assertTrue(find<View>(R.id.input_city).isShown)
        // Cleared first so the next value is a fresh entry. 999999 gets no records, which the
        // toast reports and which hides both city and state.
        type(R.id.input_pincode, "")
        type(R.id.input_pincode, "999999")
        waitFor { ShadowToast.getTextOfLatestToast() == "No records found" }
        assertFalse(find<View>(R.id.input_city).isShown || find<View>(R.id.input_state).isShown)
        // With no city or state, Save stores nothing: the server still holds the default name.
        tap("Save")
        assertEquals("Test User", server.user(userId)!!["name"].asString)

        type(R.id.input_pincode, "110001")
        // The second lookup of 110001 must fill the city again before Save can pass.
        waitFor { find<EditText>(R.id.input_city).text.toString() == "Central Delhi" }
        tap("Save")
        shows(VideoFragment::class)
        assertEquals("Ravi Das", server.user(userId)!!["name"].asString)
        // A saved first-run profile moves the user's step to profile_done and the saved page id to
        // 1, the video page.
        assertEquals("profile_done", server.user(userId)!!["current_step"].asString)
        assertEquals(1, PrefsStore().prefs.getInt("lastPageId", 0))
    }

    @Test
    fun aCroppedPhotoIsUploadedAndItsUrlStored() {
        start("photo@example.com", 0)
        shows(EditProfileFragment::class)
        frames()
        // Touching the photo starts CropImageActivity for a result. The test acts for it by
        // writing a 50x50 JPEG to the cache and returning that file's Uri as RESULT_OK.
        AppTest.touch(find(R.id.profileImage))
        val crop = shadowOf(main).nextStartedActivityForResult
        assertEquals(CropImageActivity::class.java.name, crop.intent.component!!.className)
        val file = File(main.cacheDir, "cropped.jpg")
        file.outputStream().use { Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // Two waits in order: the upload reaches the server first, then the app saves that same
        // URL in the stored user.
        waitFor { server.user(userId)!!["profile_url"].asString.isNotEmpty() }
        waitFor { PrefsStore().getUser()!!.profile_url == server.user(userId)!!["profile_url"].asString }
    }

    @Test
    fun menuSubRowsOpenTheirPagesAndTheLanguageSheetStoresTheChoice() {
        AppTest.workOnline()
        start("menu@example.com")
        AppTest.tap(header, "Menu")
        shows(MenuFragment::class)
        tap("Onboarding Steps")
        assertFalse(runCatching { AppTest.label(page().requireView(), "Logout") }.isSuccess) // the main panel hides under its sub menu
        tap("Back") // the sub menu's own Back turns to the main panel; the menu stays open
        waitFor { runCatching { AppTest.label(page().requireView(), "Logout") }.isSuccess }
        shows(MenuFragment::class)
        tap("Onboarding Steps")
        tap("Your Goal")
        shows(GoalFragment::class)

        start("menu@example.com") // the goal page has no header: the app anew, at the FAQ page
        AppTest.tap(header, "Menu")
        shows(MenuFragment::class)
        tap("Language")
        // The Language row opens a dialog, so the choice is searched under the dialog's window,
        // not the page.
        tap("हिन्दी", dialog())
        // The choice ends up in three places: in prefs, in the language global, and on the server
        // for this user.
        assertEquals("hi", PrefsStore().getString("selected_lang_id"))
        assertEquals("hi", language)
        waitFor { server.languages[userId] == "hi" }
        AppTest.withoutCrashes { // the menu closes before its labels follow the language, 500 ms on
            tap("Close")
            shows(FaqFragment::class)
            // The sleep outlasts the 500 ms delay named above, and frames() then runs what was
            // posted after the close.
            Thread.sleep(600)
            frames()
        }
    }

    @Test
    fun logoutFromMenuOrProfileAsksFirstAndThenEndsTheSession() {
        start("logout@example.com")
        AppTest.tap(header, "Menu")
        shows(MenuFragment::class)
        tap("Logout")
        // Cancel keeps the session: the stored user is still this one.
        tap("Cancel", dialog())
        assertEquals(userId, PrefsStore().getUser()?.user_id)
        tap("Close")
        shows(FaqFragment::class)

        AppTest.tap(header, "Profile")
        shows(ProfileFragment::class)
        tap("Logout")
        // This second Logout is the dialog's confirm button; after it the stored user is gone and
        // the app is back at the language page.
        tap("Logout", dialog())
        shows(LanguageFragment::class)
        assertNull(PrefsStore().getUser())
    }

    @Test
    fun inviteShowsTheOwnCodeAndTheReferredUsersAndItsButtonsCopyAndShare() {
        // The friend is created first with a phone number, so once it is referred by the inviter's
        // code it shows in the invite list under that number.
        val friend = AppTest.loggedInUser("friend@example.com", "9111111111")
        start("inviter@example.com")
        val code = server.user(userId)!!["your_refer_code"].asString
        // Calls the API directly and blocks, marking the friend as referred by the inviter's code,
        // so the invite page has a row to load.
        kotlinx.coroutines.runBlocking {
            api.ApiClient.createService(server.baseUrl() + "/").setReferredBy("updatereferby", code, friend.user_id)
        }
        AppTest.tap(header, "Invite")
        shows(InviteFragment::class)
        assertTrue(find<TextView>(R.id.referral_code).text.toString().contains(code))
        // frames() inside the wait lets the list lay out its rows; the loaded number is also kept
        // in prefs under contact_no.
        waitFor { frames(); texts(page().requireView()).contains("9111111111") }
        assertTrue(PrefsStore().getString("contact_no").contains("9111111111"))

        tap("Copy Link")
        // Copy Link puts the bare code on the clipboard, not a link.
        assertEquals(code, main.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        tap("Share on chat")
        val chat = shadowOf(main).nextStartedActivity
        // Share on chat targets one chat app's package directly with the code in the text, while
        // More opens the system chooser.
        assertEquals("com.whatsapp", chat.`package`)
        assertTrue(chat.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
        tap("More")
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).nextStartedActivity.action)
    }
}
