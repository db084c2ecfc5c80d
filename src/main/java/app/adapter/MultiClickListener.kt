/*
 * Routes a click to one of eight actions chosen by kind, reading owner and payload through casts
 * whose expected types depend on that kind. Kinds 0 to 3 treat payload as a list item and owner as
 * the adapter that bound it. Notification and student clicks are forwarded to the adapter's
 * onItemClick, coupon clicks update a CartViewModel, and menu clicks open a screen or a link.
 * Kinds 4 to 6, and every other value, treat owner as the clicked dialog and payload as the
 * activity or fragment behind it, and each of these dismisses the dialog first.
 */
package app.adapter

import android.Manifest
import android.app.Dialog
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.strings.AppStrings
import app.navigation.AlertHelper
import app.page.AttendDemoFragment
import app.page.AwardsFragment
import app.page.BusiModelFragment
import app.page.BusiProposalFragment
import app.page.CommChartFragment
import app.page.FaqFragment
import app.page.GoalFragment
import app.page.IncomeFragment
import app.page.ReviewsFragment
import app.page.RoleFragment
import app.page.ServicesFragment
import app.page.TrainingFragment
import app.page.WillDoFragment
import app.profile.CartFragment
import app.profile.CartViewModel
import app.utils.app
import page.OfferFragment
import com.veltenix.gskonboard.cropper.CropImageActivity
import com.veltenix.gskonboard.model.CouponItem
import com.veltenix.gskonboard.model.MenuItem
import com.veltenix.gskonboard.model.NotiItem
import com.veltenix.gskonboard.model.StudentItem
import com.veltenix.gskonboard.view.WebLoad
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kind selects the branch in onClick. owner and payload have no fixed type, so whoever creates
 * this listener must pass exactly the pair that branch casts to, or the click throws
 * ClassCastException.
 */
class MultiClickListener(
    val kind: Int,
    val owner: Any,
    val payload: Any
) : View.OnClickListener {

    private fun notificationClick(view: View, item: NotiItem) {
        (owner as ItemAdapter).onItemClick?.invoke(item)
    }
    private fun studentClick(view: View, item: StudentItem) {
        (owner as ItemAdapter).onItemClick?.invoke(item)
    }
    /**
     * The action depends on two things: the section currently selected in the MenuAdapter's model
     * and the clicked item's id. Under section id 3, ids 1 to 13 replace the current fragment.
     * Under section id 4, ids 1 to 8 open links. Any other section or id does nothing.
     */
    private fun menuItemClick(view: View, item: MenuItem) {
        val model = (owner as MenuAdapter).model
        val ctx = view.context
        // selectedPosition is used directly as an index into menuItems, so a value outside that
        // list throws IndexOutOfBoundsException.
        if (model.menuItems[model.menuAdapter.selectedPosition].id == 3) {
            when (item.id) {
                1 -> AlertHelper.replaceFragment(ctx as FragmentActivity, GoalFragment())
                2 -> AlertHelper.replaceFragment(ctx as FragmentActivity, BusiModelFragment())
                3 -> AlertHelper.replaceFragment(ctx as FragmentActivity, ServicesFragment())
                4 -> AlertHelper.replaceFragment(ctx as FragmentActivity, BusiProposalFragment())
                5 -> AlertHelper.replaceFragment(ctx as FragmentActivity, RoleFragment())
                6 -> AlertHelper.replaceFragment(ctx as FragmentActivity, WillDoFragment())
                7 -> AlertHelper.replaceFragment(ctx as FragmentActivity, CommChartFragment())
                8 -> AlertHelper.replaceFragment(ctx as FragmentActivity, TrainingFragment())
                // Only the Reviews, Awards and Faq screens receive a "type" argument of "menu";
                // the other screens start with no arguments.
                9 -> AlertHelper.replaceFragment(ctx as FragmentActivity, ReviewsFragment().apply {
                    arguments = bundleOf("type" to "menu")
                })
                10 -> AlertHelper.replaceFragment(ctx as FragmentActivity, IncomeFragment())
                11 -> AlertHelper.replaceFragment(ctx as FragmentActivity, AttendDemoFragment())
                12 -> AlertHelper.replaceFragment(ctx as FragmentActivity, AwardsFragment().apply {
                    arguments = bundleOf("type" to "menu")
                })
                13 -> AlertHelper.replaceFragment(ctx as FragmentActivity, FaqFragment().apply {
                    arguments = bundleOf("type" to "menu")
                })
            }
        } else if (model.menuItems[model.menuAdapter.selectedPosition].id == 4) {
            when (item.id) {
                // Ids 1, 2, 7 and 8 hand the link to AppStrings.openUrl with the application
                // context. Ids 3 to 6 instead add a WebLoad fragment with an empty title and the
                // link as its "url" argument.
                1 -> AppStrings.openUrl(
                    app,
                    "https://www.youtube.com/watch?v=I5oEI-NwhDg"
                )
                2 -> AppStrings.openUrl(
                    app,
                    "https://www.youtube.com/watch?v=XFbi06C_E0E"
                )
                3 -> AlertHelper.addFragmentWithArgs(
                    ctx as FragmentActivity,
                    WebLoad(),
                    bundleOf(
                        "title" to "",
                        "url" to "https://drive.google.com/file/d/112CB8cHd-yVzq1lK5NJBLQYinXCtDx84/view"
                    )
                )
                4 -> AlertHelper.addFragmentWithArgs(
                    ctx as FragmentActivity,
                    WebLoad(),
                    bundleOf(
                        "title" to "",
                        "url" to "https://www.service-center.example/who-are-we/"
                    )
                )
                5 -> AlertHelper.addFragmentWithArgs(
                    ctx as FragmentActivity,
                    WebLoad(),
                    bundleOf(
                        "title" to "",
                        "url" to "https://www.zaubacorp.com/company/Sample-Firm/C0000000"
                    )
                )
                6 -> AlertHelper.addFragmentWithArgs(
                    ctx as FragmentActivity,
                    WebLoad(),
                    bundleOf(
                        "title" to "",
                        "url" to "https://drive.google.com/file/d/1qn69TfDH0Z08wUe-94NZ9qnkz9zwxdcW/view"
                    )
                )
                7 -> AppStrings.openUrl(
                    app,
                    "https://www.youtube.com/watch?v=VZZmi3PIfSw&feature=youtu.be"
                )
                8 -> AppStrings.openUrl(
                    app,
                    "https://www.youtube.com/watch?v=ieIhwEndD00"
                )
            }
        }
    }
    /**
     * The coupon is accepted only when its plan_name equals the model's planName. The result is
     * not returned; it is set on appliedCoupon, or on toastMessage together with the plan the
     * coupon needs.
     */
    private fun couponClick(view: View, item: CouponItem) {
        val model = (owner as ItemAdapter).model as CartViewModel
        if(model.planName == item.plan_name){
            model.appliedCoupon.value = item
        } else {
            model.toastMessage.value = "Not Applicable. Only for Plan "+item.plan_name
        }

    }
    /**
     * Dismisses the dialog, then requests READ_EXTERNAL_STORAGE on behalf of the
     * CropImageActivity. The outcome reaches that activity's permission-result callback under
     * request code 1002.
     */
    private fun openGallery(dialog: Dialog) {
        val activity = payload as CropImageActivity
        dialog.dismiss()
        ActivityCompat.requestPermissions(
            activity,
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            1002
        )
    }

    /**
     * Clears the session store through its editor and commits it before calling restartApp, so the
     * clear is written before the restart begins.
     */
    private fun logoutClick(dialog: Dialog) {
        val activity = payload as MainActivity
        dialog.dismiss()
        val viewModel = activity.model
        viewModel.sessionStore.editor.clear()
        viewModel.sessionStore.editor.commit()
        AlertHelper.restartApp(activity)
        CoroutineScope(Dispatchers.IO).launch {
        }
    }

    private fun goToCart(dialog: Dialog){
        val openFrag = payload as OfferFragment
        dialog.dismiss()
        AlertHelper.addFragment(openFrag.requireActivity(), CartFragment())
    }
    /**
     * Empties both the stored PLAN_NAME and the in-memory planName so the two agree. It then
     * replaces the screen with an OfferFragment whose "type" argument is "plan".
     */
    private fun clearCart(dialog: Dialog){
        val openFrag = payload as CartFragment
        dialog.dismiss()
        openFrag.viewModel.cartService.putString("PLAN_NAME","")
        openFrag.viewModel.planName = ""
        return AlertHelper.replaceFragment(openFrag.requireActivity(), OfferFragment().apply {
            arguments = bundleOf("type" to "plan")
        })
    }
    /**
     * Kinds 0 to 6 are matched explicitly. Any other kind, for example 7, falls through to
     * clearCart, which expects owner to be a Dialog and payload a CartFragment.
     */
    override fun onClick(view: View) {
        when(kind){
            2 -> studentClick(view, payload as StudentItem)
            1 -> notificationClick(view, payload as NotiItem)
            0 -> couponClick(view, payload as CouponItem)
            3 -> menuItemClick(view, payload as MenuItem)
            4 -> openGallery(owner as Dialog)
            5 -> logoutClick(owner as Dialog)
            6 -> goToCart(owner as Dialog)
            else -> {
                clearCart(owner as Dialog)
            }
        }
    }

}
