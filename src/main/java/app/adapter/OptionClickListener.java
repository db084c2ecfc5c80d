/*
 * Serves two click actions chosen by the code given at construction, and the three Object fields
 * take different roles in each. Action 0 picks a language; any other code handles the dismiss
 * choice on a MainActivity dialog.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.view.View;

import com.veltenix.gskonboard.model.LangItem;
import com.veltenix.gskonboard.view.activity.MainActivity;

import app.intro.LangViewModel;

public final class OptionClickListener implements View.OnClickListener {
    public final Object target;
    /**
     * Holds the LangItem for action 0 and the MainActivity for other codes; the dialog field holds
     * the LangAdapter for action 0.
     */
    public final Object item;
    public final Object dialog;
    public final int action;

    public OptionClickListener(int action, Object target, Object item, Object dialog) {
        this.target = target;
        this.item = item;
        this.dialog = dialog;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> {
                LangViewModel model = (LangViewModel) target;
                LangItem item = (LangItem) this.item;
                LangAdapter owner = (LangAdapter) dialog;
                Intrinsics.checkNotNullParameter(model, "$model");
                Intrinsics.checkNotNullParameter(item, "$item");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                String id = item.getId();
                Intrinsics.checkNotNullParameter(id, "<set-?>");
                // The chosen id is written into the view model, and then every row of the adapter
                // is rebound against it.
                model.language = id;
                owner.notifyDataSetChanged();
            }
            default -> {
                Function1 object = (Function1) target;
                MainActivity owner = (MainActivity) item;
                Dialog dialog = (Dialog) this.dialog;
                Intrinsics.checkNotNullParameter(object, "$click");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The callback receives 0, then a rating upload tagged not_now with two empty
                // strings is queued, and only after that is the dialog dismissed.
                object.invoke(0);
                owner.enqueueRatingUpload("not_now", "", "");
                dialog.dismiss();
            }
        }
    }
}
