/*
 * Passes the tag and message straight to Log.d, at debug level.
 */
package logging;

import android.util.Log;

/** Debug logging. */
public final class DebugLog {
    private DebugLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
