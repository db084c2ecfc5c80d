/*
 * Toggles which profile card in a ProfileAdapter is open, using the adapter's expandedPosition as
 * the one shared record of the open card (-1 for none). A click first asks the adapter to rebind
 * the card that is open now, which collapses it because every bind starts collapsed. It then
 * either clears expandedPosition when the clicked card was the open one, or records the clicked
 * position and shows that card's rows and button directly on its holder. Variant 0 expects a
 * ProfileViewHolder and any other variant an ExpandedViewHolder; the two branches differ only in
 * that cast.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltenix.gskonboard.R;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandToggleListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick, and with it the holder class that this.holder is cast to;
     * ProfileAdapter passes 0 with a ProfileViewHolder and 1 with an ExpandedViewHolder, and a
     * mismatched pair throws ClassCastException.
     */
    public final int variant;

    public final ProfileAdapter adapter;

    /**
     * Adapter position captured when the card was bound; compared with expandedPosition to decide
     * between closing and opening.
     */
    public final int position;

    public final RecyclerView.ViewHolder holder;

    public ExpandToggleListener(ProfileAdapter profileAdapter, int position, RecyclerView.ViewHolder holder, int variant) {
        this.variant = variant;
        this.adapter = profileAdapter;
        this.position = position;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                ProfileAdapter profileAdapter = this.adapter;
                int position = this.position;
                ProfileAdapter.ProfileViewHolder profileViewHolder = (ProfileAdapter.ProfileViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(profileAdapter, "this$0");
                Intrinsics.checkNotNullParameter(profileViewHolder, "this$1");
                int expanded = profileAdapter.expandedPosition;
                // -1 marks no open card, so notifyItemChanged only receives a real index.
                if (expanded > -1) {
                    profileAdapter.notifyItemChanged(expanded);
                }
                // Example: card 3 is open and card 3 is clicked, so card 3 is rebound collapsed
                // and expandedPosition becomes -1. If card 5 is clicked instead, card 3 is rebound
                // collapsed and card 5 opens.
                if (profileAdapter.expandedPosition == position) {
                    profileAdapter.expandedPosition = -1;
                    return;
                }
                // The open state is written straight onto the visible holder because
                // onBindViewHolder always resets a card to collapsed, so a rebind would close it
                // again.
                profileViewHolder.binding.indicator.setImageResource(R.drawable.minus);
                profileAdapter.expandedPosition = position;
                profileViewHolder.binding.addItemContainer.setVisibility(View.VISIBLE);
                profileViewHolder.binding.addContact.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                ProfileAdapter profileAdapter = this.adapter;
                int position = this.position;
                ProfileAdapter.ExpandedViewHolder expandedViewHolder = (ProfileAdapter.ExpandedViewHolder) this.holder;
                Intrinsics.checkNotNullParameter(profileAdapter, "this$0");
                Intrinsics.checkNotNullParameter(expandedViewHolder, "this$1");
                int expanded = profileAdapter.expandedPosition;
                if (expanded > -1) {
                    profileAdapter.notifyItemChanged(expanded);
                }
                if (profileAdapter.expandedPosition == position) {
                    profileAdapter.expandedPosition = -1;
                    return;
                }
                expandedViewHolder.binding.indicator.setImageResource(R.drawable.minus);
                profileAdapter.expandedPosition = position;
                expandedViewHolder.binding.addItemContainer.setVisibility(View.VISIBLE);
                expandedViewHolder.binding.addContact.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
