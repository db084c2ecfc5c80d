package logging;

import android.util.Log;

/** Debug logging. */
public final class ViewClickHelper {
    private ViewClickHelper() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
