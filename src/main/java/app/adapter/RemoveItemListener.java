/*
 * Handles the button on a ProfileAdapter card by giving the card's ProfileItem to the model
 * through profileData.setValue; the adapter's list is not changed here. Both branches run the same
 * code, so the variant passed in does not change the result.
 */
package app.adapter;

import android.view.View;

import com.veltenix.gskonboard.model.ProfileItem;

import kotlin.jvm.internal.Intrinsics;

public final class RemoveItemListener implements View.OnClickListener {

    /**
     * ProfileAdapter passes 0 or 1 to match the holder class, and both values lead to the same
     * action.
     */
    public final int variant;

    public final ProfileAdapter adapter;

    /**
     * The card item captured when the button was bound, so a tap reports the item that card showed
     * at that bind.
     */
    public final ProfileItem item;

    public RemoveItemListener(ProfileAdapter profileAdapter, ProfileItem profileItem, int variant) {
        this.variant = variant;
        this.adapter = profileAdapter;
        this.item = profileItem;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                ProfileAdapter profileAdapter = this.adapter;
                ProfileItem profileItem = this.item;
                Intrinsics.checkNotNullParameter(profileAdapter, "this$0");
                Intrinsics.checkNotNullParameter(profileItem, "$item");
                profileAdapter.model.profileData.setValue(profileItem);
                return;
            }
            default: {
                ProfileAdapter profileAdapter = this.adapter;
                ProfileItem profileItem = this.item;
                Intrinsics.checkNotNullParameter(profileAdapter, "this$0");
                Intrinsics.checkNotNullParameter(profileItem, "$item");
                profileAdapter.model.profileData.setValue(profileItem);
                return;
            }
        }
    }
}
