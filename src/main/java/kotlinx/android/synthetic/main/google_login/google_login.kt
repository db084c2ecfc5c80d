/*
 * Extension getters on any Fragment that find the google_login views by id in requireView(). Each
 * call searches again and throws while the fragment has no view.
 */
package kotlinx.android.synthetic.main.google_login

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.veltenix.gskonboard.utils.PointTextView
import androidx.fragment.app.Fragment
import com.veltenix.gskonboard.R

// The views of layout google_login that its fragment reads, looked up in the fragment's view.
val Fragment.gmailLogin: View get() = requireView().findViewById<View>(R.id.gmailLogin)
val Fragment.email_img: ImageView get() = requireView().findViewById<ImageView>(R.id.email_img)
/**
 * EmailVerifyResultListener also reads R.id.input_email directly from GoogleLoginFragment's view,
 * so renaming this id affects both.
 */
val Fragment.input_email: EditText get() = requireView().findViewById<EditText>(R.id.input_email)
val Fragment.verify: TextView get() = requireView().findViewById<TextView>(R.id.verify)
val Fragment.header: PointTextView get() = requireView().findViewById<PointTextView>(R.id.header)
val Fragment.loginContent: TextView get() = requireView().findViewById<TextView>(R.id.loginContent)
val Fragment.enter_email_note: TextView get() = requireView().findViewById<TextView>(R.id.enter_email_note)
val Fragment.or: TextView get() = requireView().findViewById<TextView>(R.id.or)
