/*
 * Creates a Handler for a looper, preferring an asynchronous one whose messages are not held back
 * by sync barriers. On API 28 and up it reflectively calls the static Handler.createAsync. Older
 * versions use the hidden (Looper, Callback, Boolean) constructor, or a plain Handler when that
 * constructor is missing. The init block builds a main-looper coroutine dispatcher, swallowing any
 * failure.
 */
package app.looper

import android.annotation.SuppressLint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    init {

        runCatching { this.createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }

    }

    fun createHandler(looper: Looper): Handler {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            val method = Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java,
            )

            // The receiver is null because createAsync is static.
            return method.invoke(null, looper) as Handler

        }

        @Suppress("PrivateApi")
        @SuppressLint("BlockedPrivateApi")

        val constructor = try {

            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE,
            )

        } catch (exception: NoSuchMethodException) {

            return Handler(looper)

        }

        // A null callback with true requests an async handler.
        return constructor.newInstance(looper, null, true)

    }

}
