package com.veltenix.gskonboard

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import app.navigation.AlertHelper
import app.page.GstExpertFragment
import app.prefs.PrefsStore
import app.profile.CartFragment
import app.profile.ProfileFragment
import app.utils.formatRupees
import app.utils.language
import com.razorpay.Checkout
import com.veltenix.gskonboard.AppTest.server
import com.veltenix.gskonboard.AppTest.waitFor
import com.veltenix.gskonboard.view.activity.MainActivity
import com.veltenix.gskonboard.view.activity.Payments
import localapi.LocalApiServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import java.time.Duration
import page.OfferFragment

@RunWith(RobolectricTestRunner::class)
class CartTest {
    private lateinit var main: MainActivity
    private lateinit var userId: String
    private lateinit var cart: CartFragment

    /** The prefs and language outlive a test: none of this test's state is left to another. */
    @Before @After
    fun clearPrefs() { PrefsStore().prefs.edit().clear().commit(); language = "en" }

    /** A stored user with plan A in the cart, the app started, and the cart opened from the header. */
    private fun openCart(email: String) {
        userId = AppTest.loggedInUser(email).user_id!!
        PrefsStore().prefs.edit().putInt("lastPageId", 17).putString("PLAN_NAME", "A").commit()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitFor { PrefsStore().getString("get_offer2").isNotEmpty() }
        main.findViewById<View>(R.id.cartClick).performClick()
        waitFor { (AlertHelper.currentFragment as? CartFragment)?.model?.coupons?.isNotEmpty() == true }
        cart = AlertHelper.currentFragment as CartFragment
    }

    private fun <T : View> find(id: Int): T = cart.requireView().findViewById(id)
    private fun dialogTexts(v: View = AlertHelper.currentDialog!!.window!!.decorView): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { dialogTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun applyCode(code: String) {
        find<EditText>(R.id.input_code).setText(code)
        find<View>(R.id.apply).performClick()
        waitFor { true }
    }

    /** Taps pay and starts the Payments page the cart asked for, up to its create-order request. */
    private fun pay(): Pair<android.content.Intent, ActivityController<Payments>> {
        val orders = server.orders().size
        find<View>(R.id.paymentLay).performClick()
        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).nextStartedActivityForResult.intent
        val payments = Robolectric.buildActivity(Payments::class.java, request).create()
        val end = System.currentTimeMillis() + 10_000
        while (server.orders().size == orders) check(System.currentTimeMillis() < end).also { Thread.sleep(20) }
        return request to payments
    }

    /** Closes the page's last dialog and hands its result back to the cart. */
    private fun finish(request: android.content.Intent, payments: ActivityController<Payments>, button: Int) {
        AlertHelper.currentDialog!!.findViewById<View>(button).performClick()
        waitFor { payments.get().isFinishing }
        shadowOf(main).receiveResult(request, shadowOf(payments.get()).resultCode, shadowOf(payments.get()).resultIntent)
        waitFor { true }
    }

    @Test
    @Config(qualifiers = "h1000dp") // the coupon rows on screen
    fun aCouponForThePlanLowersTheTotalAndOneForAnotherPlanIsRefused() {
        openCart("coupon@example.com")
        val total = 3999 * 1.18
        assertEquals(total.formatRupees(), find<TextView>(R.id.totalAmount).text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val rows = ArrayList<View>().also { cart.requireView().findViewsWithText(it, "FLAT500", View.FIND_VIEWS_WITH_TEXT) }
        (rows.first().parent as View).findViewById<View>(R.id.redeem).performClick()
        waitFor { true }
        assertTrue(dialogTexts().contains("Not Applicable. Only for Plan B"))
        applyCode("nothing")
        assertTrue(dialogTexts().contains("Coupon code not exits"))
        applyCode("start5")
        assertEquals((total - 3999 * 0.05).formatRupees(), find<TextView>(R.id.totalAmount).text.toString())
        find<View>(R.id.apply).performClick()
        waitFor { true }
        assertEquals(total.formatRupees(), find<TextView>(R.id.totalAmount).text.toString())
        find<View>(R.id.deleteCart).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rightClick).performClick()
        waitFor { AlertHelper.currentFragment is OfferFragment }
        assertEquals("", PrefsStore().getString("PLAN_NAME"))
    }

    @Test
    fun checkoutUnpaidEndsInTheFailedDialogAndAPaidOneBuysThePlan() {
        openCart("buyer@example.com")
        applyCode("START5")
        val (request, payments) = pay()
        payments.start().resume().visible()
        waitFor { AlertHelper.currentDialog?.isShowing == true && dialogTexts().contains("Payment failed") }
        assertEquals("failed", server.orders().last()["status"].asString)
        assertEquals("START5", server.orders().last()["coupon_code"].asString)
        finish(request, payments, R.id.close)
        assertTrue(find<View>(R.id.paymentLay).isEnabled)
        assertEquals("", server.user(userId)!!["plan_purchased"].asString)

        val (request2, payments2) = pay()
        val orderId = server.orders().last()["order_id"].asString
        Checkout.payNextForTest("pay_test1", LocalApiServer.sign(orderId, "pay_test1"))
        payments2.start().resume().visible()
        waitFor { AlertHelper.currentDialog?.isShowing == true && dialogTexts().contains("Payment successful") }
        assertEquals("A", server.user(userId)!!["plan_purchased"].asString)
        finish(request2, payments2, R.id.cancel)
        waitFor { AlertHelper.currentFragment is GstExpertFragment }
        assertEquals("A", main.model.user!!.plan_purchased)
        assertEquals("", PrefsStore().getString("PLAN_NAME"))
        main.findViewById<View>(R.id.profileClick1).performClick()
        waitFor { (AlertHelper.currentFragment as? ProfileFragment)?.view != null }
        assertEquals("Your RM Details", AlertHelper.currentFragment!!.requireView().findViewById<TextView>(R.id.personal_assistant).text.toString())
    }
}
