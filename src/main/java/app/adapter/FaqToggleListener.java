/*
 * Drives the expand and collapse of FAQ rows. The adapter keeps one expandedPosition, shared by
 * every row's listener, and -1 means no row is open.
 */
package app.adapter;

import android.view.View;

import com.veltenix.gskonboard.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a click on an FAQ row. It collapses the open row, then opens the clicked row unless that
 * row was the one already open.
 */
public final class FaqToggleListener implements View.OnClickListener {

    public final FaqAdapter adapter;

    /**
     * Fixed when the listener is built and compared with expandedPosition, so a row that moves
     * keeps its old index until a new listener is made.
     */
    public final int position;

    public final FaqAdapter.FaqViewHolder holder;

    public FaqToggleListener(FaqAdapter faqAdapter, int position, FaqAdapter.FaqViewHolder faqViewHolder) {
        this.adapter = faqAdapter;
        this.position = position;
        this.holder = faqViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FaqAdapter faqAdapter = this.adapter;
        int position = this.position;
        FaqAdapter.FaqViewHolder faqViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(faqAdapter, "this$0");
        Intrinsics.checkNotNullParameter(faqViewHolder, "this$1");
        // notifyItemChanged makes the RecyclerView rebind that row, so the adapter's bind code
        // decides how the row looks afterwards.
        int expanded = faqAdapter.expandedPosition;
        // -1 means no row is open, so notifyItemChanged is only called with a real index.
        if (expanded > -1) {
            faqAdapter.notifyItemChanged(expanded);
        }
        // Clicking the open row a second time leaves every row collapsed.
        if (faqAdapter.expandedPosition == position) {
            faqAdapter.expandedPosition = -1;
            return;
        }
        // Example: row 2 is open and the user clicks row 5. Row 2 is rebound and expandedPosition
        // becomes 5. Clicking row 5 again rebinds it and resets expandedPosition to -1.
        faqViewHolder.binding.iconView.setImageResource(R.drawable.minus);
        faqAdapter.expandedPosition = position;
        faqViewHolder.binding.topLayout.setVisibility(View.VISIBLE);
    }
}
