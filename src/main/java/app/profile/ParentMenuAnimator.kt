/*
 * Waits 300 ms without blocking, then makes the given ImageView visible on the main dispatcher,
 * because view changes must run on the UI thread. invoke delegates to animate, so the object can
 * be launched as a coroutine block.
 */
package app.profile

import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation

class ParentMenuAnimator(private val imageView: ImageView) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch as a coroutine block; completion is always null. */
    constructor(imageView: ImageView, completion: Continuation<*>?) : this(imageView)

    override suspend fun invoke(scope: CoroutineScope) = animate()

    suspend fun animate() {
        delay(TimeUnit.MILLISECONDS.toMillis(300))
        withContext(Dispatchers.Main) {
            imageView.visibility = View.VISIBLE
        }
    }
}
