/*
 * Turns a local file into a content URI from the app's FileProvider and opens it in an external
 * PDF viewer, which gets temporary read access to it.
 */
package app.ktx;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileUtils {
    private FileUtils() {
    }

    /** Hands a downloaded PDF in the app's files to a viewer, through the app's FileProvider. */
    public static void openFile(Context context, File file) {
        // The authority must match the FileProvider declared for this package, and getUriForFile
        // throws IllegalArgumentException for a file outside its configured paths.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // startActivity throws ActivityNotFoundException when no installed app handles a PDF view
        // intent.
        context.startActivity(intent);
    }
}
