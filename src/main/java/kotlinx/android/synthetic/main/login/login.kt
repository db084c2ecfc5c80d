/*
 * Extension getters on any Fragment that find the login views by id in requireView(). Each call
 * searches again and throws before the view exists or after it is destroyed.
 */
package kotlinx.android.synthetic.main.login

import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.veltenix.gskonboard.utils.PointTextView
import androidx.fragment.app.Fragment
import com.veltenix.gskonboard.R

// The views of layout login that its fragment reads, looked up in the fragment's view.
val Fragment.verify: TextView get() = requireView().findViewById<TextView>(R.id.verify)
/**
 * input_mobile and input_referral are EditTexts, and their entered text is read through getText().
 */
val Fragment.input_mobile: EditText get() = requireView().findViewById<EditText>(R.id.input_mobile)
/**
 * The referral controls (cancelReferral, referral_status, verifyReferral, input_referral) are
 * separate ids from the mobile input and its verify button.
 */
val Fragment.cancelReferral: ImageView get() = requireView().findViewById<ImageView>(R.id.cancelReferral)
val Fragment.referral_status: TextView get() = requireView().findViewById<TextView>(R.id.referral_status)
val Fragment.mobile_img: ImageView get() = requireView().findViewById<ImageView>(R.id.mobile_img)
val Fragment.verifyReferral: TextView get() = requireView().findViewById<TextView>(R.id.verifyReferral)
/**
 * header shares its name with getters in other synthetic packages, so star-import only one of them
 * per file.
 */
val Fragment.header: PointTextView get() = requireView().findViewById<PointTextView>(R.id.header)
val Fragment.otp_hint_login: TextView get() = requireView().findViewById<TextView>(R.id.otp_hint_login)
val Fragment.tap_note: TextView get() = requireView().findViewById<TextView>(R.id.tap_note)
val Fragment.input_referral: EditText get() = requireView().findViewById<EditText>(R.id.input_referral)
