/*
 * Receives a download's progress values, its completion, or an error message.
 */
package app.download;

/** Told about a DownloadTask's progress, on the main thread. */
public interface DownloadCallback {
    void onProgress(int progress);

    void onComplete();

    void onError(String error);
}
