/*
 * Confirm-button handler for a rating dialog: reports 1 to onRated, sets is_rated in the session
 * store, queues a "rated" upload with empty rating and feedback strings, then closes the dialog.
 */
package app.coroutine;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

import com.veltenix.gskonboard.view.activity.MainActivity;

import app.prefs.PrefsStore;

public final class RatedConfirmListener implements View.OnClickListener {
    public final Function1 onRated;
    public final MainActivity activity;
    public final Dialog dialog;

    public RatedConfirmListener(Function1 onRated, MainActivity activity, Dialog dialog) {
        this.onRated = onRated;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Function1 click = this.onRated;
        MainActivity mainActivity = this.activity;
        Dialog dialog = this.dialog;
        // Here the callback runs before the flag is saved, the reverse of RateConfirmAction.
        click.invoke(1);
        PrefsStore storage = mainActivity.getModel().sessionStore;
        ((SharedPreferences.Editor) storage.editor).putBoolean("is_rated", true);
        ((SharedPreferences.Editor) storage.editor).commit();
        mainActivity.enqueueRatingUpload("rated", "", "");
        // Dismissed last, after the upload is queued.
        dialog.dismiss();
    }
}
