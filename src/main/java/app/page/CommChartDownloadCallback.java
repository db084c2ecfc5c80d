/*
 * Receives a chart download's events for CommChartFragment. Progress values go to the progress
 * dialog. An error closes the dialog and shows the message as a long toast. Completion closes it
 * and opens the downloaded file as a PDF.
 */
package app.page;

import java.io.File;

import app.download.DownloadCallback;
import app.ktx.FileUtils;
import app.progress.DownloadProgressDialog;
import app.utils.CommonUtilsKt;

/**
 * Links a download to its progress dialog, which is dismissed on both success and error before
 * anything else is shown.
 */
public final class CommChartDownloadCallback implements DownloadCallback {
   public final DownloadProgressDialog progress;
   public final CommChartFragment owner;
   /**
    * Must lie under a FileProvider path, or getUriForFile in openFile throws.
    */
   public final File file;

   @Override
   public final void onError(String error) {
      this.progress.dismiss();
      CommonUtilsKt.showLongToast(error);
   }

   public CommChartDownloadCallback(DownloadProgressDialog progress, CommChartFragment owner, File file) {
      this.progress = progress;
      this.owner = owner;
      this.file = file;
   }

   @Override
   public final void onComplete() {
      this.progress.dismiss();
      // The file is opened only after the download completes, never on error.
      FileUtils.openFile(this.owner.requireContext(), this.file);
   }

   @Override
   public final void onProgress(int progress) {
      // The value is passed on unchanged, with no range check here.
      this.progress.setProgress(progress);
   }
}
