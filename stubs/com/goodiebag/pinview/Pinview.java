// Stand-in for com.goodiebag.pinview.Pinview (Pinview): one number field for a 4-digit code; getValue() is the
// typed code.
package com.goodiebag.pinview;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

public class Pinview extends EditText {
    public Pinview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setEms(4);
        // Always 4 digits here; the library's Pinview takes its length from pinLength.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
    }

    public String getValue() {
        return getText().toString();
    }
}
