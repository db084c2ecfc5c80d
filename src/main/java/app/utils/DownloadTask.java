/*
 * Fetches a file over HTTP on a new background thread and reports to a DownloadCallback through a
 * main-looper Handler. The response must be 200. The body streams in 8192-byte chunks with a
 * percentage posted after each chunk, then the part file is renamed onto the target. Any
 * IOException along the way becomes one onError call.
 */
package app.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.download.DownloadCallback;

/**
 * Downloads url into file on a thread of its own as soon as it is made; the callback hears of it
 * on the main thread. The bytes go to a ".part" file first, so the target file exists only once it
 * is complete (callers treat an existing file as downloaded).
 */
public final class DownloadTask {

    public DownloadTask(Context context, String url, File file, DownloadCallback callback) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(api.ApiClient.hostUrl(url)).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("Download failed: HTTP " + connection.getResponseCode());
                }
                // This is -1 when the server sends no length. In that case no progress is ever
                // posted.
                long length = connection.getContentLengthLong();
                File part = new File(file.getPath() + ".part");
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    // read returns -1 at end of stream, which ends the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (length > 0) {
                            // Example: 250 of 1000 bytes gives 25. The product is computed as a
                            // long, so large files do not overflow before the division.
                            int percent = (int) (done * 100 / length);
                            main.post(() -> callback.onProgress(percent));
                        }
                    }
                }
                if (!part.renameTo(file)) {
                    throw new IOException("Download failed: cannot write " + file.getName());
                }
                // Posted only after the rename succeeds, so onComplete means the target file is in
                // place.
                main.post(callback::onComplete);
            } catch (IOException e) {
                main.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }
        }).start();
    }
}
