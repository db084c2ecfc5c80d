/*
 * A Kotlin object whose @JvmStatic functions give Java and Kotlin pages one shared navigation and
 * dialog helper. Page changes go through supportFragmentManager on main_content. Replace forms
 * swap the page with no back-stack entry. Add forms hide the current page, add the new one and
 * record the transaction, so back pops it. Many functions only forward to a few bodies. For
 * example, the five-argument showErrorAlert joins message "Failed" and detail "Timeout" into
 * "Failed\nTimeout". State lives in three fields: the current page, the open alert, and the
 * loading dialog.
 */
package app.navigation

import android.app.Activity
import android.graphics.drawable.Drawable
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.utils.LoadingDialog
import app.utils.createStyledDialog
import app.utils.fromHtmlCompat
import com.veltenix.gskonboard.R

/**
 * Page navigation inside MainActivity's container (main_content), the page on screen, and the
 * loading and alert dialogs. "Replace" forms put the page in the container's place; "add" forms
 * (open, load, launch, ...) put it over the page on screen, which back brings again.
 */
object AlertHelper {
    /** The page on screen; each page sets it when it is shown. */
    @JvmField
    var currentFragment: Fragment? = null

    /** The alert dialog on screen. */
    @JvmField
    var currentDialog: Dialog? = null
    /**
     * Reads and writes currentDialog itself, so both names always see the same dialog.
     */
    var dialog: Dialog?
        get() = currentDialog
        set(value) { currentDialog = value }

    /**
     * Holds at most one loading dialog at a time; toggleProgress is the only code that changes it.
     */
    private var progress: LoadingDialog? = null

    @JvmStatic
    fun getFragmentManager(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager

    @JvmStatic
    fun fragmentManager(activity: FragmentActivity): FragmentManager = activity.supportFragmentManager

    @JvmStatic
    fun replaceFragment(activity: FragmentActivity, fragment: Fragment) {
        // No addToBackStack here, so back does not return to the replaced page. commit throws
        // IllegalStateException once the activity has saved its state.
        activity.supportFragmentManager.beginTransaction().replace(R.id.main_content, fragment).commit()
    }

    @JvmStatic
    fun replaceFragmentWithArgs(activity: FragmentActivity, fragment: Fragment, args: Bundle?) {
        fragment.arguments = args
        replaceFragment(activity, fragment)
    }

    @JvmStatic
    fun navigate(activity: FragmentActivity, fragment: Fragment) = replaceFragment(activity, fragment)

    @JvmStatic
    fun navigateWithArgs(activity: FragmentActivity, fragment: Fragment, args: Bundle?) =
        replaceFragmentWithArgs(activity, fragment, args)

    @JvmStatic
    fun addFragment(activity: FragmentActivity, fragment: Fragment) {
        val manager = activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        // findFragmentById returns the fragment most recently added to main_content, normally the
        // page on screen. With an empty container, nothing is hidden.
        manager.findFragmentById(R.id.main_content)?.let { transaction.hide(it) }
        // addToBackStack records the hide and the add as one entry, so popBackStack removes the
        // new page and shows the hidden one again.
        transaction.add(R.id.main_content, fragment).addToBackStack(null).commit()
    }

    @JvmStatic
    fun addFragmentWithArgs(activity: FragmentActivity, fragment: Fragment, args: Bundle?) {
        fragment.arguments = args
        addFragment(activity, fragment)
    }

    @JvmStatic
    fun openFragment(activity: FragmentActivity, fragment: Fragment, args: Bundle?) =
        addFragmentWithArgs(activity, fragment, args)

    @JvmStatic
    fun launchFragment(activity: FragmentActivity, fragment: Fragment, args: Bundle?) =
        addFragmentWithArgs(activity, fragment, args)

    @JvmStatic
    fun showFragment(activity: FragmentActivity, fragment: Fragment, args: Bundle?) =
        addFragmentWithArgs(activity, fragment, args)

    @JvmStatic
    fun showFragmentWithArgs(activity: FragmentActivity, fragment: Fragment, args: Bundle?) =
        addFragmentWithArgs(activity, fragment, args)

    @JvmStatic
    fun loadFragment(activity: FragmentActivity, fragment: Fragment) = addFragment(activity, fragment)

    @JvmStatic
    fun navigateTo(activity: FragmentActivity, fragment: Fragment) = addFragment(activity, fragment)

    /** Gives result to the page listening for key and goes back to it. */
    @JvmStatic
    fun setResultAndGoBack(activity: FragmentActivity, key: String, result: Bundle) {
        val manager = activity.supportFragmentManager
        // The result is set before popping. FragmentManager holds it until a listener for key is
        // registered and started, then delivers it once.
        manager.setFragmentResult(key, result)
        manager.popBackStack()
    }

    /** Starts MainActivity afresh, in a new task. */
    @JvmStatic
    fun restartApp(activity: Activity) {
        // Restarts the caller's own class. NEW_TASK with CLEAR_TASK clears every activity of the
        // old task before the new one appears.
        activity.startActivity(
            Intent(activity, activity.javaClass)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    /** Shows the loading dialog (true) or closes it (false or null). */
    @JvmStatic
    fun toggleProgress(context: Context, show: Boolean?) {
        // Any loading dialog held is dismissed first, so repeated true calls replace it rather
        // than stack. For example, true, true, false ends with none held.
        progress?.dismiss()
        // Only a Boolean true creates a new LoadingDialog; false and null leave progress null.
        progress = if (show == true) LoadingDialog(context) else null
    }

    @JvmStatic
    fun setLoading(context: Context, show: Boolean?) = toggleProgress(context, show)

    @JvmStatic
    fun setLoadingDialog(context: Context, show: Boolean?) = toggleProgress(context, show)

    @JvmStatic
    fun loadingHelper(show: Boolean?, context: Context) = toggleProgress(context, show)

    @JvmStatic
    fun dismissProgress(context: Context) = toggleProgress(context, false)

    /** An alert with one button, which closes it and runs onClose. */
    @JvmStatic
    fun showAlert(context: Context, message: CharSequence?, onClose: (() -> Any?)?) {
        val alert = createStyledDialog(context, R.layout.alert_error_dialog)
        // The !! throws NullPointerException if alert_error_dialog lacks a msg or cancel view.
        alert.findViewById<TextView>(R.id.msg)!!.text = message
        alert.findViewById<TextView>(R.id.cancel)!!.setOnClickListener {
            // onClose runs after the dismiss, so a dialog it opens is not closed by this click.
            alert.dismiss()
            onClose?.invoke()
        }
        // Set to each new alert and not cleared on dismiss, so it can still point at a closed
        // dialog.
        currentDialog = alert
        alert.show()
    }

    @JvmStatic
    fun showAlertWithAction(context: Context, message: String?, onClose: (() -> Any?)?) = showAlert(context, message, onClose)

    @JvmStatic
    fun showErrorAlert(context: Context, message: String?, onClose: (() -> Any?)?) = showAlert(context, message, onClose)

    /** The title and icon have no place in alert_error_dialog: the message and its detail show. */
    @JvmStatic
    fun showErrorAlert(activity: Activity?, title: String?, message: String?, detail: String?, icon: Drawable?) =
        showAlert(activity!!, listOfNotNull(message, detail).joinToString("\n"), null)

    /** The instance form some pages call; it alerts over the current page. */
    @JvmStatic
    val appInstance get() = this

    fun displayAlert(message: String?, title: String?, type: Int) = showAlert(currentFragment!!.requireContext(), message, null)

    @JvmStatic
    fun showErrorDialog(context: Context, message: String?, onClose: (() -> Any?)?) = showAlert(context, message, onClose)

    /**
     * Same single-button alert as showAlert; onClose, if given, runs after the dismiss.
     */
    @JvmStatic
    fun showMessageDialog(context: Context, message: String?, onClose: (() -> Any?)?) = showAlert(context, message, onClose)

    /** An alert whose message is HTML. */
    @JvmStatic
    fun showMessage(context: Context, html: String, onClose: (() -> Any?)?) = showAlert(context, html.fromHtmlCompat(), onClose)
}
