/*
 * Routes one click to one of several behaviours picked by the action code given at construction,
 * so one listener class serves item adapters, a crop screen, a shared dialog and a payment
 * fragment. The two Object fields have no fixed type: each action casts them to its own pair, and
 * the casts throw ClassCastException if the constructor got the wrong kinds for that code. Arrow
 * cases do not fall through, so each branch runs alone.
 */
package app.adapter;

import android.Manifest;
import app.dialog.DialogUtils;
import androidx.core.app.ActivityCompat;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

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

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Holds the first object of the action's pair: the clicked item for action 0, the adapter for
     * 1, a dialog for 2 and the default, and an optional callback for 3.
     */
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
                ItemAdapter owner = (ItemAdapter) argument;
                // These checks throw before any work, so a null item or adapter stops the click
                // before a bundle is built.
                Intrinsics.checkNotNullParameter(model, "$item");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only the English video URL is sent, under key url, with the course title under
                // key title.
                Bundle bundle = BundleKt.bundleOf(
                        new Pair<>("url", model.getVideo_url_english()),
                        new Pair<>("title", model.getCourse_title())
                );
                Function1<Object, Unit> click = owner.onItemClick;
                if (click != null) {
                    Unit invoke = click.invoke(bundle);
                }
            }
            case 1 -> {
                ServiceAdapter owner = (ServiceAdapter) target;
                PayItem model = (PayItem) argument;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intrinsics.checkNotNullParameter(model, "$item");
                Function1<Object, Unit> click = owner.onItemClick;
                if (click != null) {
                    Unit invoke = click.invoke(model);
                }
            }
            case 2 -> {
                Dialog dialog = (Dialog) target;
                CropImageActivity owner = (CropImageActivity) argument;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The dialog is dismissed first, then the camera permission is requested; the
                // answer reaches the crop activity's permission callback under request code 1001.
                dialog.dismiss();
                ActivityCompat.requestPermissions(owner, new String[]{Manifest.permission.CAMERA}, 1001);
            }
            case 3 -> {
                Function0 model = (Function0) target;
                Context context = (Context) argument;
                Intrinsics.checkNotNullParameter(context, "$context");
                Dialog dialog = DialogUtils.dialog;
                // DialogUtils.dialog is a shared static that may be null or hidden, so it is
                // dismissed only while it is on screen; the optional callback then runs before the
                // settings screen opens.
                if (dialog != null && dialog.isShowing()) {
                    Dialog dialog2 = DialogUtils.dialog;
                    Intrinsics.checkNotNull(dialog2);
                    dialog2.dismiss();
                }
                if (model != null) {
                    model.invoke();
                }
                Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            // Any action code other than 0 to 3 lands here.
            default -> {
                Dialog dialog = (Dialog) target;
                PayNukeFragment owner = (PayNukeFragment) argument;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(owner, "this$0");
                dialog.dismiss();
                owner.navigateWithUtm();
            }
        }
    }
}
