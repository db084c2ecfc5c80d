/*
 * Toggles which group row of a ServiceAdapter is expanded, keeping the one open row in the
 * adapter's shared selectedPosition, where -1 means none.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.veltenix.gskonboard.R;

public final class ExpandClickListener implements View.OnClickListener {
    public final ServiceAdapter owner;
    public final int position;
    public final ServiceAdapter.ServiceGroupViewHolder holder;

    public ExpandClickListener(ServiceAdapter owner, int position, ServiceAdapter.ServiceGroupViewHolder holder) {
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        ServiceAdapter owner = this.owner;
        int position = this.position;
        ServiceAdapter.ServiceGroupViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        int i = owner.selectedPosition;
        // The previously open row is asked to rebind before the selection changes. For example,
        // with row 2 open, clicking row 5 refreshes 2 and opens 5, while clicking row 2 again
        // refreshes 2 and leaves none open.
        if (i > -1) {
            owner.notifyItemChanged(i);
        }
        if (owner.selectedPosition == position) {
            owner.selectedPosition = -1;
        } else {
            holder.binding.indicator.setImageResource(R.drawable.minus);
            owner.selectedPosition = position;
            holder.binding.clickArea.setVisibility(View.VISIBLE);
        }
    }
}
