/*
 * Extension getters on any Fragment that find the otp_verify2 views by id in requireView(). Each
 * call searches again and throws while the fragment has no view.
 */
package kotlinx.android.synthetic.main.otp_verify2

import android.widget.TextView
import androidx.fragment.app.Fragment
import com.veltenix.gskonboard.R

// The views of layout otp_verify2 that its fragment reads, looked up in the fragment's view.
val Fragment.go_profile: TextView get() = requireView().findViewById<TextView>(R.id.go_profile)
val Fragment.verify_success: TextView get() = requireView().findViewById<TextView>(R.id.verify_success)
val Fragment.verify_success_text: TextView get() = requireView().findViewById<TextView>(R.id.verify_success_text)
