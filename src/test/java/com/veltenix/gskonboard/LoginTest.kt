package com.veltenix.gskonboard

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.intro.LanguageFragment
import app.intro.PayNukeFragment
import app.login2.EmailVerifyFragment
import app.login2.GoogleLoginFragment
import app.login2.LoginFragment
import app.login2.OtpVerifyFragment
import app.login2.OtpVerifyFragment2
import app.prefs.PrefsStore
import app.profile.EditProfileFragment
import app.ui.binding.AbstractCardBinding
import app.ui.binding.ImageTextItemBinding
import com.google.android.gms.auth.api.signin.SignInActivity
import com.veltenix.gskonboard.view.activity.MainActivity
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
    private lateinit var activity: MainActivity

    private fun start() { activity = Robolectric.buildActivity(MainActivity::class.java).setup().get() }
    private fun page(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.main_content)
    private fun <T : View> view(id: Int): T = page()!!.requireView().findViewById(id)
    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)
    private fun click(id: Int) = view<View>(id).performClick()
    private fun await(done: () -> Boolean) = AppTest.waitFor(done)
    private fun marked(id: Int) = shadowOf(view<View>(id).background).createdFromResId == R.drawable.edit_error
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Row [pos] of the last list on the page, once laid out. */
    private fun row(pos: Int): View {
        var list = page()!!.requireView()
        while (list !is RecyclerView) list = (list as ViewGroup).getChildAt(list.childCount - 1)
        await { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** The app's prefs and language outlive a test (CommonUtilsKt.app is the first test's application). */
    @Before @After
    fun clearPrefs() { PrefsStore().prefs.edit().clear().commit(); language = "en" }

    /** A new user's start: picks Hindi, goes past the intro to the sign-in screen. */
    private fun openSignIn() {
        start()
        assertTrue(page() is LanguageFragment)
        DataBindingUtil.getBinding<AbstractCardBinding>(row(1))!!.container.performClick()
        click(R.id.next)
        await { page() is PayNukeFragment }
        assertEquals("hi", PrefsStore().getString("selected_lang_id"))
        DataBindingUtil.getBinding<ImageTextItemBinding>(row(0))!!.lay.performClick()
        await { page() is GoogleLoginFragment }
    }

    /** Google sign-in as a new user; ends on the mobile login of that user. */
    private fun signInWithGoogle(email: String) {
        googleAccount(email)
        await { page() is LoginFragment }
    }

    private fun googleAccount(email: String) {
        openSignIn()
        click(R.id.gmailLogin)
        val signIn = shadowOf(activity).nextStartedActivityForResult
        assertEquals(SignInActivity::class.java.name, signIn.intent.component!!.className)
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK,
            Intent().putExtra(SignInActivity.EXTRA_EMAIL, email).putExtra(SignInActivity.EXTRA_NAME, "Asha Rao"))
    }

    @Test
    fun newUserChoosesLanguageSignsInWithGoogleVerifiesMobileAndStaysLoggedIn() {
        AppTest.workOnline()
        signInWithGoogle("asha@example.com")
        val user = server.userByEmail("asha@example.com")
        assertEquals("Asha Rao", user.get("name").asString)
        await { server.languages[user.get("user_id").asString] == "hi" }
        type(R.id.input_mobile, "9811122233")
        click(R.id.verify)
        await { page() is OtpVerifyFragment2 }
        type(R.id.pinView, server.lastOtp("9811122233"))
        click(R.id.verify)
        await { page() is OtpVerifyFragment }
        assertEquals("9811122233", server.userByEmail("asha@example.com").get("mobile").asString)
        assertEquals("9811122233", PrefsStore().getUser()!!.mobile)
        click(R.id.go_profile)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        start()
        assertTrue(page() is EditProfileFragment)
    }

    @Test
    fun userWithMobileSignsInWithGoogleStraightToMain() {
        val mobile = AppTest.loggedInUser("back@example.com").mobile
        PrefsStore().putString("user_data", "")
        googleAccount("back@example.com")
        await { activity.isFinishing }
        assertEquals(1, shadowOf(activity).nextStartedActivity.getIntExtra("is_open", 0))
        assertEquals(mobile, PrefsStore().getUser()!!.mobile)
    }

    @Test
    fun wrongOrEmptyMobileOtpAndReferralCodeShowTheirMessages() {
        val referrer = AppTest.loggedInUser("referrer@example.com").your_refer_code
        PrefsStore().putString("user_data", "")
        signInWithGoogle("ravi@example.com")
        click(R.id.verify)
        assertTrue(marked(R.id.input_mobile))
        type(R.id.input_mobile, "98111")
        click(R.id.verify)
        assertTrue(marked(R.id.input_mobile))
        type(R.id.input_referral, "ABCDEF")
        click(R.id.verifyReferral)
        await { toast() == "Invalid referral code" }
        type(R.id.input_mobile, "9811144455")
        click(R.id.verify)
        assertEquals("Enter Valid Referral Code", view<EditText>(R.id.input_referral).error)
        type(R.id.input_referral, referrer)
        click(R.id.verifyReferral)
        await { view<View>(R.id.verifyReferral).visibility == View.GONE }
        click(R.id.verify)
        await { page() is OtpVerifyFragment2 }
        click(R.id.verify)
        assertEquals("Enter 4 Digit OTP Number", toast())
        click(R.id.resend)
        await { toast() == "OTP sent to 9811144455" }
        val otp = server.lastOtp("9811144455")
        type(R.id.pinView, if (otp == "1111") "2222" else "1111")
        click(R.id.verify)
        await { toast() == "Invalid OTP" }
        type(R.id.pinView, otp)
        click(R.id.verify)
        await { page() is OtpVerifyFragment }
        assertEquals(referrer, server.userByEmail("ravi@example.com").get("refer_by").asString)
    }

    @Test
    fun typedEmailIsCheckedAndVerifiedByCodeBeforeLogin() {
        openSignIn()
        click(R.id.verify)
        assertTrue(marked(R.id.input_email))
        type(R.id.input_email, "mina.example.com")
        click(R.id.verify)
        assertTrue(marked(R.id.input_email))
        type(R.id.input_email, "mina@example.com")
        click(R.id.verify)
        await { page() is EmailVerifyFragment && server.lastEmailCode("mina@example.com") != null }
        click(R.id.verify)
        assertEquals(JSONObject(readAssetFile("hi/login.json")).getString("enter_valid_otp"), toast())
        val code = server.lastEmailCode("mina@example.com")
        type(R.id.pinView, if (code == "1111") "2222" else "1111")
        click(R.id.verify)
        await { toast() == "Invalid verification code" }
        type(R.id.pinView, code)
        click(R.id.verify)
        await { page() is LoginFragment }
        assertEquals(server.userByEmail("mina@example.com").get("user_id").asString, PrefsStore().getUser()!!.user_id)
    }
}
