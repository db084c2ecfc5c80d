package app.adapter;

import android.view.View;

import com.veltenix.gskonboard.model.LangItem;

import app.profile.ProfileViewModel;

/**
 * The picked language id is stored in model.title before the adapter callback runs, so the
 * callback already sees the new value.
 */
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
        ma.g_2.f(model, "$model");
        ma.g_2.f(item, "$item");
        ma.g_2.f(owner, "this$0");
        String id = item.getId();
        ma.g_2.f(id, "<set-?>");
        model.title = id;
        la.l_2<Object, ca.g_2> function1 = owner.onItemClick;
        if (function1 != null) {
            // With no onItemClick set, only the model is updated.
            ca.g_2 invoke = function1.b(item);
        }
    }
}
