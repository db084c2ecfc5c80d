/*
 * Handles two cart-screen clicks chosen by mode. Mode 0 shows a two-button dialog asking whether
 * to remove the selected plan: No only dismisses it, and Yes hands the dialog and the fragment to
 * a shared listener. Any other mode replaces the current screen with the offer list opened with
 * type "plan".
 */
package app.profile;

import app.utils.CommonUtilsKt;
import page.OfferFragment;
import app.navigation.AlertHelper;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentActivity;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.veltenix.gskonboard.R;
import app.coroutine.DialogDismissListener;
import app.adapter.MultiClickListener;
import androidx.core.os.BundleKt;

public final class PlanClickListener implements View.OnClickListener {

    public final CartFragment owner;
    public final int mode;

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                CartFragment this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // The views found in the dialog are not null-checked, so the alert_left_right
                // layout must contain msg, leftClick and rightClick.
                Dialog dialog = CommonUtilsKt.createStyledDialog(this$0.requireContext(), R.layout.alert_left_right);
                TextView msg = dialog.findViewById(R.id.msg);
                TextView left = dialog.findViewById(R.id.leftClick);
                TextView right = dialog.findViewById(R.id.rightClick);
                // The plan name sits inside bold tags, and the whole message is rendered as HTML.
                msg.setText(CommonUtilsKt.fromHtmlCompat("Do you want to remove the <b>Plan " +
                this$0.getSelectedItem().getName() + "</b> from cart?"));

                left.setText("No");
                right.setText("Yes");
                left.setOnClickListener(new DialogDismissListener(dialog, 2));
                right.setOnClickListener(new MultiClickListener(7, dialog, this$0));
                dialog.show();
                return;
            default:
                CartFragment this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                FragmentActivity requireActivity = this$02.requireActivity();
                OfferFragment fragment = new OfferFragment();
                fragment.setArguments(BundleKt.bundleOf(
                        new Pair("type",
                                "plan")));
                AlertHelper.replaceFragment(requireActivity, fragment);
                return;
        }
    }

    public PlanClickListener(CartFragment cartFragment, int i) {
        this.mode = i;
        this.owner = cartFragment;
    }

}
