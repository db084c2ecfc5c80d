/*
 * A text view that shows its text followed by a space and a drawn dot. The constructor reads the
 * text and dot size from the PointTextView styleable attributes, and setPointText uses the stored
 * size when the text changes later. appendEndDot adds a placeholder after the text and covers it
 * with an ImageSpan holding the end_dot drawable.
 */
package com.veltenix.gskonboard.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.veltenix.gskonboard.R;

public class PointTextView extends AppCompatTextView {

    /**
     * This view's dot size, read from its attributes; setPointText draws the dot with it.
     */
    public float endDotSize = 5;

    public PointTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PointTextView);

        // The indexes are positions in R.styleable.PointTextView, not attribute ids.
        String text = ((String) ta.getText(R.styleable.PointTextView_text));
        if (text == null) {
            text = "";
        }
        // With no dimension attribute this is 0, which replaces the initial 5 and gives the dot
        // zero-size bounds.
        endDotSize = ta.getDimension(R.styleable.PointTextView_dimension, 0);
        // The float size is truncated by the int cast, so 5.7 pixels becomes a 5-pixel square.
        appendEndDot(this, text, (int) endDotSize);

        // The TypedArray is read before this call, because it must not be used after recycle.
        ta.recycle();
    }

    public static void appendEndDot(TextView v, String text, int size) {

        final Context context = v.getContext();

        text = text + " " + "[end_dot]";

        final Drawable drawableEndDot = ContextCompat.getDrawable(context, R.drawable.end_dot);
        // mutate() gives this drawable its own state, so changes to it are not shared with other
        // instances of the same resource.
        drawableEndDot.mutate();

        drawableEndDot.setBounds(0, 0, size, size);

        // The placeholder is ASCII, so its byte count equals its character count of 9.
        final int drawableEndDotSize = "[end_dot]".getBytes().length;

        // For "Hi" the text is now "Hi [end_dot]", position is 3, and the span covers characters 3
        // to 12. If the caller's text already contains the placeholder, this finds that first
        // occurrence instead.
        final int position = text.indexOf("[end_dot]");

        final SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ImageSpan(drawableEndDot, ImageSpan.ALIGN_BASELINE), position, position + drawableEndDotSize, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        v.setText(builder, TextView.BufferType.SPANNABLE);
    }

    public void setPointText(String text) {
        appendEndDot(this, text, (int) endDotSize);
    }
}
