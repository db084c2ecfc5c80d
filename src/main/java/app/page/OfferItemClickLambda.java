/*
 * Handles a tap on an offer in page.OfferFragment, using the plan name kept in its OffersViewModel
 * to choose between two paths. Tapping the plan already saved there opens CartFragment. Tapping
 * any other plan refreshes through the view model's callback, shows a cancelable added-to-cart
 * dialog and then saves that plan as the current one. The saved name is the state that makes a
 * repeated tap on the same offer lead to the cart.
 */
package app.page;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.TextView;

import app.adapter.MultiClickListener;
import app.coroutine.DialogDismissListener;
import app.navigation.AlertHelper;
import app.profile.CartFragment;
import app.strings.AppStrings;
import app.utils.CommonUtilsKt;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.OfferItem;

public final class OfferItemClickLambda extends Lambda implements Function1 {
    public final page.OfferFragment owner;

    public OfferItemClickLambda(page.OfferFragment offersFragment) {
        super(1);
        this.owner = offersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OfferItem offerItem = (OfferItem) obj;
        Intrinsics.checkNotNullParameter(offerItem, "it");
        // While planName is still null, equals returns false, so the first tap on any offer takes
        // the dialog path.
        if (offerItem.getName().equals(this.owner.getViewModel().planName)) {
            AlertHelper.addFragment(this.owner.requireActivity(), new CartFragment());
        } else {
            this.owner.getViewModel().callback.notifyDataSetChanged();
            page.OfferFragment fragment = this.owner;
            fragment.getClass();
            Dialog dialog = CommonUtilsKt.createStyledDialog(fragment.requireContext(), R.layout.plan_add_cart);
            dialog.setCancelable(true);
            dialog.show();
            // plan_add_cart must hold close as an ImageView, and plan, msg and go_cart as
            // TextViews.
            ImageView imageView = dialog.findViewById(R.id.close);
            TextView textView = dialog.findViewById(R.id.plan);
            TextView textView2 = dialog.findViewById(R.id.msg);
            TextView textView3 = dialog.findViewById(R.id.go_cart);
            // The plan line joins the plan label from AppStrings, a space and the offer name. The
            // close icon dismisses the dialog, and go_cart gets a listener built with both the
            // dialog and the fragment.
            textView.setText(AppStrings.getStrings().getPlan() + " " + offerItem.getName());
            textView2.setText(AppStrings.getStrings().getAdded_to_cart());
            imageView.setOnClickListener(new DialogDismissListener(dialog, 1));
            textView3.setOnClickListener(new MultiClickListener(6, dialog, fragment));
            OffersViewModel viewModel = fragment.getViewModel();
            String plan = offerItem.getName();
            Intrinsics.checkNotNullParameter(plan, "name");
            // The name is saved under PLAN_NAME, the key OffersViewModel reads at construction, and
            // also in memory, so a second tap on this plan opens the cart.
            viewModel.session.putString("PLAN_NAME", plan);
            viewModel.planName = plan;
        }
        return Unit.INSTANCE;
    }
}
