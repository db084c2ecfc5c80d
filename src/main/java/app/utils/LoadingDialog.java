/*
 * Builds its content in code: a vertical LinearLayout holds a horizontal ProgressBar above a
 * TextView. Back presses cannot dismiss it, so the caller must dismiss it.
 */
package app.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.progress.DownloadProgressDialog;

/**
 * A progress bar with a message under it, shown as soon as it is made. The bar runs without an
 * end until setProgress gives it a percentage.
 */
public final class LoadingDialog extends Dialog implements DownloadProgressDialog {
    /**
     * Public, because this field is the only way to set the message text.
     */
    public final TextView messageView;
    private final ProgressBar bar;

    public LoadingDialog(Context context) {
        super(context);
        // This must come before setContentView, or the window feature request is rejected.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setIndeterminate(true);
        messageView = new TextView(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Converts 24 dp to pixels; at a density of 2.0 this gives 48 px.
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(bar);
        layout.addView(messageView);
        setContentView(layout);
        show();
    }

    @Override
    public void setProgress(int progress) {
        bar.setIndeterminate(false);
        // The bar's default maximum is 100, so a percentage such as DownloadTask's onProgress
        // value maps straight onto it.
        bar.setProgress(progress);
    }
}
