/*
 * Handles a tap on one row inside a profile card. A row whose value is null or empty does nothing.
 * Otherwise the row's index, read from its container id, and the card's position together pick the
 * action. In variant 0, card 0 shares row 1's value through WhatsApp when row 2 is tapped and
 * copies row 4's value to the clipboard when row 4 is tapped, and card 1 does the same with rows 2
 * and 3. Variant 1 acts only in card 0, where tapping row 4 shares row 1's value; every other
 * combination is ignored.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import com.veltenix.gskonboard.model.ProfileItem;
import com.veltenix.gskonboard.model.ProfileRow;

import java.util.List;
import java.util.Objects;

import app.ui.binding.GstItemBinding;
import app.page.GstExpertViewModel;
import app.utils.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileItemClickListener implements View.OnClickListener {

    /**
     * ProfileAdapter passes 0 for rows in a ProfileViewHolder card and 1 for rows in an
     * ExpandedViewHolder card; any nonzero value takes the default branch.
     */
    public final int variant;

    /**
     * The tapped row's data; only its value is checked, and only for emptiness, before an action
     * is chosen.
     */
    public final ProfileRow entry;

    public final ProfileAdapter adapter;

    /**
     * Card position at bind time; only 0 and 1 can lead to an action.
     */
    public final int position;

    /**
     * Row binding whose container id holds the row's 0-based index within its card, as set by
     * ProfileAdapter.
     */
    public final GstItemBinding binding;

    public final ProfileItem item;

    public ProfileItemClickListener(ProfileRow entry, ProfileAdapter profileAdapter, int position, GstItemBinding gstItemBinding, ProfileItem profileItem, int variant) {
        this.variant = variant;
        this.entry = entry;
        this.adapter = profileAdapter;
        this.position = position;
        this.binding = gstItemBinding;
        this.item = profileItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                ProfileRow entry = this.entry;
                ProfileAdapter profileAdapter = this.adapter;
                int position = this.position;
                GstItemBinding gstItemBinding = this.binding;
                ProfileItem profileItem = this.item;
                Intrinsics.checkNotNullParameter(entry, "$it");
                Intrinsics.checkNotNullParameter(profileAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gstItemBinding, "$binding2");
                Intrinsics.checkNotNullParameter(profileItem, "$item");
                String value = entry.getValue();
                // The tapped row must have a value, but the action may use a different row's
                // value, which is checked again before use.
                if (!(value == null || value.length() == 0)) {
                    GstExpertViewModel whatsAppViewModel = profileAdapter.model;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    // Example: the fifth row of a card has id 4, so tapping it in card 0 with
                    // variant 0 reaches the clipboard branch.
                    int id = gstItemBinding.container.getId();
                    Objects.requireNonNull(whatsAppViewModel);
                    if (position == 0) {
                        List<ProfileRow> data = profileItem.getData();
                        // If row 1 is empty, control falls through to the id == 4 test, which
                        // cannot match, and the method returns with no action.
                        if (id == 2) {
                            // A tap on row 2 means the card has at least three rows, so index 1
                            // exists.
                            String number = data.get(1).getValue();
                            if (!(number == null || number.length() == 0)) {
                                String shared = data.get(1).getValue();
                                Intrinsics.checkNotNull(shared);
                                GstExpertViewModel.shareOnWhatsApp(context, shared);
                                return;
                            }
                        }
                        if (id == 4) {
                            // Index 4 is the tapped row itself, so its value has already passed
                            // the emptiness check above.
                            String link = data.get(4).getValue();
                            if (!(link == null || link.length() == 0)) {
                                String copied = data.get(4).getValue();
                                Intrinsics.checkNotNull(copied);
                                CommonUtilsKt.copyToClipboard(CommonUtilsKt.app, copied);
                                // The copy uses the app-wide context in CommonUtilsKt.app, not the
                                // tapped view's context.
                                CommonUtilsKt.showLongToast("Link Copied");
                                return;
                            }
                        }
                    } else if (position == 1) {
                        List<ProfileRow> data = profileItem.getData();
                        if (id == 2) {
                            String number = data.get(1).getValue();
                            if (!(number == null || number.length() == 0)) {
                                String shared = data.get(1).getValue();
                                Intrinsics.checkNotNull(shared);
                                GstExpertViewModel.shareOnWhatsApp(context, shared);
                                return;
                            }
                        }
                        if (id == 3) {
                            // Index 3 is the tapped row itself, so this reads the same value that
                            // was checked before.
                            String link = data.get(3).getValue();
                            if (!(link == null || link.length() == 0)) {
                                String copied = data.get(3).getValue();
                                Intrinsics.checkNotNull(copied);
                                CommonUtilsKt.copyToClipboard(CommonUtilsKt.app, copied);
                                CommonUtilsKt.showLongToast("Link Copied");
                                return;
                            }
                        }
                    }
                    return;
                }
                return;
            }
            default: {
                ProfileRow entry = this.entry;
                ProfileAdapter profileAdapter = this.adapter;
                int position = this.position;
                GstItemBinding gstItemBinding = this.binding;
                ProfileItem profileItem = this.item;
                Intrinsics.checkNotNullParameter(entry, "$it");
                Intrinsics.checkNotNullParameter(profileAdapter, "this$0");
                Intrinsics.checkNotNullParameter(gstItemBinding, "$binding2");
                Intrinsics.checkNotNullParameter(profileItem, "$item");
                String value = entry.getValue();
                if (!(value == null || value.length() == 0)) {
                    GstExpertViewModel whatsAppViewModel = profileAdapter.model;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "view.context");
                    int id = gstItemBinding.container.getId();
                    Objects.requireNonNull(whatsAppViewModel);
                    if (position == 0) {
                        List<ProfileRow> data = profileItem.getData();
                        if (id == 4) {
                            // A tap on row 4 means the card has at least five rows, so index 1
                            // exists; here row 4 shares row 1's value instead of copying its own.
                            String number = data.get(1).getValue();
                            if (!(number == null || number.length() == 0)) {
                                String shared = data.get(1).getValue();
                                Intrinsics.checkNotNull(shared);
                                GstExpertViewModel.shareOnWhatsApp(context, shared);
                                return;
                            }
                        }
                        // In this variant, every tap in card 0 other than a row-4 share ends here,
                        // and cards other than 0 never act.
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
