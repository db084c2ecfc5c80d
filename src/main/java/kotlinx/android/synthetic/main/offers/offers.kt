// The views of layout offers (and its included bottom_lay), by id, as the Kotlin synthetic imports
// name them.
package kotlinx.android.synthetic.main.offers

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.utils.PointTextView

/**
 * Each getter searches requireView() again and throws while the fragment has no view.
 */
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
val Fragment.header: PointTextView get() = requireView().findViewById(R.id.header)
val Fragment.bottom_lay: View get() = requireView().findViewById(R.id.bottom_lay)
val Fragment.backPress: LinearLayout get() = requireView().findViewById(R.id.backPress)
/**
 * nextPress, backPress, next and previous are found from the fragment root, because findViewById
 * searches every descendant, the included bottom_lay too.
 */
val Fragment.nextPress: LinearLayout get() = requireView().findViewById(R.id.nextPress)
val Fragment.next: TextView get() = requireView().findViewById(R.id.next)
val Fragment.previous: TextView get() = requireView().findViewById(R.id.previous)
