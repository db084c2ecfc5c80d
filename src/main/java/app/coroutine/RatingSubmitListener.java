/*
 * Handles the rating dialog's submit button in three cases: a 5.0 rating, a lower rating with
 * empty feedback, and a lower rating with feedback. Uploads go through
 * MainActivity.enqueueRatingUpload, and the stored flag and callback go through RateConfirmAction.
 */
package app.coroutine;

import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.veltenix.gskonboard.view.activity.MainActivity;

import app.navigation.AlertHelper;

public final class RatingSubmitListener implements View.OnClickListener {
    public final RatingBar ratingBar;
    public final Dialog dialog;
    public final MainActivity activity;
    public final EditText feedbackField;
    public final Function1 onSubmit;

    public RatingSubmitListener(RatingBar ratingBar, Dialog dialog, MainActivity activity, EditText feedbackField, Function1 onSubmit) {
        this.ratingBar = ratingBar;
        this.dialog = dialog;
        this.activity = activity;
        this.feedbackField = feedbackField;
        this.onSubmit = onSubmit;
    }

    @Override
    public final void onClick(View view) {
        RatingBar ratingBar = this.ratingBar;
        Dialog dialog = this.dialog;
        MainActivity mainActivity = this.activity;
        EditText feedbackInput = this.feedbackField;
        Function1 click = this.onSubmit;
        // A 5-star rating needs no feedback. It closes the dialog, opens the store, sends an
        // empty feedback string and stores is_rated.
        if (ratingBar.getRating() == 5.0f) {
            dialog.dismiss();
            mainActivity.openPlayStore();
            mainActivity.enqueueRatingUpload("rated", String.valueOf(ratingBar.getRating()), "");
            // Invoked at once, so is_rated is committed and onSubmit gets 1 without any
            // confirmation step.
            new RateConfirmAction(mainActivity, click).invoke();
        } else if (feedbackInput.getText().toString().length() == 0) {
            feedbackInput.requestFocus();
            feedbackInput.setHintTextColor(Color.parseColor("#CCFF532F"));
        } else {
            dialog.dismiss();
            // The rating is sent as float text, for example 3 stars gives "3.0", together with the
            // typed feedback.
            mainActivity.enqueueRatingUpload("rated", String.valueOf(ratingBar.getRating()), feedbackInput.getText().toString());
            // On confirm, RateConfirmAction stores is_rated and calls onSubmit with 1.
            AlertHelper.showMessage(mainActivity,
                    "Thank you for providing your valuable feedback.<br>Please reach out to us at <u>info@support.example</u>, if you have other suggestions.",
                    new RateConfirmAction(mainActivity, click));
        }
    }
}
