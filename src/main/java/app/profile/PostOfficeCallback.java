/*
 * Runs as a one-argument Kotlin function and writes into EditProfileFragment's views through its
 * cached view lookup. It always returns Unit.
 */
package app.profile;

import android.view.View;
import android.widget.EditText;

import com.veltenix.gskonboard.model.PostOffice;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Callback for a post office lookup. It makes the city and state fields visible and fills them
 * with the district and state.
 */
public final class PostOfficeCallback extends Lambda implements Function1 {
    public final EditProfileFragment fragment;

    public PostOfficeCallback(EditProfileFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a PostOffice fails here with a ClassCastException.
        PostOffice postOffice = (PostOffice) obj;
        // A null result throws here, before any view is touched, because checkNotNullParameter is
        // outside the try block.
        Intrinsics.checkNotNullParameter(postOffice, "it");

        // Any exception from the four view updates is printed and swallowed. Fields updated before
        // the failure keep their new values, and invoke still returns Unit.
        try {
            this.fragment.findViewByIdCached(com.veltenix.gskonboard.R.id.cityLay).setVisibility(View.VISIBLE);
            this.fragment.findViewByIdCached(com.veltenix.gskonboard.R.id.stateLay).setVisibility(View.VISIBLE);
            ((EditText) this.fragment.findViewByIdCached(com.veltenix.gskonboard.R.id.input_city)).setText(postOffice.getDistrict());
            ((EditText) this.fragment.findViewByIdCached(com.veltenix.gskonboard.R.id.input_state)).setText(postOffice.getState());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
