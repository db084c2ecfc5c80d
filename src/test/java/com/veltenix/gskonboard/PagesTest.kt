/*
 * Robolectric tests that walk the onboarding pages of MainActivity against the local API server,
 * tapping labels on screen as a finger would. Each test stores a user and a saved page id, then
 * restart builds the activity and waits for AlertHelper.currentFragment, the page under test, to
 * have a view. shows polls that page together with its visible texts, and waitFor also idles the
 * main looper in 20 ms steps so layouts and posted delays run between checks. Server effects are
 * read through server.user, and queued WorkManager updates are waited out with settled before the
 * next step is checked.
 */
package com.veltenix.gskonboard

import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import app.dialog.DialogUtils
import app.navigation.AlertHelper
import app.page.*
import app.prefs.PrefsStore
import app.profile.CartFragment
import app.utils.gson
import app.utils.language
import app.utils.setLocale
import com.google.gson.JsonParser
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.tabs.TabLayout
import com.veltenix.gskonboard.services.ApiWorker
import com.veltenix.gskonboard.view.activity.Payments
import org.robolectric.shadows.ShadowDialog
import com.veltenix.gskonboard.AppTest.server
import localapi.LocalApiServer
import com.veltenix.gskonboard.view.activity.MainActivity
import com.veltenix.gskonboard.view.WebLoad
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class PagesTest {
    /**
     * Set by start or directly by a test; server lookups and the per-user agent and RM picks use
     * it.
     */
    private lateinit var userId: String

    /** A stored user whose saved page is [page], and MainActivity started for them. */
    private fun start(email: String, page: Int): MainActivity {
        // The page id is committed after the user is stored and before restart, so the new
        // activity reads both.
        userId = AppTest.loggedInUser(email).user_id!!
        PrefsStore().prefs.edit().putInt("lastPageId", page).commit()
        return restart()
    }

    /**
     * The activity now running; restart destroys it before building the next, so at most one built
     * here is alive.
     */
    private var running: ActivityController<MainActivity>? = null

    /** A new start of the app (the one running, if any, ends first). */
    private fun restart(): MainActivity {
        running?.pause()?.stop()?.destroy()
        // Cleared so the wait below only passes on the new activity's page, not the last one's.
        AlertHelper.currentFragment = null
        running = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = running!!.get()
        waitFor { AlertHelper.currentFragment?.view != null }
        return activity
    }

    /** AppTest.waitFor, letting frames (layout of lists) run as well. */
    private fun waitFor(done: () -> Boolean) = AppTest.waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); done() }

    /**
     * Throws when no page is set; callers first wait for one through restart or shows.
     */
    private fun page(): Fragment = AlertHelper.currentFragment!!

    /** The texts on screen (views shown). */
    private fun texts(v: View = page().requireView()): List<String> = when {
        // A view that is INVISIBLE or GONE hides its whole subtree, so nothing under it counts.
        v.visibility != View.VISIBLE -> emptyList()
        v is TextView -> listOf(v.text.toString())
        // Depth-first over children in child order, so texts come in view-tree order, not screen
        // order.
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The first RecyclerView found depth-first under the page, or null when there is none.
     */
    private fun list(v: View = page().requireView()): RecyclerView? =
        v as? RecyclerView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { list(g.getChildAt(it)) } }

    /** Touches the label [text] shown in the app's window, as a finger does. */
    private fun tapLabel(text: String) = AppTest.tap(running!!.get().window.decorView, text)

    /**
     * Waits for the page type and, when text is given, a shown text containing it; the page must
     * also have its view.
     */
    private fun shows(type: KClass<out Fragment>, text: String? = null) = try {
        waitFor { type.isInstance(AlertHelper.currentFragment) && page().view != null && (text == null || texts().any { it.contains(text) }) }
    } catch (e: IllegalStateException) {
        // Only waitFor's own "timed out" failure is rewritten into an AssertionError listing the
        // current page and its texts; anything else is rethrown unchanged.
        if (e.message != "timed out") throw e
        throw AssertionError("${type.simpleName} \"$text\" not shown: ${AlertHelper.currentFragment} ${AlertHelper.currentFragment?.view?.let { texts(it) }}")
    }

    /** The app's queued updates have all run: each step goes in its own work, and two at once may reach the server in either order. */
    private fun settled() = WorkManager.getInstance(running!!.get()).getWorkInfosByTag(ApiWorker::class.java.name).get().all { it.state.isFinished }

    /** The GST expert page has its agent from the server: the answer rebuilds the cards, closing one already opened. */
    private fun expertLoaded() = waitFor { (page() as GstExpertFragment).viewModel.loadingData.value == false }

    /** The page's heading, then the labels [texts], show in this order from the top of the screen down. */
    private fun readsDown(texts: List<String>) {
        // Screen y of a view's top edge, index 1 of the location pair.
        fun top(v: View) = IntArray(2).also { v.getLocationOnScreen(it) }[1]
        // The heading comes first, then each label as found in the window.
        val tops = listOf(top(page().requireView().findViewById(R.id.header))) + texts.map { top(AppTest.label(running!!.get().window.decorView, it)) }
        // Passes only if the tops already rise down the screen (equal tops pass too); the message
        // lists the labels so a failure shows the expected order.
        assertEquals(texts.joinToString(), tops.sorted(), tops)
    }

    @Test
    fun nextAndBackWalkTheChainSavingEachStepAndTheAppResumesThere() {
        AppTest.workOnline()
        start("walk@example.com", 1)
        // Saved page 1 is the intro video, the chain's first entry, so the loop starts from index
        // 1.
        shows(VideoFragment::class, "Watch the Introduction")
        // page, a text it shows, the step next saved to reach it (prefs id, server names)
        val chain = listOf(
            Triple(VideoFragment::class, "Watch the Introduction", 1 to ""),
            Triple(GoalFragment::class, "Start my own GST services business", 2 to "video_seen"),
            Triple(BusiModelFragment::class, "We file and process the work", 3 to "goal"),
            Triple(ServicesFragment::class, "GST Registration", 4 to "business_model"),
            Triple(BusiProposalFragment::class, "Business Proposal", 6 to "services G2C"),
            Triple(RoleFragment::class, "Tell local businesses about our services", 7 to "busi_proposal"),
            Triple(WillDoFragment::class, "What You Will Do", 8 to "role"),
            Triple(CommChartFragment::class, "Commission Chart", 9 to "our_role"),
            Triple(TrainingFragment::class, "Filing returns", 10 to "commission_chart"),
            Triple(ReviewsFragment::class, "Reviews", 11 to "training"),
            Triple(IncomeFragment::class, "Income Potential", 12 to "reviews"),
            Triple(AttendDemoFragment::class, "Join in English", 13 to "income"),
            Triple(PlanPagerFragment::class, "Plan", 14 to "demo"),
            Triple(page.OfferFragment::class, "Offer", 15 to "plans offer"),
            Triple(AwardsFragment::class, "Awards", 16 to "awards"),
            Triple(FaqFragment::class, "Who can join?", 17 to "faq"),
            Triple(GstExpertFragment::class, "GST Expert Details", 18 to "faq"),
        )
        // on these pages each sentence stands above the rows it introduces
        val order = mapOf(
            BusiModelFragment::class to listOf("You offer GST and tax services in your area. We do the back-office work.", "You find clients near you"),
            WillDoFragment::class to listOf("As a partner you run a GST services desk.", "Meet local businesses", "The work goes in three phases:", "Phase 1"),
            AttendDemoFragment::class to listOf("Join a free live demo.", "In the demo you will learn:", "How you earn", "Every day", "Choose your language:", "Join in Hindi"),
        )
        // Each pass presses Next from the page before, checks the new page, its saved id and the
        // server's current_step, then, on all but the last, goes Previous and Next again.
        for (i in 1 until chain.size) {
            val (type, text, step) = chain[i]
            // Next on the goal page with no goal chosen shows an alert instead of moving on;
            // choosing the business goal stores goal "1" on the server.
            if (type == BusiModelFragment::class) {
                tapLabel("Next")
                assertEquals("Please Select Goal", AlertHelper.currentDialog!!.findViewById<TextView>(R.id.msg).text)
                AlertHelper.currentDialog!!.dismiss()
                tapLabel("Start my own GST services business")
                waitFor { server.user(userId)!!.get("goal").asString == "1" }
                waitFor { page().requireView().findViewById<View>(R.id.nextPress).isClickable } // a second after a press
            }
            if (type == GstExpertFragment::class) { // an FAQ answer shows when its question is tapped
                // The answer is not shown before its question is tapped.
                assertTrue("Anyone 18 or older" !in texts())
                tapLabel("Who can join?")
                shows(FaqFragment::class, "Anyone 18 or older")
            }
            if (type == BusiProposalFragment::class) { // a service's details, a group of them opened, and back
                tapLabel("GST Registration")
                shows(ServicesItemsFragment::class, "New registration")
                // Partnership is a row of the New registration group and shows only once that
                // group is opened.
                assertTrue("Partnership" !in texts())
                tapLabel("New registration")
                shows(ServicesItemsFragment::class, "Partnership")
                // Back from the items returns to the services page, so the Next below leaves
                // ServicesFragment.
                running!!.get().onBackPressedDispatcher.onBackPressed()
                shows(ServicesFragment::class)
            }
            if (type == AttendDemoFragment::class) { // the income calculator opens, and back
                tapLabel("Calculate Income")
                shows(WebLoad::class)
                running!!.get().onBackPressedDispatcher.onBackPressed()
                // Back from the web page returns to the income page, checked here in the main
                // container.
                waitFor { running!!.get().supportFragmentManager.findFragmentById(R.id.main_content) is IncomeFragment }
            }
            if (type == PlanPagerFragment::class) { // the demo's joins open their videos
                // Each join label starts a view of its video URL; started takes the intent off the
                // queue, so the next check sees only its own.
                for ((join, video) in listOf("Join in Hindi" to "NMy3NMzKp4s", "Join in English" to "NexufwO47Gk")) {
                    tapLabel(join)
                    assertEquals("https://www.youtube.com/watch?v=$video", started(running!!.get()).data.toString())
                }
            }
            // Waiting here keeps the current_step check below about this Next alone, not an older
            // update landing late.
            waitFor(::settled)
            tapLabel("Next")
            shows(type, text)
            order[type]?.let(::readsDown)
            // The saved page id, with the page class as the failure message; ServicesFragment
            // saves 4 and the proposal 6, so 5 is not on this chain.
            assertEquals(type.simpleName, step.first, PrefsStore().prefs.getInt("lastPageId", 0))
            // step.second may list several accepted names separated by spaces, so "services G2C"
            // accepts either word; the last two pages both expect "faq".
            waitFor { server.user(userId)!!.get("current_step").asString in step.second.split(" ") }
            // At the commission chart, saved id 9, the app is started anew and must resume on that
            // page.
            if (step.first == 9) {
                restart()
                shows(CommChartFragment::class)
            }
            // The expert page is not left by Previous; its back is checked after the loop.
            if (i < chain.size - 1) {
                tapLabel("Previous")
                shows(chain[i - 1].first, chain[i - 1].second)
                tapLabel("Next")
                shows(type, text)
            }
        }
        // the GST expert page shows the user's agent from the server (card expanded); back asks for a rating first
        val agents = JsonParser.parseString(File("stubs/localapi/data.json").readText()).asJsonObject.getAsJsonArray("agents")
        shows(GstExpertFragment::class, "Personal Assistant")
        expertLoaded()
        // Tapping the card heading expands it, which shows the agent's name.
        tapLabel("Personal Assistant")
        shows(GstExpertFragment::class, agents[userId.toInt() % agents.size()].asJsonObject["agent_name"].asString)
        // Back from the expert page shows a dialog with a rating view instead of leaving.
        running!!.get().onBackPressedDispatcher.onBackPressed()
        assertTrue(ShadowDialog.getLatestDialog().findViewById<View>(R.id.rating).isShown)
    }

    @Test
    fun aPageClosedJustAfterALanguageChangeOrANextPressRunsNothingLaterAndTheVideoReleasesItsPlayer() {
        AppTest.workOnline()
        AppTest.withoutCrashes {
            // Saved pages to start on; each pass starts a fresh activity for the same user.
            for (step in listOf(1, 3, 4, 6, 8, 9, 10, 11, 13, 15, 16, 17, 18)) {
                val activity = start("late@example.com", step)
                // Only the video page has this view; on other pages player is null and the check
                // below passes with 0.
                val player = activity.findViewById<PlayerView?>(R.id.playerViewPort)?.player as ExoPlayer?
                setLocale(activity, language, true) // as the menu's language sheet does; each page reloads its labels 500 ms later
                if (step == 15) tapLabel("Next") // the awards open 500 ms later
                // Destroyed before the 500 ms delays run out, so anything posted for later fires
                // on a dead page.
                running!!.pause().stop().destroy()
                running = null
                // Sleeps past the 500 ms delays, then runs what the main looper has queued, all
                // inside withoutCrashes.
                Thread.sleep(600)
                shadowOf(Looper.getMainLooper()).idle()
                // A released player holds no media items.
                assertEquals(0, player?.mediaItemCount ?: 0)
            }
        }
    }

    /**
     * Removes and returns the next activity the app started, or null when none; each call sees a
     * new one.
     */
    private fun started(activity: MainActivity) = shadowOf(activity).nextStartedActivity

    @Test
    fun proposalAndChartPdfsDownloadAndOpenInAViewerAndOfflineShowsTheDialog() {
        val activity = start("pdf@example.com", 6)
        shows(BusiProposalFragment::class, "Business Proposal")
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        val caps = cm.getNetworkCapabilities(cm.activeNetwork)
        // With no network capabilities the app sees itself offline: Download shows the DialogUtils
        // dialog and starts nothing.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, null)
        tapLabel("Download")
        assertTrue(DialogUtils.dialog!!.isShowing)
        assertEquals(null, started(activity))
        // The saved capabilities bring the network back for the second try.
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        DialogUtils.dialog!!.dismiss()
        tapLabel("Download")
        // peek leaves the intent queued for started below.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val view = started(activity)
        assertEquals(Intent.ACTION_VIEW to "application/pdf", view.action to view.type)
        assertTrue(view.data.toString().endsWith("Business-Proposal.pdf"))
        // The download is saved in filesDir under the PDF's name and starts with the %PDF header.
        assertEquals("%PDF", File(activity.filesDir, "Business-Proposal.pdf").readText().take(4))

        PrefsStore().prefs.edit().putInt("lastPageId", 9).commit()
        val next = restart()
        shows(CommChartFragment::class, "Commission Chart")
        tapLabel("Download")
        waitFor { shadowOf(next).peekNextStartedActivity() != null }
        assertTrue(started(next).data.toString().endsWith("Commission-Chart.pdf"))
        tapLabel("Download") // now cached: opened at once
        assertTrue(started(next).data.toString().endsWith("Commission-Chart.pdf"))
    }

    @Test
    fun reviewsPageOnScrollingSayWhenNoMoreAndATapOpensTheVideo() {
        val activity = start("reviews@example.com", 11)
        shows(ReviewsFragment::class, "Partner review 1")
        val list = list()
        // The first load holds 10 reviews.
        assertEquals(10, list!!.adapter!!.itemCount)
        assertTrue(PrefsStore().getString("review_video")!!.contains("localvid010"))
        val scroll = page().requireView().findViewById<NestedScrollView>(R.id.nestedScrollLay)
        // Each scroll to the bottom loads more: 20 after the second load, 23 after the third, and
        // a fourth scroll leaves 23 since none remain.
        for (count in listOf(20, 23, 23)) {
            scroll.scrollTo(0, scroll.getChildAt(0).measuredHeight - scroll.measuredHeight)
            waitFor { list!!.adapter!!.itemCount == count }
        }
        // After the empty last load the page says there are no more reviews.
        waitFor { texts(activity.window.decorView).contains("No more reviews") }
        scroll.scrollTo(0, 0)
        tapLabel("Partner review 1")
        assertEquals("https://www.youtube.com/watch?v=localvid001", started(activity).data.toString())
    }

    /** Waits for the label [text] under [root] and touches it. */
    private fun tapSeen(root: View, text: String) {
        // A timeout in the wait is swallowed so the tap below reports its own error.
        runCatching { waitFor { runCatching { AppTest.label(root, text) }.isSuccess } }
        AppTest.tap(root, text) // or an error naming the labels shown
    }

    /**
     * The training player, touched on its buttons: it plays [url], pauses and plays, or with [fullscreen] goes fullscreen
     * and back out (button, then back key); then a touch on the video shows the controls, the title and Back, which leaves.
     */
    private fun plays(activity: MainActivity, title: String, url: String, fullscreen: Boolean) {
        shows(page.PlayerFragment::class)
        val port = page().requireView().findViewById<PlayerView>(R.id.playerViewPort)
        val land = page().requireView().findViewById<PlayerView>(R.id.playerViewLand)
        // Portrait and landscape views share one player; fullscreen moves it from one to the other
        // and back.
        val player = port.player as ExoPlayer
        assertEquals(url, player.getMediaItemAt(0).uri.toString())
        assertEquals(View.GONE, land.visibility)
        // Waits until the control is shown and laid out with a width, then touches it.
        fun touch(v: PlayerView, id: Int) = v.findViewById<View>(id).let { waitFor { it.isShown && it.width > 0 }; AppTest.touch(it) }
        if (!fullscreen) {
            touch(port, R.id.exo_pause)
            assertEquals(false, player.playWhenReady)
            touch(port, R.id.exo_play)
            assertEquals(true, player.playWhenReady)
        } else for (out in listOf({ touch(land, R.id.exo_minimal_fullscreen) }, { activity.onBackPressedDispatcher.onBackPressed() })) {
            touch(port, R.id.exo_fullscreen)
            assertEquals(View.GONE to View.VISIBLE, port.visibility to land.visibility)
            assertEquals(player, land.player)
            out()
            assertEquals(View.VISIBLE to View.GONE, port.visibility to land.visibility)
            assertEquals(player, port.player)
        }
        AppTest.touch(port) // the controls hide
        AppTest.touch(port) // and show again, with the header
        shows(page.PlayerFragment::class, title)
        tapSeen(page().requireView(), "Back")
    }

    @Test
    fun jobGoalLeadsToStudentAndCrmTrainingsWhoseRowsPlayWithFullscreenInAndOut() {
        AppTest.workOnline()
        // A user on plan D with goal 2 at saved id 2 gets the job goal page instead of the goal
        // chooser.
        val user = AppTest.loggedInUser("job@example.com").apply { plan_purchased = "D"; goal = "2" }
        userId = user.user_id!!
        PrefsStore().putString("user_data", gson.toJson(user))
        PrefsStore().prefs.edit().putInt("lastPageId", 2).commit()
        val activity = restart()
        shows(JobGoalFragment::class, "Work with us as a part-time tax associate.")
        assertTrue(texts().any { it.contains("Plan D") })
        tapSeen(page().requireView(), "Student Trainings")
        shows(page.StudentFragment::class, "Your first client")
        tapSeen(page().requireView(), "Your first client")
        // The student row plays its media from the local server.
        plays(activity, "Your first client", server.baseUrl() + "/media/student-2.mp4", fullscreen = false)
        shows(page.StudentFragment::class)
        activity.onBackPressedDispatcher.onBackPressed()
        shows(JobGoalFragment::class)
        tapSeen(page().requireView(), "CRM Trainings")
        shows(CrmTrainingFragment::class, "Filing monthly returns")
        // The second list row's English button opens that course in English.
        tapSeen(list()!!.getChildAt(1), "English")
        plays(activity, "Filing monthly returns", server.baseUrl() + "/media/course-2-en.mp4", fullscreen = true)
        shows(CrmTrainingFragment::class)
        activity.onBackPressedDispatcher.onBackPressed()
        shows(JobGoalFragment::class)
        // Next from the job goal page goes to the business model with id 3, and the server's goal
        // turns to "1".
        tapSeen(page().requireView(), "Next")
        shows(BusiModelFragment::class, "Business Model")
        assertEquals(3, PrefsStore().prefs.getInt("lastPageId", 0))
        waitFor { server.user(userId)!!.get("goal").asString == "1" }
    }

    @Test
    fun aPlansPayReachesPaymentsAndAnOfferAddedToTheCartLeadsToTheCart() {
        val activity = start("plans@example.com", 14)
        shows(PlanPagerFragment::class)
        val tabs = page().requireView().findViewById<TabLayout>(R.id.tabLayout)
        waitFor { tabs.tabCount == 5 }
        // The first plan detail fragment is the one for plan A's tab.
        val planA = activity.supportFragmentManager.fragments.filterIsInstance<PlanDetailFragment>().first()
        waitFor { planA.view != null }
        // Both the base price with GST noted and the total are shown in plan A's tab.
        assertEquals("\u20b94,999 + GST" to "\u20b95,899", texts(planA.requireView()).let { it[it.indexOf("\u20b94,999 + GST")] to it.first { t -> t == "\u20b95,899" } })
        AppTest.tap(planA.requireView(), "Proceed to Pay")
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val pay = started(activity)
        assertEquals(Payments::class.java.name, pay.component!!.className)
        assertTrue(pay.getStringExtra("data")!!.contains("\"A\""))
        val orders = server.orders().size
        // Creating Payments with that intent places a new order on the server.
        Robolectric.buildActivity(Payments::class.java, pay).create()
        waitFor { server.orders().size > orders }
        assertEquals("589882", server.orders().last()["amount"].asString) // the ₹5,899 shown: regular price + GST

        // Next in the plans page's bottom bar opens the offer page.
        AppTest.tap(page().requireView().findViewById(R.id.bottom_lay), "Next")
        shows(page.OfferFragment::class, "Plan A")
        val rows = list()!!
        // Plan D's row is fourth; it is scrolled into view since only laid-out children are
        // searched below.
        rows.scrollToPosition(3)
        shows(page.OfferFragment::class, "Plan D")
        AppTest.tap((0 until rows.childCount).map { rows.getChildAt(it) }.first { texts(it).contains("Plan D") }, "Add to Cart")
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Plan D", dialog.findViewById<TextView>(R.id.plan).text.toString())
        // Adding a plan stores its letter as PLAN_NAME.
        assertEquals("D", PrefsStore().getString("PLAN_NAME"))
        AppTest.tap(dialog.window!!.decorView, "Go to cart")
        shows(CartFragment::class)
    }

    @Test
    fun gstExpertChatCopyLinkAddContactAndSocialLinksOpenTheirApps() {
        val activity = start("expert@example.com", 18)
        val data = JsonParser.parseString(File("stubs/localapi/data.json").readText()).asJsonObject
        // Same modulo pick as the agent shown, over the agents or rms list of the stub data.
        fun pick(list: String) = data.getAsJsonArray(list).let { it[userId.toInt() % it.size()].asJsonObject }
        fun tap(text: String, root: View = page().requireView()) = tapSeen(root, text)
        // Labels that tell the page's state; state keeps the ones shown, in view-tree order.
        val states = listOf("A GST expert will be assigned to you soon.", "A relationship manager will be assigned to you soon.",
            "CRM Trainings", "Student Trainings", "You have purchased Plan A", "Your cart is empty", "Choose Plan", "Plan B",
            "Added in cart", "View Cart", "Change Plan")
        fun state() = texts().filter { it in states }
        val agent = pick("agents")
        shows(GstExpertFragment::class, "Personal Assistant")
        assertEquals(listOf("Your cart is empty", "Choose Plan"), state()) // no plan, an agent assigned
        expertLoaded()
        tap("Personal Assistant")
        val card = list()!!.getChildAt(0)
        tap("Click to chat", card)
        // The chat link puts 91 before the agent's mobile number.
        assertEquals("https://api.whatsapp.com/send?phone=91${agent["agent_mobile"].asString}&text=Hi", started(activity).data.toString())
        tap(agent["agent_google_meet"].asString, card) // the link copied
        val clip = activity.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!
        assertEquals(agent["agent_google_meet"].asString, clip.getItemAt(0).text)
        tap("Add Contact", card)
        val contact = started(activity)
        assertEquals(Intent.ACTION_INSERT to agent["agent_name"].asString, contact.action to contact.getStringExtra("name"))
        assertEquals(null, contact.getStringExtra("email")) // the chat row is no e-mail
        for ((text, url) in listOf("Telegram" to "tg://resolve?domain=examplechannel", "YouTube" to "https://www.youtube.com/c/ExampleBrand",
                "Twitter" to "twitter://user?screen_name=example_handle", "Facebook" to "fb://page/100000000000000")) {
            tap(text)
            assertEquals(url, started(activity).data.toString())
        }
        shadowOf(activity.application).checkActivities(true) // a phone with no app for the link: it opens nothing
        tap("YouTube")
        assertEquals(null, started(activity))
        shadowOf(activity.application).checkActivities(false)
        tap("Choose Plan")
        shows(page.OfferFragment::class, "Plan A")
        // plan D with plan B in the cart: that card, and the trainings
        PrefsStore().putString("user_data", server.user(userId)!!.apply { addProperty("plan_purchased", "D") }.toString())
        PrefsStore().putString("PLAN_NAME", "B")
        restart()
        shows(GstExpertFragment::class, "Added in cart")
        assertEquals(listOf("CRM Trainings", "Student Trainings", "Plan B", "Added in cart", "View Cart", "Change Plan"), state())
        tap("Student Trainings")
        shows(page.StudentFragment::class, "Your first client")
        restart()
        tap("View Cart")
        shows(CartFragment::class)
        // on plan A: the RM, whose e-mail the contact carries
        val api = api.ApiClient.createService(server.baseUrl() + "/")
        kotlinx.coroutines.runBlocking {
            val o = api.createOrder(hashMapOf("user_id" to userId, "plan_name" to "A")).body()!!
            api.verifyPayment(hashMapOf("order_id" to o.order_id, "user_id" to userId, "receipt" to o.receipt,
                "payment_id" to "pay_rm", "signature" to LocalApiServer.sign(o.order_id, "pay_rm")))
        }
        // The stored user is refreshed from the server so the restart sees plan A.
        PrefsStore().putString("user_data", server.user(userId).toString())
        val rm = pick("rms")
        val next = restart()
        shows(GstExpertFragment::class, "Your RM Details")
        assertEquals(listOf("CRM Trainings", "Student Trainings", "You have purchased Plan A"), state())
        tap("Your RM Details")
        tap("Add Contact", list()!!.getChildAt(0))
        // The RM contact carries an e-mail, unlike the agent's.
        assertEquals(rm["email"].asString, started(next).getStringExtra("email"))
        tap("Click to chat", list()!!.getChildAt(0))
        assertTrue(started(next).data.toString().contains("phone=91" + rm["phone"].asString))
        tap("CRM Trainings")
        shows(CrmTrainingFragment::class, "Filing monthly returns")
        // Previous: back to the intro video, which shows its player and not the fullscreen one
        restart()
        // Previous on the expert page goes back to the intro video.
        tap("Previous")
        shows(VideoFragment::class, "Watch the Introduction")
        val (port, land) = listOf(R.id.playerViewPort, R.id.playerViewLand).map { page().requireView().findViewById<View>(it) }
        // The portrait player is shown with a height, and the landscape one is GONE.
        assertEquals(true to View.GONE, (port.isShown && port.height > 0) to land.visibility)
    }

    @Test
    fun goalTwoWithPlansDAndEOffersOnlyThosePlans() {
        AppTest.workOnline()
        start("goal2@example.com", 14) // the plans page stores the offers
        val tabs = page().requireView().findViewById<TabLayout>(R.id.tabLayout)
        waitFor { tabs.tabCount == 5 }
        // With offers stored, the app restarts at the goal chooser.
        PrefsStore().prefs.edit().putInt("lastPageId", 2).commit()
        restart()
        shows(GoalFragment::class, "Work part-time as a tax associate")
        tapLabel("Work part-time as a tax associate")
        // Choosing part-time work stores goal "2" on the server.
        waitFor { server.user(userId)!!.get("goal").asString == "2" }
        // With goal 2, Next goes straight to the plans page, which offers only D and E.
        tapLabel("Next")
        shows(PlanPagerFragment::class)
        val goalTabs = page().requireView().findViewById<TabLayout>(R.id.tabLayout)
        waitFor { goalTabs.tabCount == 2 }
        assertEquals(listOf("D", "E"), (0..1).map { goalTabs.getTabAt(it)!!.text.toString() })
        // The bottom bar with its own Next is hidden for this goal.
        assertEquals(View.GONE, page().requireView().findViewById<View>(R.id.bottom_lay).visibility)
        val planD = running!!.get().supportFragmentManager.fragments.filterIsInstance<PlanDetailFragment>().first()
        waitFor { planD.view?.isShown == true }
        // Next inside plan D's tab leads to the job goal page.
        AppTest.tap(planD.requireView(), "Next")
        shows(JobGoalFragment::class)
    }
}
