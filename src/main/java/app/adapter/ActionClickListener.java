package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import com.veltenix.gskonboard.cropper.CropImageActivity;
import com.veltenix.gskonboard.model.CrmTraingItem;
import com.veltenix.gskonboard.model.PayItem;

import app.intro.PayNukeFragment;

/**
 * What target and argument hold depends on action, and each branch casts them to its own pair of
 * types. A mismatched pair fails with a ClassCastException only when the view is clicked.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final Object argument;
    public final int action;

    public ActionClickListener(int action, Object target, Object argument) {
        this.target = target;
        this.argument = argument;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0 -> {
                CrmTraingItem model = (CrmTraingItem) target;
                OfferListAdapter owner = (OfferListAdapter) argument;
                // Case 0 takes the item as target and the adapter as argument; case 1 takes them
                // the other way round.
                ma.g_2.f(model, "$item");
                ma.g_2.f(owner, "this$0");
                Bundle bundle = t7.a_2.o(
                        new ca.d<>("url", model.getVideo_url_english()),
                        new ca.d<>("title", model.getCourse_title())
                );
                // With no onItemClick set, the click does nothing, and the bundle built above is
                // simply dropped.
                la.l_2<Object, ca.g_2> click = owner.onItemClick;
                if (click != null) {
                    ca.g_2 invoke = click.b(bundle);
                }
            }
            case 1 -> {
                ServiceAdapter owner = (ServiceAdapter) target;
                PayItem model = (PayItem) argument;
                ma.g_2.f(owner, "this$0");
                ma.g_2.f(model, "$item");
                la.l_2<Object, ca.g_2> click = owner.onItemClick;
                if (click != null) {
                    ca.g_2 invoke = click.b(model);
                }
            }
            case 2 -> {
                Dialog dialog = (Dialog) target;
                CropImageActivity owner = (CropImageActivity) argument;
                ma.g_2.f(dialog, "$dialog");
                ma.g_2.f(owner, "this$0");
                // The dialog is closed before the camera permission step, so it is not left open
                // behind that step.
                dialog.dismiss();
                z.a_2.c(owner, new String[]{"android.permission.CAMERA"}, 1001);
            }
            case 3 -> {
                la.a_2 model = (la.a_2) target;
                Context context = (Context) argument;
                ma.g_2.f(context, "$context");
                // The shared dialog is closed only when it exists and is showing. A missing or
                // hidden one is skipped.
                Dialog dialog = q5.a_2.J;
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = q5.a_2.J;
                    ma.g_2.c(dialog2);
                    dialog2.dismiss();
                }
                // A null target is allowed here. The settings screen still opens without it.
                if (model != null) {
                    model.j();
                }
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                // 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000). It lets startActivity work
                // when the context is not an Activity.
                intent.setFlags(268435456);
                context.startActivity(intent);
            }
            // Any action other than 0 to 3 lands here, with a Dialog as target and a
            // PayNukeFragment as argument.
            default -> {
                Dialog dialog = (Dialog) target;
                PayNukeFragment owner = (PayNukeFragment) argument;
                ma.g_2.f(dialog, "$dialog");
                ma.g_2.f(owner, "this$0");
                dialog.dismiss();
                owner.navigateWithUtm();
            }
        }
    }
}
