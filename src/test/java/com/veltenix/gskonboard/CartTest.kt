/*
 * Drives the cart page end to end against the local server: plan choice, coupons, totals with and
 * without tax, and checkout through the Payments activity. openCart logs a user in, stores a plan
 * and starts MainActivity, then opens the cart from the header. pay waits until the server records
 * a new order, and finish closes the Payments dialog and hands its result back to MainActivity by
 * hand. Checkout's test hooks decide whether the next payment fails or succeeds.
 */
package com.veltenix.gskonboard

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
import page.OfferFragment

@RunWith(RobolectricTestRunner::class)
class CartTest {
    private lateinit var main: MainActivity
    private lateinit var userId: String
    private lateinit var cart: CartFragment

    /** The prefs, language and last dialog outlive a test: none of this test's state is left to another. */
    @Before @After
    fun clearPrefs() { PrefsStore().prefs.edit().clear().commit(); language = "en"; AlertHelper.currentDialog = null }

    /** A stored user with [plan] in the cart, the app started, and the cart opened by a touch on the header's Cart. */
    private fun openCart(email: String, plan: String = "A") {
        // !! fails the test early if the server returned a user without an id.
        userId = AppTest.loggedInUser(email).user_id!!
        // The page id and PLAN_NAME are committed before the activity starts. An empty plan gives
        // the empty cart.
        PrefsStore().prefs.edit().putInt("lastPageId", 17).putString("PLAN_NAME", plan).commit()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The app stores "get_offer2" once its offers load, and only after that is the header
        // tapped.
        waitFor { PrefsStore().getString("get_offer2").isNotEmpty() }
        AppTest.tap(main.window.decorView, "Cart")
        // An empty cart loads no coupons, so the wait ends at once for it.
        waitFor { (AlertHelper.currentFragment as? CartFragment)?.model?.coupons?.isNotEmpty() == true || plan.isEmpty() }
        cart = AlertHelper.currentFragment as CartFragment
        waitFor { cart.view != null }
    }

    private fun <T : View> find(id: Int): T = cart.requireView().findViewById(id)
    /**
     * All TextViews in the dialog are gathered, including hidden ones, unlike AppTest.labels.
     */
    private fun dialogTexts(v: View = AlertHelper.currentDialog!!.window!!.decorView): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { dialogTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Touches the label [text] under [root] and lets the app answer. */
    private fun tap(text: String, root: View = cart.requireView()) {
        AppTest.tap(root, text)
        // waitFor with a condition that always holds still idles the main looper once, so the
        // app's answer to the tap runs.
        waitFor { true }
    }

    /** The alert says [text]; its OK closes it. */
    private fun alertSays(text: String) {
        assertTrue(dialogTexts().contains(text))
        // Only the cart's currently tracked dialog is searched for OK.
        tap("OK", AlertHelper.currentDialog!!.window!!.decorView)
    }

    private fun applyCode(code: String) {
        // setText fills the field directly, without key events.
        find<EditText>(R.id.input_code).setText(code)
        tap("Apply")
    }

    /** Touches the pay bar and starts the Payments page the cart asked for. */
    private fun openPayments(): Pair<android.content.Intent, ActivityController<Payments>> {
        tap("Proceed to Pay")
        // peek does not consume the queued start, so the following line can still take it.
        waitFor { shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).nextStartedActivityForResult.intent
        // The page is only created here and not started, so a test can queue a checkout answer
        // before calling start and resume.
        return request to Robolectric.buildActivity(Payments::class.java, request).create()
    }

    /** openPayments, up to its create-order request. */
    private fun pay(): Pair<android.content.Intent, ActivityController<Payments>> {
        // The order count before paying is the baseline, and only a new order ends the wait.
        val orders = server.orders().size
        val started = openPayments()
        val end = System.currentTimeMillis() + 10_000
        // check fails after 10 s, and also sleeps 20 ms between reads of the server's order list.
        while (server.orders().size == orders) check(System.currentTimeMillis() < end).also { Thread.sleep(20) }
        return started
    }

    /** The server charges (in paise) the total that the cart shows. */
    private fun chargedAsShown() {
        val paise = server.orders().last()["amount"].asString.toLong()
        // The shown total is rounded to paise before comparing, which avoids float error. A plan A
        // total of 4718.82 must be charged as 471882.
        assertEquals(Math.round(cart.pTotal * 100), paise)
        // The shown text must equal the charged paise turned back into rupees, so the display and
        // the charge agree in both directions.
        assertEquals(find<TextView>(R.id.totalAmount).text.toString(), (paise / 100.0).formatRupees())
    }

    /** Closes the page's last dialog and hands its result back to the cart. */
    private fun finish(request: android.content.Intent, payments: ActivityController<Payments>, button: Int) {
        val v = AlertHelper.currentDialog!!.findViewById<View>(button)
        // Touching needs a laid-out view, so the test waits for a non-zero width.
        waitFor { v.width > 0 }
        AppTest.touch(v)
        waitFor { payments.get().isFinishing }
        // The result is delivered to MainActivity by hand, using the Payments page's code and
        // intent.
        shadowOf(main).receiveResult(request, shadowOf(payments.get()).resultCode, shadowOf(payments.get()).resultIntent)
        waitFor { true }
    }

    @Test
    fun anEmptyCartShowsOnlyChoosePlanWhichOpensTheOffers() {
        openCart("empty@example.com", "")
        // The plan name, the coupon input and the pay bar are all hidden for an empty cart.
        assertEquals(listOf(false, false, false), listOf(R.id.planName, R.id.input_code, R.id.paymentLay).map { find<View>(it).isShown })
        tap("Choose Plan")
        waitFor { AlertHelper.currentFragment is OfferFragment }
    }

    @Test
    fun aCouponForThePlanLowersTheTotalAndOneForAnotherPlanIsRefused() {
        openCart("coupon@example.com")
        assertEquals(false, find<View>(R.id.choosePlan).isShown)
        // Plan A's 3999 with 18% added gives 4718.82.
        val total = 3999 * 1.18
        assertEquals(total.formatRupees(), find<TextView>(R.id.totalAmount).text.toString())
        // Several coupon rows show Redeem, so the search is limited to the row that holds FLAT500.
        tap("Redeem", AppTest.label(cart.requireView(), "FLAT500").parent as View)
        alertSays("Not Applicable. Only for Plan B")
        applyCode("nothing")
        alertSays("Coupon code not exits")
        // A lower-case code is accepted. 5% of 3999, 199.95, is taken from the taxed total:
        // 4718.82 - 199.95 = 4518.87.
        applyCode("start5")
        assertEquals((total - 3999 * 0.05).formatRupees(), find<TextView>(R.id.totalAmount).text.toString())
        tap("Remove")
        assertEquals(total.formatRupees(), find<TextView>(R.id.totalAmount).text.toString())
        tap("Delete")
        // Delete asks for confirmation in a dialog, and Yes clears the plan and opens the offers.
        tap("Yes", ShadowDialog.getLatestDialog().window!!.decorView)
        waitFor { AlertHelper.currentFragment is OfferFragment }
        assertEquals("", PrefsStore().getString("PLAN_NAME"))
    }

    @Test
    fun planDIsChargedWithoutGstAsTheCartShowsIt() {
        openCart("jobplan@example.com", "D")
        // Plan D hides the tax row, and the charge must still match the total shown.
        assertEquals(false, find<View>(R.id.gstLay).isShown)
        applyCode("WELCOME10")
        pay()
        chargedAsShown()
    }

    @Test
    fun theServerRefusesACouponPastItsExpiry() {
        openCart("late@example.com")
        // The expired code is accepted in the cart. Only the server's order request refuses it.
        applyCode("OLD20")
        val orders = server.orders().size
        openPayments()
        waitFor { AlertHelper.currentDialog?.isShowing == true && dialogTexts().contains("Coupon expired") }
        // The refusal leaves no order on the server.
        assertEquals(orders, server.orders().size)
    }

    @Test
    fun checkoutUnpaidEndsInTheFailedDialogAndAPaidOneBuysThePlan() {
        openCart("buyer@example.com")
        applyCode("START5")
        val (request, payments) = pay()
        // Starting the page begins checkout. No answer is queued, so this first payment fails.
        payments.start().resume().visible()
        waitFor { AlertHelper.currentDialog?.isShowing == true && dialogTexts().contains("Payment failed") }
        assertEquals("failed", server.orders().last()["status"].asString)
        // The failed order still records the coupon that was applied.
        assertEquals("START5", server.orders().last()["coupon_code"].asString)
        chargedAsShown()
        finish(request, payments, R.id.close)
        // After the failed dialog closes, the pay bar must accept another try.
        assertTrue(find<View>(R.id.paymentLay).isEnabled)
        Checkout.failNextForTest("Network error") // an answer in plain text: the payment fails as well
        // The earlier failed dialog is held so that the next wait ends only on a new one.
        val failed = AlertHelper.currentDialog
        val (request3, payments3) = pay()
        payments3.start().resume().visible()
        waitFor { AlertHelper.currentDialog !== failed && dialogTexts().contains("Payment failed") }
        finish(request3, payments3, R.id.close)
        // Neither failure gave the user a plan.
        assertEquals("", server.user(userId)!!["plan_purchased"].asString)

        val (request2, payments2) = pay()
        val orderId = server.orders().last()["order_id"].asString
        // The success answer is signed over this order id and payment id, as the server expects.
        Checkout.payNextForTest("pay_test1", LocalApiServer.sign(orderId, "pay_test1"))
        payments2.start().resume().visible()
        waitFor { AlertHelper.currentDialog?.isShowing == true && dialogTexts().contains("Payment successful") }
        assertEquals("A", server.user(userId)!!["plan_purchased"].asString)
        // Closing the success dialog with cancel hands the result back, and the app moves on to
        // GstExpertFragment.
        finish(request2, payments2, R.id.cancel)
        waitFor { AlertHelper.currentFragment is GstExpertFragment }
        assertEquals("A", main.model.user!!.plan_purchased)
        // After the purchase the stored PLAN_NAME is empty, so the cart is empty again.
        assertEquals("", PrefsStore().getString("PLAN_NAME"))
        AppTest.tap(main.window.decorView, "Profile")
        waitFor { (AlertHelper.currentFragment as? ProfileFragment)?.view != null }
        // After a purchase, the profile shows the text for a user's relationship-manager details.
        assertEquals("Your RM Details", AlertHelper.currentFragment!!.requireView().findViewById<TextView>(R.id.personal_assistant).text.toString())
    }
}
