/*
 * Lets download code report progress and close the dialog without knowing its class.
 */
package app.progress;

/** A dialog that shows a download's progress (app.utils.LoadingDialog). */
public interface DownloadProgressDialog {
    void setProgress(int progress);

    void dismiss();
}
