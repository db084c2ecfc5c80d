/*
 * Walks a new or returning user through the login screens of MainActivity against the local
 * server: language choice, Google sign-in through SignInActivity's form, e-mail code verification,
 * mobile OTP and referral code. Every step is a touch on a visible label or button, followed by
 * waiting on the page, a toast or the server's stored data. Expected texts come from the Hindi
 * login strings asset, so they match what the screens show after Hindi is picked. Prefs and
 * language are cleared around each test so that no test sees another's user.
 */
package com.veltenix.gskonboard

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.intro.LanguageFragment
import app.intro.PayNukeFragment
import app.login2.EmailVerifyFragment
import app.login2.GoogleLoginFragment
import app.login2.LoginFragment
import app.login2.VerifySuccessFragment
import app.login2.OtpVerifyFragment
import app.prefs.PrefsStore
import app.profile.EditProfileFragment
import com.google.android.gms.auth.api.signin.SignInActivity
import com.veltenix.gskonboard.view.activity.MainActivity
import app.utils.fromHtmlCompat
import app.utils.language
import app.utils.readAssetFile
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = AppTest.server
    /**
     * Replaced on every start, so later calls act on the newest MainActivity.
     */
    private lateinit var activity: MainActivity

    /**
     * setup runs the activity through create, start and resume, so its first page is ready to be
     * found.
     */
    private fun start() { activity = Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private fun page(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_content)
    private fun <T : View> view(id: Int): T = page()!!.requireView().findViewById(id)
    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)
    /** Touches the word [text] shown on the page. */
    private fun tap(text: String) = AppTest.tap(page()!!.requireView(), text)
    /** Touches the labelled button [id] itself (two on a page may show one word), once its last touch has worn off. */
    private fun touch(id: Int) { await { view<View>(id).isClickable }; AppTest.touch(view(id)) }
    /** A text of the login screens in the chosen language (Hindi), as shown. */
    private fun word(key: String) = fromHtmlCompat(JSONObject(readAssetFile("hi/login.json")).getString(key)).toString()
    private fun await(done: () -> Boolean) = AppTest.waitFor(done)
    /**
     * An input is marked as wrong when its background was created from the edit_error drawable.
     */
    private fun marked(id: Int) = shadowOf(view<View>(id).background).createdFromResId == R.drawable.edit_error
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The app's prefs and language outlive a test (CommonUtilsKt.app is the first test's application). */
    @Before @After
    fun clearPrefs() { PrefsStore().prefs.edit().clear().commit(); language = "en" }

    /** A new user's start: picks Hindi, goes past the intro to the sign-in screen. */
    private fun openSignIn() {
        start()
        // A zero height would leave no label on screen for tap to find.
        await { page() is LanguageFragment && page()!!.requireView().height > 0 }
        tap("हिन्दी")
        tap("Next")
        await { page() is PayNukeFragment }
        // Choosing Hindi is stored under "selected_lang_id" before the intro moves on.
        assertEquals("hi", PrefsStore().getString("selected_lang_id"))
        tap("Next")
        await { page() is GoogleLoginFragment }
    }

    /** Google sign-in as a new user; ends on the mobile login of that user. */
    private fun signInWithGoogle(email: String) {
        googleAccount(email)
        await { page() is LoginFragment }
    }

    /** Signs in through the sign-in stand-in's form, typed and touched as a user does. */
    private fun googleAccount(email: String) {
        openSignIn()
        tap(word("sign_in_google"))
        // The sign-in request is taken from the activity's started queue, so it cannot be read
        // twice.
        val started = shadowOf(activity).nextStartedActivityForResult
        val form = Robolectric.buildActivity(SignInActivity::class.java, started.intent).setup().get()
        // The form's first content child holds the fields: the e-mail first, the name second.
        val fields = (form.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup)
        (fields.getChildAt(0) as EditText).setText(email)
        (fields.getChildAt(1) as EditText).setText("Asha Rao")
        AppTest.tap(form.window.decorView, "Sign in")
        // Signing in finishes the form, and its result is then handed back to MainActivity.
        assertTrue(form.isFinishing)
        shadowOf(activity).receiveResult(started.intent, shadowOf(form).resultCode, shadowOf(form).resultIntent)
    }

    @Test
    fun newUserChoosesLanguageSignsInWithGoogleVerifiesMobileAndStaysLoggedIn() {
        // The language sync runs as queued work, which only runs once the network is marked
        // usable.
        AppTest.workOnline()
        signInWithGoogle("asha@example.com")
        // Google sign-in creates the user on the server, with the typed name.
        val user = server.userByEmail("asha@example.com")
        assertEquals("Asha Rao", user.get("name").asString)
        await { server.languages[user.get("user_id").asString] == "hi" }
        type(R.id.input_mobile, "9811122233")
        touch(R.id.verify)
        await { page() is OtpVerifyFragment }
        // The OTP is the one the server recorded for this mobile.
        type(R.id.pinView, server.lastOtp("9811122233"))
        touch(R.id.verify)
        await { page() is VerifySuccessFragment }
        assertEquals("9811122233", server.userByEmail("asha@example.com").get("mobile").asString)
        // Verification updates both the server's user and the stored user with the mobile.
        assertEquals("9811122233", PrefsStore().getUser()!!.mobile)
        tap(word("go_profile"))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // A fresh start now opens EditProfileFragment, because the verified user is kept in prefs.
        start()
        assertTrue(page() is EditProfileFragment)
    }

    @Test
    fun userWithMobileSignsInWithGoogleStraightToMain() {
        val mobile = AppTest.loggedInUser("back@example.com").mobile
        // An empty user_data leaves the app logged out while the server still holds the user and
        // its mobile.
        PrefsStore().putString("user_data", "")
        googleAccount("back@example.com")
        await { activity.isFinishing }
        // A user who already has a mobile goes straight to MainActivity, with is_open 1.
        assertEquals(1, shadowOf(activity).nextStartedActivity.getIntExtra("is_open", 0))
        assertEquals(mobile, PrefsStore().getUser()!!.mobile)
    }

    @Test
    fun wrongOrEmptyMobileOtpAndReferralCodeShowTheirMessages() {
        val referrer = AppTest.loggedInUser("referrer@example.com").your_refer_code
        PrefsStore().putString("user_data", "")
        signInWithGoogle("ravi@example.com")
        // Touching verify with an empty mobile, and then with five digits, only marks the field.
        touch(R.id.verify)
        assertTrue(marked(R.id.input_mobile))
        type(R.id.input_mobile, "98111")
        touch(R.id.verify)
        assertTrue(marked(R.id.input_mobile))
        // The referral code of an existing user is valid.
        type(R.id.input_referral, referrer)
        touch(R.id.verifyReferral)
        await { view<View>(R.id.verifyReferral).visibility == View.GONE }
        // Once verified, the code is shown followed by the verified text, and label fails if that
        // is not on screen.
        AppTest.label(page()!!.requireView(), referrer + " " + word("code_verified"))
        // Cancel clears the referral field.
        tap("Cancel")
        assertEquals("", view<EditText>(R.id.input_referral).text.toString())
        type(R.id.input_referral, "ABCDEF")
        touch(R.id.verifyReferral)
        await { toast() == "Invalid referral code" }
        type(R.id.input_mobile, "9811144455")
        touch(R.id.verify)
        // An unverified referral code blocks the mobile step with an error on the referral field.
        assertEquals("Enter Valid Referral Code", view<EditText>(R.id.input_referral).error)
        type(R.id.input_referral, referrer)
        touch(R.id.verifyReferral)
        await { view<View>(R.id.verifyReferral).visibility == View.GONE }
        touch(R.id.verify)
        await { page() is OtpVerifyFragment }
        // Back returns to the mobile login, and verify there leads to the OTP screen again.
        tap("Back")
        await { page() is LoginFragment && view<View>(R.id.verify).isShown }
        touch(R.id.verify)
        await { page() is OtpVerifyFragment }
        touch(R.id.verify)
        // An empty PIN gives the four-digit toast at once, without waiting.
        assertEquals("Enter 4 Digit OTP Number", toast())
        tap(word("req_again"))
        await { toast() == "OTP sent to 9811144455" }
        val otp = server.lastOtp("9811144455")
        // The wrong code is chosen to differ from the real one: "2222" if the OTP is "1111", else
        // "1111".
        type(R.id.pinView, if (otp == "1111") "2222" else "1111")
        touch(R.id.verify)
        await { toast() == "Invalid OTP" }
        type(R.id.pinView, otp)
        touch(R.id.verify)
        await { page() is VerifySuccessFragment }
        // The server records the referrer's code against the new user.
        assertEquals(referrer, server.userByEmail("ravi@example.com").get("refer_by").asString)
    }

    @Test
    fun typedEmailIsCheckedAndVerifiedByCodeBeforeLogin() {
        openSignIn()
        tap(word("verify"))
        // An empty e-mail, and then one without an @, only marks the field.
        assertTrue(marked(R.id.input_email))
        type(R.id.input_email, "mina.example.com")
        tap(word("verify"))
        assertTrue(marked(R.id.input_email))
        type(R.id.input_email, "mina@example.com")
        tap(word("verify"))
        // A valid e-mail opens the code screen, and the server records a code for it.
        await { page() is EmailVerifyFragment && server.lastEmailCode("mina@example.com") != null }
        tap("Back")
        await { page() is GoogleLoginFragment }
        // The toast count is taken first, so only a new "code sent" toast ends the next wait, not
        // one left from the first visit.
        val toasts = ShadowToast.shownToastCount()
        tap(word("verify"))
        val sent = "Verification code sent to mina@example.com"
        await { page() is EmailVerifyFragment && ShadowToast.shownToastCount() > toasts && toast() == sent }
        tap(word("verify_email"))
        // An empty code gives the enter_valid_otp text.
        assertEquals(word("enter_valid_otp"), toast())
        tap(word("req_again"))
        await { toast() == sent }
        val code = server.lastEmailCode("mina@example.com")
        // As with the OTP, the wrong code is chosen so it can never equal the real one.
        type(R.id.pinView, if (code == "1111") "2222" else "1111")
        tap(word("verify_email"))
        await { toast() == "Invalid verification code" }
        type(R.id.pinView, code)
        tap(word("verify_email"))
        await { page() is LoginFragment }
        // A correct code signs in the server's user for this e-mail and stores it as the app's
        // user.
        assertEquals(server.userByEmail("mina@example.com").get("user_id").asString, PrefsStore().getUser()!!.user_id)
    }
}
