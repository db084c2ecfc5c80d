package app.profile

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class ParentMenuAnimator(private val imageView: ImageView) {
    /**
     * This shows the image 300 ms after the call. Visibility must change on the main thread.
     */
    suspend fun animate() {
        delay(TimeUnit.MILLISECONDS.toMillis(300))
        withContext(Dispatchers.Main) {
            imageView.visibility = View.VISIBLE
        }
    }
}
