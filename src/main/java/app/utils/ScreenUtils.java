/*
 * Reads the display width in pixels from the context's resource display metrics, so dialogs can be
 * sized against the screen.
 */
package app.utils;

import android.content.Context;

/** Screen measures for dialogs sized against the display. */
public final class ScreenUtils {
    private ScreenUtils() {
    }

    /** The display width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
