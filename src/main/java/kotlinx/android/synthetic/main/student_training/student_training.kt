// The views of layout student_training, by id, as the Kotlin synthetic imports name them.
package kotlinx.android.synthetic.main.student_training

import androidx.fragment.app.Fragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.utils.PointTextView

/**
 * Both getters search requireView() on every call, so they throw before onCreateView or after
 * onDestroyView.
 */
val Fragment.swipeRefreshLayout: SwipeRefreshLayout get() = requireView().findViewById(R.id.swipeRefreshLayout)
val Fragment.header: PointTextView get() = requireView().findViewById(R.id.header)
