/*
 * Top-level helpers shared across the app's screens: dialog sizing, text and HTML formatting,
 * image loading, toasts and snackbars, locale switching, network checks, and queuing background
 * API calls. The file-level values (application instance, device id, shared Gson and the mutable
 * language code) are set up when this file's class first loads, and the toast, asset and sync
 * helpers read them instead of taking a Context. Many helpers come as a plain function plus a
 * Kotlin extension that forwards to it, with JvmName giving Java callers distinct names. The
 * language sync and last-page helpers both put a string map into WorkManager Data and enqueue a
 * one-time ApiWorker that waits for a connected network.
 */
@file:JvmName("CommonUtilsKt")

package app.utils

import android.app.Activity
import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.util.Patterns
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.snackbar.Snackbar
import com.veltenix.gskonboard.R
import app.ui.binding.CheckTextBinding
import com.veltenix.gskonboard.services.ApiWorker
import com.veltenix.gskonboard.utils.MyApplication

import com.squareup.picasso.Picasso

import app.prefs.PrefsStore

import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import okio.buffer
import okio.source

import java.io.File
import java.io.IOException
import java.nio.charset.Charset
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Space-separated device, model and manufacturer names from Build, fixed for the life of the
 * process.
 */
@JvmField val deviceInfo = Build.DEVICE + " " + Build.MODEL + " " + Build.MANUFACTURER
/**
 * Language code sent by syncLanguage; it starts as "en" and setLocale does not change it, because
 * that function's parameter of the same name shadows it.
 */
@JvmField var language = "en"

/**
 * Application instance captured once; toasts and asset reads use it, so they work without an
 * Activity.
 */
@JvmField val app = MyApplication.instance
@JvmField val application = app
/**
 * ANDROID_ID for this device, or an empty string when the settings provider returns null.
 */
@JvmField val deviceId: String = Settings.Secure.getString(app.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
@JvmField val gson = Gson()


/**
 * Inflates with attachToParent false so that addView attaches the row exactly once, as the last
 * child of the layout.
 */
fun addTextItem(layout: LinearLayout, value: String) {
    val binding = CheckTextBinding.inflate(LayoutInflater.from(layout.context), layout, false)
    binding.text.setText(value)
    layout.addView(binding.root)
}

@JvmName("addTextItemTo")
fun LinearLayout.addTextItem(value: String) = addTextItem(this, value)

/**
 * Sets the JVM default locale and the context's configuration locale and layout direction, so a
 * right-to-left code such as "ar" also flips layout direction for views inflated afterwards.
 */
fun setLocale(context: Context, language: String, reCreate: Boolean = false) {
    val locale = Locale(language)
    Locale.setDefault(locale)

    val configuration: Configuration = context.resources.configuration
    configuration.setLocale(locale)
    configuration.setLayoutDirection(locale)
    context.createConfigurationContext(configuration)
    // The context's own resources take the new locale too, so its strings load in it
    context.resources.updateConfiguration(configuration, context.resources.displayMetrics)

    // On API 17 and above, only an Activity caller with reCreate true is handed the updated
    // configuration through onConfigurationChanged; other callers get just the resource update
    // above.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
        configuration.apply {
            val config = configuration
            if (context is Activity && reCreate) {
                context.onConfigurationChanged(config)
            }
        }
    }
}

fun copyToClipboard(context: Context, text: String?) {
    val clipboard =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Replaces whatever the primary clip held before; the clip label is fixed and is not shown to
    // the user.
    val clip = ClipData.newPlainText("label", text)
    clipboard.setPrimaryClip(clip)
}

fun readAssetFile(fileName: String): String? {
    // Logs the requested path before opening it, so a failed read can be matched to its file name
    // in logcat.
    Log.d("GSK-VeltenixAssetsPath", fileName)
    return try {
        val inputStream = app.assets.open(fileName)
        // Reads the whole asset into memory as UTF-8, then closes it. A missing or unreadable file
        // returns null.
        inputStream.source().buffer().use { it.readByteString().string(Charset.forName("utf-8")) }
    } catch (e: IOException) {
        e.printStackTrace()
        null
    }
}

@JvmName("readAssetFileOf")
fun String.readAssetFile(): String? = readAssetFile(this)

/**
 * The layout must contain a LinearLayout with id main_layout, or the !! on the lookup throws.
 */
fun createStyledDialog(
    context: Context,
    layoutResId: Int
): Dialog {
    val dialog = Dialog(context)
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog.window?.setBackgroundDrawableResource(R.color.trans)

    val screenWidth = ScreenUtils.getScreenWidth(context)
    // Content has to be set before findViewById, which searches the dialog's content view.
    dialog.setContentView(layoutResId)

    val mainLayout: LinearLayout = dialog.findViewById<LinearLayout>(R.id.main_layout)!!
    val layoutParams = mainLayout.layoutParams
    // Integer math on pixels: for a 1080 px screen, 1080 * 15 / 100 = 162, so the width becomes
    // 918 px.
    layoutParams.width = screenWidth - ((screenWidth * 15) / 100) // 85% of screen width
    mainLayout.layoutParams = layoutParams

    return dialog
}

@JvmName("createStyledDialogOf")
fun Context.createStyledDialog(layoutResId: Int): Dialog = createStyledDialog(this, layoutResId)

fun createDialog(context: Context, layoutResId: Int): Dialog = createStyledDialog(context, layoutResId)

/**
 * Treats the receiver as a file path and sends that file as the form field profile_image, always
 * typed image/jpeg whatever its real format. The file is read only when the request body is
 * written, so it must still exist at that point.
 */
fun String.buildProfileImagePart(): MultipartBody.Part {
    val file = File(this)
    val mimeType = "image/jpeg".toMediaTypeOrNull()
    val bodyPart = file.asRequestBody(mimeType)
    return MultipartBody.Part.createFormData(
        "profile_image",
        file.name,
        bodyPart
    )
}

fun String.fromHtmlCompat(): Spanned {
    val text = this
    // FROM_HTML_MODE_LEGACY on API 24 and above matches the spacing of the deprecated one-argument
    // call used on older versions.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
    } else {
        @Suppress("DEPRECATION")
        Html.fromHtml(text)
    }
}

@JvmName("fromHtmlCompatOf")
fun fromHtmlCompat(text: String): Spanned = text.fromHtmlCompat()

fun formatMessage(text: String): Spanned = text.fromHtmlCompat()

/**
 * DecimalFormat groups by the last interval in the pattern, three digits, and rounds fractions
 * half-even: 1234567.5 gives "₹1,234,568". The String.format call returns the formatted digits
 * unchanged, since they hold no format specifiers.
 */
fun Double.formatRupees(): String {
    val value = this
    val formatPattern = "##,##,##0"
    val formatter = DecimalFormat(formatPattern)
    return "\u20b9" + String.format(formatter.format(value), value)
}
/**
 * Parses a 24-hour timestamp and returns day, short month name, year and 12-hour time with an
 * AM/PM marker in the default locale. Null, empty or unparseable input returns "N/A"; parsing is
 * lenient and ignores trailing text after a valid prefix.
 */
fun String?.formatDateTime(): String {
    val dateTime = this ?: ""
    val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    return try {
        val date = inputFormat.parse(dateTime)
        val outputFormat = SimpleDateFormat("dd MMM yyyy hh:mm aa")
        outputFormat.format(date)
    } catch (e: Exception) {
        "N/A"
    }
}
/**
 * With a media type that names no charset, the string is encoded as UTF-8.
 */
fun String.toPlainTextBody(): RequestBody =
    toRequestBody("text/plain".toMediaTypeOrNull())

/**
 * When no view has focus, the exception from the cast is caught and printed and the keyboard is
 * left as it is.
 */
fun hideKeyboard(activity: FragmentActivity) {
    val view: View? = activity.currentFocus
    try {
        val inputMethodManager = view?.context?.run {
            getSystemService(Context.INPUT_METHOD_SERVICE)
        } as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            view!!.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// Disables the view for one second to block repeated clicks
fun preventDoubleClick(view: View) {
    view.isClickable = false
    CoroutineScope(Dispatchers.IO).launch {
        delay(TimeUnit.MILLISECONDS.toMillis(1000))
        // The delay runs off the main thread, but the flag is restored on Main because view
        // properties must be changed on the UI thread.
        withContext(Dispatchers.Main) {
            view.isClickable = true
        }
    }
}

/** Shrinks the view a little while it is pressed; the click still goes through. */
fun View.enableAnimation() = setOnTouchListener { v, event ->
    val scale = if (event.action == android.view.MotionEvent.ACTION_DOWN) 0.95f else 1f
    v.animate().scaleX(scale).scaleY(scale).setDuration(100)
    false
}

fun TextView.setTextSizeRes(@DimenRes dimenRes: Int) {
    // getDimension already returns pixels scaled for density, so the size is set in raw px to
    // avoid scaling it twice.
    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(dimenRes))
}

fun TextView.setFont(@FontRes fontRes: Int) {
    this.typeface = ResourcesCompat.getFont(this.context, fontRes)
}
fun ImageView.setImageByName(icon: String) {
    // Looks up a drawable by its resource name at run time; an unknown name gives id 0.
    val imgId = resources.getIdentifier(icon, "drawable", context.packageName)
    this.setImageResource(imgId)
}
/**
 * Counts a network as available only when the active one uses Wi-Fi, cellular or Ethernet; no
 * active network or any other transport returns false. It checks the transport, not whether a
 * server can actually be reached.
 */
fun isNetworkAvailable(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val networkCapabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    } else {
        // Deprecated method for API < 23
        @Suppress("DEPRECATION")
        val networkInfo = connectivityManager.activeNetworkInfo ?: return false
        @Suppress("DEPRECATION")
        return networkInfo.isConnected
    }
}
/**
 * A null or empty URL shows the logo without any request. Otherwise Picasso loads the URL with the
 * logo as placeholder and error image, and a long click opens ImageLongClickListener with that
 * URL.
 */
fun ShapeableImageView.loadImage(fileUrl: String?) {
    if (fileUrl.isNullOrEmpty()) {
        this.setImageResource(R.drawable.logo)
    } else {
        Picasso.get()
            .load(fileUrl)
            .placeholder(R.drawable.logo)
            .error(R.drawable.logo)
            .into(this)

        this.setOnLongClickListener(
            ImageLongClickListener(
                this,
                fileUrl
            )
        )
    }
}

/**
 * Same flow as loadImage, but the caller's drawable covers the empty, loading and error cases.
 */
fun ShapeableImageView.loadImageWithPlaceholder(fileUrl: String?, @DrawableRes placeholder: Int) {
    if (fileUrl.isNullOrEmpty()) {
        this.setImageResource(placeholder)
    } else {
        Picasso.get()
            .load(fileUrl)
            .placeholder(placeholder)
            .error(placeholder)
            .into(this)

        this.setOnLongClickListener(
            ImageLongClickListener(
                this,
                fileUrl
            )
        )
    }
}

/**
 * If building or showing the snackbar throws, the same message falls back to a short toast.
 */
fun showSnackbar(root: ViewGroup, msg:String) {
    try {
        val snackbar = Snackbar.make(root, msg, Snackbar.LENGTH_LONG)
        val snackbarView: View = snackbar.view
        snackbarView.setBackgroundColor(Color.parseColor("#DD1212"))
        snackbar.show()
    } catch (e: Exception) {
        showToast(msg)
    }
}

fun showLongToast(msg: String?) {
    // Uses the application context, so no Activity is needed, but like any Toast it must be called
    // from a thread with a Looper, normally the main thread.
    Toast.makeText(app, msg, Toast.LENGTH_LONG).show()
}
@JvmName("showLongToastOf")
fun String?.showLongToast() = showLongToast(this)

fun showToast(msg: String?) {
    Toast.makeText(app, msg, Toast.LENGTH_SHORT).show()
}

fun showShortToast(msg: String?) = showToast(msg)

/**
 * Finishes the host activity after starting the target, so Back does not return to it;
 * requireActivity throws if the fragment is detached.
 */
fun Fragment.redirectActivity(activityClass: Class<*>) {
    startActivity(Intent(requireActivity(), activityClass))
    requireActivity().finish()
}

/**
 * File-level timestamp, so every activity that calls doubleBackPressToExit shares one timer for
 * the process.
 */
private var lastBackPress = 0L

// A second back press within two seconds closes the activity; the first only shows the message.
fun doubleBackPressToExit(activity: Activity, message: String?) {
    // Presses at 10,000 and 11,500 ms are 1,500 ms apart, under 2,000, so the second one finishes;
    // a second press at 13,000 ms instead is 3,000 ms apart and restarts the timer with a toast.
    if (System.currentTimeMillis() - lastBackPress < 2000) {
        activity.finish()
    } else {
        lastBackPress = System.currentTimeMillis()
        showToast(message ?: "Press back again to exit")
    }
}

fun openUrl(context: Context, url: String?) {
    // A null url returns before any intent is built.
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url ?: return))
    // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, or
    // startActivity throws.
    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // When no app handles the URI, nothing opens.
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun isValidEmail(email: String): Boolean {
    // Matches the whole string against Android's address pattern with no trimming, so leading or
    // trailing spaces fail.
    return Patterns.EMAIL_ADDRESS.matcher(email).matches()
}

/**
 * Each call enqueues its own request that runs once a network is connected; nothing replaces an
 * earlier request still waiting.
 */
fun syncLanguage(context: Context, userId: String) {
    val dataBuilder = HashMap<String, Any?>()

    dataBuilder["type"] = "update_lang"
    dataBuilder["user_id"] = userId
    dataBuilder["lang_code"] = language

    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    // putAll accepts only null and the value types Data supports (strings, numbers, booleans and
    // their arrays) and throws on anything else.
    val inputData = Data.Builder().putAll(dataBuilder).build()
    val request = OneTimeWorkRequestBuilder<ApiWorker>()
        .setConstraints(constraints)
        .setInputData(inputData)
        .build()

    WorkManager.getInstance(context).enqueue(request)
}
/**
 * Stores pageId as lastPageId, logs the old and new ids, then queues an update_page ApiWorker job;
 * with no stored user the user id goes as null.
 */
fun saveLastPage(pageId: Int, pageName: String?) {

    val prefs = PrefsStore()
    val SP = prefs.sharedPreferences
    val lastPageId = SP.getInt("lastPageId",0)
    Log.d("GSK-Veltenix", "LastPageId : $lastPageId CurrPageId : $pageId")

    prefs.editor.putInt("lastPageId", pageId)
    // commit writes on the calling thread and blocks until the value is on disk.
    prefs.editor.commit()

    val currentUser = prefs.user
    var user_id: String? = null
    if (currentUser != null){
        user_id = currentUser.user_id
    }

    val dataBuilder = HashMap<String, Any?>()

    dataBuilder["type"] = "update_page"
    dataBuilder["user_id"] = user_id
    dataBuilder["page_name"] = pageName

    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    val inputData = Data.Builder().putAll(dataBuilder).build()
    val request = OneTimeWorkRequestBuilder<ApiWorker>()
        .setConstraints(constraints)
        .setInputData(inputData)
        .build()

    // Uses the application instance rather than a passed context, so callers need not supply one.
    WorkManager.getInstance(app).enqueue(request)
}
