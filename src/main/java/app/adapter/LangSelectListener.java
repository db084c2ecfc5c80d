/*
 * Handles a tap on a language row: the item's id is written into the profile view model's title,
 * and then the item is handed to the adapter's onItemClick callback when one is set.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import android.view.View;

import com.veltenix.gskonboard.model.LangItem;

import app.profile.ProfileViewModel;

public final class LangSelectListener implements View.OnClickListener {
    public final ProfileViewModel model;
    public final LangItem item;
    public final LangAdapter owner;

    public LangSelectListener(ProfileViewModel model, LangItem item, LangAdapter owner) {
        this.model = model;
        this.item = item;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        ProfileViewModel model = this.model;
        LangItem item = this.item;
        LangAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(model, "$model");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(owner, "this$0");
        String id = item.getId();
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        // The title is stored before the callback runs, so the callback already sees the new id in
        // model.title.
        model.title = id;
        Function1<Object, Unit> function1 = owner.onItemClick;
        // With no callback registered, the click only updates the model.
        if (function1 != null) {
            Unit invoke = function1.invoke(item);
        }
    }
}
