/*
 * Serves as one click handler for several unrelated screens, choosing its behaviour by variant and
 * casting the two stored objects to the types that case expects. Variant 0 sends a training item's
 * Hindi video url and course title, packed in a Bundle, to an ItemAdapter's onItemClick callback.
 * Variant 1 sends an offer item to the same callback, and variant 2 opens a services fragment for
 * a service item. Variant 3 closes a dialog and runs the crop screen's back action, and any other
 * value moves video playback to the clicked PlayerView. A caller must pair each variant with
 * matching object types, or the casts throw ClassCastException.
 */
package app.adapter;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;

import com.google.android.exoplayer2.ui.PlayerView;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.cropper.CropImageActivity;
import com.veltenix.gskonboard.model.CrmTraingItem;
import com.veltenix.gskonboard.model.OfferItem;
import com.veltenix.gskonboard.model.ServiceItem;

import java.util.Iterator;
import java.util.Objects;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.navigation.AlertHelper;
import com.google.android.exoplayer2.Player;

import app.intro.PlayerManager;
import app.page.ServicesViewModel;
import app.page.ServicesItemsFragment;
import androidx.core.os.BundleKt;

public final class MultiClickListener2 implements View.OnClickListener {

    /**
     * Case selector: 0 to 3 have fixed meanings, and every other value falls into the player case.
     */
    public final int variant;

    /**
     * Cast per case: ItemAdapter is second in cases 0 and 1, ServiceAdapter is first in case 2,
     * Dialog is first in case 3, and PlayerManager is first in the default case.
     */
    public final Object first;

    public final Object second;

    public MultiClickListener2(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                CrmTraingItem crmTraingItem = (CrmTraingItem) this.first;
                ItemAdapter itemAdapter = (ItemAdapter) this.second;
                Intrinsics.checkNotNullParameter(crmTraingItem, "$item");
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                // Packs the item under the keys "url" and "title"; a null video url or title is
                // stored in the Bundle as a null value.
                Bundle bundleOf = BundleKt.bundleOf(new Pair<>("url", crmTraingItem.getVideo_url_hindi()), new Pair<>("title", crmTraingItem.getCourse_title()));
                Function1<Object, Unit> function1 = itemAdapter.onItemClick;
                // onItemClick is optional; with no callback set, the click does nothing.
                if (function1 != null) {
                    function1.invoke(bundleOf);
                    return;
                }
                return;
            }
            case 1: {
                ItemAdapter itemAdapter = (ItemAdapter) this.second;
                OfferItem offerItem = (OfferItem) this.first;
                Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
                Intrinsics.checkNotNullParameter(offerItem, "$item");
                Function1<Object, Unit> function1 = itemAdapter.onItemClick;
                if (function1 != null) {
                    function1.invoke(offerItem);
                    return;
                }
                return;
            }
            case 2: {
                ServiceAdapter serviceAdapter = (ServiceAdapter) this.first;
                ServiceItem serviceItem = (ServiceItem) this.second;
                Intrinsics.checkNotNullParameter(serviceAdapter, "this$0");
                Intrinsics.checkNotNullParameter(serviceItem, "$item");
                ViewModel model = serviceAdapter.model;
                // Only a ServicesViewModel opens the services screen; any other model ignores the
                // click.
                if (model instanceof ServicesViewModel) {
                    ServicesViewModel offerViewModel = (ServicesViewModel) model;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "it.context");
                    Objects.requireNonNull(offerViewModel);
                    // The clicked view's context must be a FragmentActivity, or the cast throws.
                    AlertHelper.openFragment((FragmentActivity) context, new ServicesItemsFragment(), BundleKt.bundleOf(new Pair<>("data", serviceItem)));
                    return;
                }
                return;
            }
            case 3: {
                Dialog dialog = (Dialog) this.first;
                CropImageActivity cropImageActivity = (CropImageActivity) this.second;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(cropImageActivity, "this$0");
                // Dismissing first means the dialog is already closed if the back handling
                // finishes the activity.
                dialog.dismiss();
                cropImageActivity.onBackPressed();
                return;
            }
            // Makes the clicked PlayerView the active one. Its player gets setPlayWhenReady(true) and a visible
            // fullscreen button; every other view gets setPlayWhenReady(false) and a hidden fullscreen button.
            // Every player then gets prepare(), and every minimal fullscreen button is hidden.
            default: {
                PlayerManager playerManager = (PlayerManager) this.first;
                PlayerView playerView = (PlayerView) this.second;
                Intrinsics.checkNotNullParameter(playerManager, "this$0");
                Intrinsics.checkNotNullParameter(playerView, "$playerViewPort");
                // The clicked view is recorded as the active one before the loop, so
                // playerViewPort is set even when playerViews is empty.
                playerManager.playerViewPort = playerView;
                Iterator<PlayerView> it = playerManager.playerViews.iterator();
                while (it.hasNext()) {
                    PlayerView next = it.next();
                    // View does not override equals, so this is an identity match; if the clicked
                    // view is not in playerViews, every player is paused and every fullscreen
                    // button is hidden.
                    if (Intrinsics.areEqual(next, playerView)) {
                        Player player = next.getPlayer();
                        if (player != null) {
                            player.setPlayWhenReady(true);
                        }
                        next.findViewById(R.id.exo_fullscreen).setVisibility(View.VISIBLE);
                    } else {
                        Player player2 = next.getPlayer();
                        if (player2 != null) {
                            player2.setPlayWhenReady(false);
                        }
                        next.findViewById(R.id.exo_fullscreen).setVisibility(View.GONE);
                    }
                    Player player3 = next.getPlayer();
                    if (player3 != null) {
                        // prepare() runs for every view, paused or playing, and at each step a
                        // view with no player is skipped rather than failing.
                        player3.prepare();
                    }
                    next.findViewById(R.id.exo_minimal_fullscreen).setVisibility(View.GONE);
                }
                return;
            }
        }
    }

    /**
     * Shortcut for variant 1. The arguments come adapter first, then item, which is the reverse of
     * how they are stored: the item goes in first and the adapter in second.
     */
    public MultiClickListener2(ItemAdapter itemAdapter, OfferItem offerItem) {
        this.variant = 1;
        this.second = itemAdapter;
        this.first = offerItem;
    }
}
