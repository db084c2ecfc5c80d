/*
 * Extension getters on any Fragment that find the email_verify views by id in requireView(). Each
 * call searches again, and a call made before the view exists or after it is destroyed throws.
 */
package kotlinx.android.synthetic.main.email_verify

import android.widget.ImageView
import android.widget.TextView
import com.goodiebag.pinview.Pinview
import com.veltenix.gskonboard.utils.PointTextView
import androidx.fragment.app.Fragment
import com.veltenix.gskonboard.R

// The views of layout email_verify that its fragment reads, looked up in the fragment's view.
val Fragment.pinView: Pinview get() = requireView().findViewById<Pinview>(R.id.pinView)
/**
 * back and header are also declared in other synthetic packages. Star-importing two of those
 * packages into one file makes these names ambiguous.
 */
val Fragment.back: ImageView get() = requireView().findViewById<ImageView>(R.id.back)
val Fragment.resend: TextView get() = requireView().findViewById<TextView>(R.id.resend)
val Fragment.verify: TextView get() = requireView().findViewById<TextView>(R.id.verify)
val Fragment.code_sent_to: TextView get() = requireView().findViewById<TextView>(R.id.code_sent_to)
val Fragment.header: PointTextView get() = requireView().findViewById<PointTextView>(R.id.header)
