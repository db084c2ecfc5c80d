/*
 * The app's main activity hosts its fragments and picks which one opens first. onCreate applies
 * the language, binds MainViewModel, wires the header buttons and starts the offer and agent or RM
 * fetches. It then routes either by the stored lastPageId and the notification "segment", or to
 * the language screen when no user is stored. onResume reloads the user from the session store,
 * listens for local logout broadcasts, checks the app version and refreshes the user. The
 * remaining public methods serve fragments and listeners, all working through the shared model:
 * rating, analytics, header visibility, logout and screenshots.
 */
package com.veltenix.gskonboard.view.activity

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.veltenix.gskonboard.R
import app.ui.binding.MainActivityBinding
import com.veltenix.gskonboard.model.AppVersion
import com.veltenix.gskonboard.model.User
import com.veltenix.gskonboard.model.UserResult
import com.veltenix.gskonboard.services.ApiWorker
import app.page.AttendDemoFragment
import app.page.BusiModelFragment
import app.page.BusiProposalFragment
import app.page.CommChartFragment
import app.page.AwardsFragment
import app.page.FaqFragment
import app.page.GoalFragment
import app.page.GstExpertFragment
import app.page.IncomeFragment
import page.OfferFragment
import app.page.JobGoalFragment
import app.page.PlanPagerFragment
import app.page.ReviewsFragment
import app.page.RoleFragment
import app.page.ServicesFragment
import app.page.TrainingFragment
import app.page.VideoFragment
import app.page.WillDoFragment
import app.navigation.AlertHelper
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.strings.getLabels
import app.intro.LanguageFragment
import app.profile.EditProfileFragment
import app.coroutine.MainActionClickListener
import app.coroutine.MainClickListener
import app.coroutine.MainNavClickListener
import app.coroutine.RatedConfirmListener
import app.coroutine.RatingChangeListener
import app.coroutine.RatingSubmitListener
import app.coroutine.fetchAppVersion
import app.coroutine.fetchUserInfo
import app.coroutine.handleDelayedNotificationOpen
import app.coroutine.updateDeviceToken
import androidx.lifecycle.lifecycleScope
import app.prefs.PrefsStore as SessionStore
import app.utils.application
import app.utils.copyToClipboard
import app.utils.createStyledDialog
import app.utils.gson
import app.utils.isNetworkAvailable
import app.utils.language
import app.utils.showLongToast
import app.utils.setLocale

class MainActivity : FragmentActivity() {
    /**
     * Holds the "is_open" extra, 0 when absent, read in onCreate and again for each new intent.
     */
    var isOpenExtra = 0


    /**
     * Assigned in onCreate, so updateScreenView and setAnalyticsUserId must not run before it.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Replaced on every onResume; the isInitialized checks keep unregister calls from touching it
     * before the first assignment.
     */
    private lateinit var authDeviceReceiver: AuthDeviceReceiver
    /**
     * Activity-scoped view model, so it outlives recreate(); header LiveData, the user and the
     * session store all live here.
     */
    lateinit var model: MainViewModel

    /**
     * Inner so it can reach logoutWithMessage; it only hears local broadcasts with action
     * "AUTH_RECEIVER", as registered in onResume.
     */
    inner class AuthDeviceReceiver() : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val msg = intent.getStringExtra("message")
            Log.d("GSK-Veltenix", "AuthDeviceReceiver " + msg)
            // The broadcast must carry a "message" string extra, because msg!! throws when it is
            // missing.
            logoutWithMessage(msg!!)
        }
    }

    /**
     * Reloads the same MainViewModel constants that onCreate loads, for each configuration change
     * delivered to this activity.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.d("GSK-Veltenix", "onConfigurationChanged ${newConfig}")
        MainViewModel.loadConstants()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the layout is inflated below.
        setLocale(this, language, false)
        model = ViewModelProvider(this)[MainViewModel::class.java]
        val binding = MainActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = model
        // Setting a lifecycle owner lets LiveData fields bound in the layout update the views.
        binding.lifecycleOwner = this

        // Applies the bound values now rather than on the next frame.
        binding.executePendingBindings();

        MainViewModel.loadConstants()

        firebaseAnalytics = Firebase.analytics

        isOpenExtra = intent.getIntExtra("is_open", 0)

        // Primary progress starts hidden; only updateScreenView with isSecondary true shows it.
        model.primaryProgress.value = View.GONE

        val intent = intent;
        // This coroutine is not tied to the activity lifecycle, so it runs alongside the routing
        // below rather than before it.
        CoroutineScope(Dispatchers.IO).launch {
            handleDelayedNotificationOpen(intent)
        }

        findViewById<ImageView>(R.id.back).setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        model.loading.observe(this) {
        }

        // Each header button hands its click to a listener built from this activity and a number;
        // three listener types share numbers 0 and 1, and 2 is used only by MainClickListener.
        findViewById<ImageView>(R.id.menu).setOnClickListener {
            MainActionClickListener(this, 0).onClick(it)
        }

        findViewById<ImageView>(R.id.profileClick1).setOnClickListener {
            MainClickListener(this, 1).onClick(it)
        }

        findViewById<ImageView>(R.id.callAgnet).setOnClickListener {
            MainNavClickListener(this, 0).onClick(it)
        }

        findViewById<ImageView>(R.id.invite).setOnClickListener {
            MainActionClickListener(this, 1).onClick(it)
        }

        findViewById<ImageView>(R.id.notiClick).setOnClickListener {
            MainClickListener(this, 2).onClick(it)
        }

        findViewById<ImageView>(R.id.cartClick).setOnClickListener {
            MainNavClickListener(this, 1).onClick(it)
        }

        // 1. Lấy instance FirebaseMessaging
        val messaging = FirebaseMessaging.getInstance()

        // 2. Đăng ký (Subcribe) vào một chủ đề (Topic) mới
        val topicName = "app_user" // Tên Topic mà bạn muốn gửi thông báo
        messaging.subscribeToTopic(topicName).addOnCompleteListener { task ->
        }

        // Crashlytics is tagged only when a user is already in the model at creation.
        model.user?.also {
            setCrashlyticsUser(it)
        }

        // Plans "", "D" and "E" fetch the agent, and any other plan fetches RM details. A null
        // plan_purchased is not in the list, so it also takes the RM branch, while an empty string
        // takes the agent branch.
        model.user?.also {
            val plan = it.plan_purchased

            model.fetchOffers { }
            if (listOf("", "D", "E").contains(plan)) {
                model.fetchAgent { }
            } else {
                model.fetchRmDetails { }
            }
        }

        /* Notification */
        val utm_source = intent.getStringExtra("utm_source")
        // utm_source is used only when the language screen opens; segment is checked only for a
        // user who has both a mobile and a user id.
        val segment = intent.getStringExtra("segment");
        val plan = model.user?.plan_purchased;

        // A fresh PrefsStore is built here; "lastPageId" is written by reloadPage.
        val prefs = SessionStore().prefs
        // A missing key reads as 0, which opens the profile form.
        val lastId = prefs.getInt("lastPageId", 0) // mặc định 0 nếu chưa có

        val mobile = model.user?.mobile
        val uid = model.user?.user_id

        // Routing needs both a non-empty mobile and a non-empty user id. Otherwise, for example
        // after logout, control falls through to the language screen.
        if (!mobile.isNullOrEmpty() && !uid.isNullOrEmpty()) {
            // Ids 0 to 3 return before the segment checks, so they win over a notification. For
            // example, lastId 3 with segment "reviews" still opens BusiModelFragment.
            when (lastId) {
                0 -> { AlertHelper.navigateWithArgs(this@MainActivity, EditProfileFragment(), bundleOf("is_back" to 0)); return }
                1 -> { AlertHelper.navigate(this@MainActivity, VideoFragment()); return }
                // Goal "2" opens JobGoalFragment only for plans "D" or "E"; every other combination,
                // including a null plan, goes to GoalFragment.
                2 -> { if (listOf("D", "E").contains(plan) && model.user?.goal == "2") { AlertHelper.navigate(this@MainActivity, JobGoalFragment()) } else { AlertHelper.navigate(this@MainActivity, GoalFragment()) }; return }
                3 -> { AlertHelper.navigate(this@MainActivity, BusiModelFragment()); return }
            }

            // Segments are checked only when lastId is not 0 to 3, and they take priority over ids
            // 4 and above.
            if (segment == "services-offered-at-gsk") {
                AlertHelper.navigate(this@MainActivity, ServicesFragment());
                return;
            }

            if (segment == "reviews") {
                AlertHelper.navigateWithArgs(this@MainActivity, ReviewsFragment(), bundleOf("type" to ""))
                return
            }

            // Ids 4 and 5 both open ServicesFragment, and ids 6 to 17 each open their own page.
            // Any other id, such as -1 or 18, opens GstExpertFragment with type "faq".
            when (lastId) {
                4 -> { AlertHelper.navigate(this@MainActivity, ServicesFragment()); return }
                5 -> { AlertHelper.navigate(this@MainActivity, ServicesFragment()); return }
                6 -> AlertHelper.navigate(this@MainActivity, BusiProposalFragment())
                7 -> AlertHelper.navigate(this@MainActivity, RoleFragment())
                8 -> AlertHelper.navigate(this@MainActivity, WillDoFragment())
                9 -> AlertHelper.navigate(this@MainActivity, CommChartFragment())
                10 -> AlertHelper.navigate(this@MainActivity, TrainingFragment())
                11 -> AlertHelper.navigateWithArgs(this@MainActivity, ReviewsFragment(), bundleOf("type" to ""))
                12 -> AlertHelper.navigate(this@MainActivity, IncomeFragment())
                13 -> AlertHelper.navigate(this@MainActivity, AttendDemoFragment())
                14 -> AlertHelper.navigateWithArgs(this@MainActivity, PlanPagerFragment(), bundleOf("move_from" to "other"))
                15 -> AlertHelper.navigateWithArgs(this@MainActivity, OfferFragment(), bundleOf("type" to "plan"))
                16 -> AlertHelper.navigateWithArgs(this@MainActivity, AwardsFragment(), bundleOf("type" to ""))
                17 -> AlertHelper.navigateWithArgs(this@MainActivity, FaqFragment(), bundleOf("type" to ""))
                else -> AlertHelper.navigateWithArgs(this@MainActivity, GstExpertFragment(), bundleOf("type" to "faq"))
            }

            // Keeps a routed user from also getting the language screen below.
            return;
        }

        AlertHelper.navigateWithArgs(this, LanguageFragment(), bundleOf("utm_source" to utm_source))
    }

    /**
     * Tries the market: URI first, and if no app handles it, the launcher throws
     * ActivityNotFoundException and the web URL is opened instead.
     */
    fun openPlayStore() {
        val uri = "market://details?id=$packageName".toUri()
        val webUri =
            "https://play.google.com/store/apps/details?id=$packageName".toUri()

        try {
            marketLauncher.launch(
                Intent(Intent.ACTION_VIEW, uri)
            )

        } catch (e: ActivityNotFoundException) {
            // Trường hợp không có Play Store → mở trình duyệt
            marketLauncher.launch(
                Intent(Intent.ACTION_VIEW, webUri)
            )
        }
    }

    /**
     * onRated gets 0 from Cancel; the other outcomes come from the two listeners wired below.
     */
    fun showRatingDialog(onRated: (Int) -> Unit) {
        val dialog = createStyledDialog(this, R.layout.rating_dialog)

        // Back or an outside tap dismisses the dialog without calling onRated, because only the
        // Cancel button reports 0.
        dialog.setCancelable(true)

        val ratingBar = dialog.findViewById<RatingBar>(R.id.rating)
        val messageText = dialog.findViewById<EditText>(R.id.message)
        val saveText = dialog.findViewById<TextView>(R.id.save)
        val cancelText = dialog.findViewById<TextView>(R.id.cancel)
        val rated = dialog.findViewById<TextView>(R.id.rated)
        val inputLength = dialog.findViewById<TextView>(R.id.inputLength)

        messageText.visibility = View.GONE;
        inputLength.visibility = View.GONE;

        ratingBar.onRatingBarChangeListener = RatingChangeListener(messageText, inputLength)

        // Setting 5 here fires the listener above, so the message box and counter start hidden;
        // ratings below 5 show them.
        ratingBar.rating = 5.0f;

        // Caps the feedback message and shows its running length.
        messageText.addTextChangedListener(CharacterLimitWatcher(inputLength, messageText));

        cancelText.setOnClickListener {
            // Cancel reports 0; "rated" and a confirmed rating report 1.
            onRated(0);
            dialog.dismiss();
        };

        // "rated" and a sent rating store is_rated, so the prompt is not shown again.
        rated.setOnClickListener(RatedConfirmListener(onRated, this, dialog))

        // The submit listener gets the rating bar, dialog, activity, message box and callback, so
        // it can read the input and close the dialog itself.
        saveText.setOnClickListener(RatingSubmitListener(ratingBar, dialog, this, messageText, onRated))

        dialog.show()
    }

    /**
     * Keeps a "length/500" counter and trims longer text. For example, pasting 520 characters
     * first shows "520/500". setText then keeps the first 500, which re-enters afterTextChanged,
     * shows "500/500" and stops trimming.
     */
    class CharacterLimitWatcher(
        private val counterView: TextView,
        private val editText: EditText
    ) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            val currentLength = s?.length ?: 0
            // The limit is fixed here rather than read from the EditText's own settings.
            val maxLength = 500
            counterView.text = "$currentLength/$maxLength"

            if (currentLength > maxLength) {
                s?.toString()?.take(maxLength)?.let {
                    editText.setText(it) // cắt bỏ đi phần vượt quá
                    // Moves the cursor to the end after the replacement, since setText loses the
                    // previous selection.
                    editText.setSelection(editText.text.length) // đặt con trỏ về cuối
                }
            }

            // The hint colour changes on the first typed character and is not reset when the text
            // is cleared.
            if(currentLength > 0) {
                editText.setHintTextColor(Color.parseColor("#66002942"));
            }
        }
    }

    /**
     * Queues one ApiWorker run with the rating as input data; WorkManager starts it only once a
     * network connection exists, even after this activity is gone.
     */
    fun enqueueRatingUpload(rateType: String?, rating: String, message: String) {
        val payload = HashMap<String, Any?>().apply {
            put("type", "rating")
            put("user_id", model.user?.user_id)
            put("rate_type", rateType)
            put("rating", rating)
            put("message", message)
        }

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val work = OneTimeWorkRequestBuilder<ApiWorker>()
            .setConstraints(constraints)
            .setInputData(workDataOf(*payload.map { it.key to it.value }.toTypedArray()))
            .build()

        // Plain enqueue, not unique work, so each call adds another request.
        WorkManager.getInstance(this).enqueue(work)
    }


    /**
     * Always logs a screen_view event and shows the call button. isSecondary false only hides
     * primary progress. With isSecondary true, isPrimary true shows the primary count and hides
     * the secondary count and progress, while isPrimary false does the reverse.
     */
    fun updateScreenView(screenName: String, isPrimary: Boolean = false, isSecondary: Boolean = false) {
        val bundle = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
        }
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, bundle)

        if (isSecondary) {
            // These LiveData fields hold visibility values.
            model.primaryProgress.postValue(View.VISIBLE)

            val profile2 = findViewById<ImageView>(R.id.profileClick1);
            val cart = findViewById<ImageView>(R.id.cartClick);
            profile2.visibility = View.VISIBLE;
            // Plans "A", "B" and "C" hide the cart; any other plan, including a null one when no
            // user is loaded, shows it.
            val oldPlan = listOf("A", "B", "C");
            val plan = model.user?.plan_purchased;

            if (oldPlan.contains(plan)) {
                cart.visibility = View.GONE;
            } else {
                cart.visibility = View.VISIBLE;
            }

            if (isPrimary) {
                model.secondaryCount.value = View.GONE;
                model.secondaryProgress.value = View.GONE;

                model.primaryCount.value = View.VISIBLE;
            } else {
                model.secondaryCount.value = View.VISIBLE;
                model.secondaryProgress.value = View.VISIBLE;

                model.primaryCount.value = View.GONE;
            }
        } else {
            model.primaryProgress.postValue(View.GONE);
        }

        findViewById<ImageView>(R.id.callAgnet).visibility = View.VISIBLE;
    }


    /**
     * A two-button confirm dialog: the left button only dismisses, and the right one logs out with
     * the app name as the toast text.
     */
    fun showLogoutDialog() {
        val dialog = createStyledDialog(this, R.layout.alert_left_right)

        val msg = dialog.findViewById<TextView>(R.id.msg)
        val leftClick = dialog.findViewById<TextView>(R.id.leftClick)
        val rightClick = dialog.findViewById<TextView>(R.id.rightClick)

        msg.text = getLabels().logout_msg;
        leftClick.text = getLabels().cancel
        rightClick.text = getLabels().logout

        // Gán sự kiện
        leftClick.setOnClickListener {
            dialog.dismiss()
        }

        rightClick.setOnClickListener {
            dialog.dismiss()
            logoutWithMessage(getString(R.string.app_name));
        }

        dialog.show()
    }

    /**
     * Clears everything the session store's editor holds, drops the model's user, shows msg and
     * recreates. onCreate then finds no user and opens the language screen.
     */
    fun logoutWithMessage(msg: String) {
        val sessionStore = model.sessionStore;

        sessionStore.editor.clear();
        sessionStore.editor.commit();
        // recreate() keeps this view model, so its user goes too and the language screen opens.
        model.user = null

        showLongToast(msg);
        // runOnUiThread lets this run from the receiver or fetch callbacks, whatever thread they
        // arrive on.
        runOnUiThread { recreate(); }
    }


    fun setAnalyticsUserId(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    /**
     * Because isSecondary is false, the body's else branch runs, so this form logs the event,
     * hides primary progress and shows the call button whatever isAuto is.
     */
    fun updateScreenView(screenName: String, isAuto: Boolean) = updateScreenView(screenName, isAuto, false)

    fun addFragmentInMain(fragment: Fragment) = AlertHelper.addFragment(this, fragment)

    /** The cart is open: its header button has nowhere to go. */
    fun onCartOpened() {
        // updateScreenView with isSecondary true makes the cart visible again unless the plan is
        // "A", "B" or "C".
        findViewById<ImageView>(R.id.cartClick).visibility = View.GONE
    }

    /** Starts the routing over at [page], an id of lastPageId (guess: callers name no more). */
    fun reloadPage(page: Int) {
        // apply() updates the in-memory prefs at once, so the recreated onCreate reads the new id.
        // For example, reloadPage(12) opens IncomeFragment for a user with mobile and id.
        SessionStore().prefs.edit().putInt("lastPageId", page).apply()
        recreate()
    }

    /** Copies [text] to the clipboard; [notify] also shows it in a toast. */
    fun copy(text: String, notify: Boolean) {
        copyToClipboard(this, text)
        if (notify) showLongToast(text)
    }

    /**
     * Unregisters only if onResume ever created a receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::authDeviceReceiver.isInitialized) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(authDeviceReceiver)
        }
    }

    /**
     * Only refreshes isOpenExtra and notification handling; routing in onCreate does not run again
     * for a new intent.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        if (intent == null) return


        isOpenExtra = intent.getIntExtra("is_open", 0)

        CoroutineScope(Dispatchers.IO).launch {
            handleDelayedNotificationOpen(intent)
        }
    }

    override fun onResume() {
        super.onResume()

        // The stored user replaces whatever the model held, so after logout it is null here.
        model.user = model.sessionStore.getUser()

        // Only one receiver stays registered across repeated resumes
        if (::authDeviceReceiver.isInitialized) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(authDeviceReceiver)
        }

        // A new receiver is registered on each resume and unregistered only on the next resume or
        // in onDestroy, so it also hears broadcasts while paused.
        authDeviceReceiver = AuthDeviceReceiver()
        val intentFilter = IntentFilter().apply {
            addAction("AUTH_RECEIVER")
        }

        LocalBroadcastManager.getInstance(this).registerReceiver(authDeviceReceiver, intentFilter)

        // Runs on every resume; it returns at once when offline.
        checkForAppUpdate();

        // Skipped when the stored user has no id. Status 1 saves the returned user as JSON under
        // "user_data", updates the model and sends the stored device token. Any other status logs
        // out with the server's message.
        if (!model.user?.user_id.isNullOrEmpty()) lifecycleScope.launch {
            model.fetchUserInfo { result: UserResult ->
                if (result.status == 1) {
                    model.sessionStore.putString("user_data", gson.toJson(result.data))
                    model.user = result.data;
                    val sessionStore = model.sessionStore;
                    val token = sessionStore.getString("device_token")
                    lifecycleScope.launch { model.updateDeviceToken(token) }
                } else {
                    logoutWithMessage(result.message)
                }
            }
        }
    }

    fun checkForAppUpdate() {
        if(!isNetworkAvailable(this)) {
            return;
        }

        lifecycleScope.launch { model.fetchAppVersion { versionData: AppVersion ->
            if (versionData.code > 23) {
                val currentActivity = this@MainActivity
                val onUpdate: () -> Unit = { openPlayStore() }
                try {
                    // Tái sử dụng Dialog cho update
                    AlertHelper.dialog?.takeIf { it.isShowing }?.dismiss()

                    val updateDialog = createStyledDialog(currentActivity, R.layout.update_dialog)
                    // Cannot be cancelled, and the update button only opens the store without
                    // dismissing, so the dialog stays up.
                    updateDialog.setCancelable(false);
                    AlertHelper.dialog = updateDialog

                    val tvTitle = updateDialog.findViewById<TextView>(R.id.title)
                    val tvMessage = updateDialog.findViewById<TextView>(R.id.message)
                    val tvUpdate = updateDialog.findViewById<TextView>(R.id.update)

                    tvTitle?.text = "Update ${application.resources.getString(R.string.app_name)}"

                    tvUpdate?.setOnClickListener {
                        onUpdate()
                    }

                    updateDialog.show();
                } catch (e: Exception) {
                    // If building the dialog throws, a toast is shown and MainActivity is started
                    // again while this instance finishes; the new one repeats the check on resume.
                    showLongToast("Updated version application is available on Play Store")
                    val i = Intent(currentActivity, MainActivity::class.java)
                    currentActivity.startActivity(i)
                    currentActivity.finish()
                }
            }
        } }
    }


    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires; its result callback does nothing.
     */
    private val marketLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) {
    }

    /**
     * Sets loading, waits 1.5 s, then on the main thread draws main_layout into a bitmap of its
     * current size and passes PNG bytes to callback. The layout must have non-zero width and
     * height, because createBitmap throws otherwise.
     */
    fun captureScreenshot(callback: (ByteArray) -> Unit) {
        model.loading.value = true;

        CoroutineScope(Dispatchers.IO).launch {
            delay(1500)
            withContext(Dispatchers.Main) {
                model.loading.value = false;

                val view: LinearLayout = findViewById<LinearLayout>(R.id.main_layout) // root view của Activity
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                if (view.background != null) {
                    view.background.draw(canvas)
                } else {
                    canvas.drawColor(Color.WHITE)
                }
                view.draw(canvas)

                val stream = ByteArrayOutputStream()
                // PNG is lossless, so the quality value 100 does not change the output.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)

                val bytes = stream.toByteArray()

                callback(bytes);
            }
        }
    }

    companion object {
        const val defaultIntValue = 0

        @JvmStatic
        fun setCrashlyticsUser(user: User) {
            val crashlytics = FirebaseCrashlytics.getInstance();
            crashlytics.setUserId(user.user_id)
            crashlytics.setCustomKey("user_id", user.user_id)
            crashlytics.setCustomKey("user_email", user.email)
            crashlytics.setCustomKey("user_mobile", user.mobile)
            crashlytics.setCustomKey("user_name", user.name)
            crashlytics.setCustomKey("pincode", user.pincode)
            crashlytics.setCustomKey("state", user.state)
            crashlytics.setCustomKey("city", user.city)
            crashlytics.setCustomKey("lng", language)
            Log.d("GSK-Veltenix", "FirebaseCrashlytics");
        }
    }

}
