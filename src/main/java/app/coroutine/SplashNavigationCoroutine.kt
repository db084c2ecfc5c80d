/*
 * Waits 1.5 seconds on the splash screen, then starts MainActivity with the segment and utm source
 * extras and finishes the splash. SplashNavigationCoroutine wraps this as a suspending block that
 * ignores its scope.
 */
package app.coroutine

import android.content.Intent
import com.veltenix.gskonboard.view.activity.MainActivity
import com.veltenix.gskonboard.view.activity.SplashActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun SplashActivity.navigateFromSplash(segment: Ref.ObjectRef<String>) {
    delay(1500)
    withContext(Dispatchers.Main) {
        Intent(this@navigateFromSplash, MainActivity::class.java).also {
            // segment is read from the shared Ref only after the delay, so a value written into it
            // during the pause is the one passed on.
            it.putExtra("segment", segment.element)
            it.putExtra("utm_source", utmSource)
            startActivity(it)
            finish()
        }
    }
}

/** navigateFromSplash as the block that SplashActivity launches. */
class SplashNavigationCoroutine(
    private val activity: SplashActivity,
    private val segment: Ref.ObjectRef<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.navigateFromSplash(segment)
}
