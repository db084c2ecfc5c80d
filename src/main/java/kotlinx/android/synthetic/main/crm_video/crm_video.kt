// The views of layout crm_video, by id, as the Kotlin synthetic imports name them.
package kotlinx.android.synthetic.main.crm_video

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.exoplayer2.ui.PlayerView
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.utils.PointTextView

/**
 * Each getter looks the view up again in requireView(). It therefore throws when the fragment has
 * no view, before onCreateView or after onDestroyView.
 */
val Fragment.header: PointTextView get() = requireView().findViewById(R.id.header)
val Fragment.headerLay: LinearLayout get() = requireView().findViewById(R.id.headerLay)
val Fragment.back: ImageView get() = requireView().findViewById(R.id.back)
/**
 * The layout holds separate portrait and landscape PlayerView ids, and each has its own getter.
 */
val Fragment.playerViewPort: PlayerView get() = requireView().findViewById(R.id.playerViewPort)
val Fragment.playerViewLand: PlayerView get() = requireView().findViewById(R.id.playerViewLand)
