/*
 * Handles a long press by opening the stored url with the stored view's context rather than the
 * pressed view's. Returning true consumes the press.
 */
package app.utils;

import android.view.View;

/** A long press on a loaded image opens the image's address in a viewer. */
public final class ImageLongClickListener implements View.OnLongClickListener {
    private final View view;
    private final String url;

    public ImageLongClickListener(View view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public boolean onLongClick(View v) {
        CommonUtilsKt.openUrl(view.getContext(), url);
        return true;
    }
}
