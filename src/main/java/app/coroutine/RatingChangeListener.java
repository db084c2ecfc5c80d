/*
 * Shows the feedback field and its label for any rating other than exactly five, and hides them
 * and clears the field at five.
 */
package app.coroutine;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final EditText feedbackInput;
    public final TextView inputGroup;

    public RatingChangeListener(EditText feedbackInput, TextView inputGroup) {
        this.feedbackInput = feedbackInput;
        this.inputGroup = inputGroup;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        EditText feedbackInput = this.feedbackInput;
        TextView inputGroup = this.inputGroup;
        // Exact float compare: only 5.0 hides the fields, so 4.5 keeps them shown.
        if (rating == 5.0f) {
            // Cleared so that text typed for a lower rating does not stay in the hidden field.
            feedbackInput.setText("");
            inputGroup.setVisibility(View.GONE);
            feedbackInput.setVisibility(View.GONE);
            return;
        }
        feedbackInput.setVisibility(View.VISIBLE);
        inputGroup.setVisibility(View.VISIBLE);
    }
}
