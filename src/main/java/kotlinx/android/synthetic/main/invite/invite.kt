/*
 * Extension getters on any Fragment that find the invite views by id in requireView(). The getter
 * names match the ids, each call searches the view again, and a call throws while the fragment has
 * no view.
 */
package kotlinx.android.synthetic.main.invite

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltenix.gskonboard.utils.PointTextView
import androidx.fragment.app.Fragment
import com.veltenix.gskonboard.R

// The views of layout invite that its fragment reads, looked up in the fragment's view.
val Fragment.back: ImageView get() = requireView().findViewById<ImageView>(R.id.back)
/**
 * swipeRefreshLayout, back and header share their names with getters in other synthetic packages.
 * Only one of those packages should be star-imported per file.
 */
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
/**
 * whatsapp, copy and more are typed as plain View. Without a cast, only View methods such as click
 * listeners are available.
 */
val Fragment.whatsapp: View get() = requireView().findViewById<View>(R.id.whatsapp)
val Fragment.copy: View get() = requireView().findViewById<View>(R.id.copy)
val Fragment.more: View get() = requireView().findViewById<View>(R.id.more)
val Fragment.referral_code: TextView get() = requireView().findViewById<TextView>(R.id.referral_code)
val Fragment.content: TextView get() = requireView().findViewById<TextView>(R.id.content)
/**
 * The *Text getters are TextViews under ids of their own, separate from the whatsapp, copy and
 * more views.
 */
val Fragment.whatsappText: TextView get() = requireView().findViewById<TextView>(R.id.whatsappText)
val Fragment.copyLinkText: TextView get() = requireView().findViewById<TextView>(R.id.copyLinkText)
val Fragment.moreText: TextView get() = requireView().findViewById<TextView>(R.id.moreText)
val Fragment.myReferralsText: TextView get() = requireView().findViewById<TextView>(R.id.myReferralsText)
val Fragment.noReferText: TextView get() = requireView().findViewById<TextView>(R.id.noReferText)
val Fragment.header: PointTextView get() = requireView().findViewById<PointTextView>(R.id.header)
