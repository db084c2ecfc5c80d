/*
 * Handles a click for one index of holder. Unless index already equals holder.e, it passes
 * holder.d[index] to the static b on the outer d, and in every case it dismisses E0.
 */
package app.click;

import android.view.View;

public final class QualityItemClickHandler implements View.OnClickListener {

    public final com.google.android.exoplayer2.ui.d.d_2 holder;
    public final int index;

    public QualityItemClickHandler( com.google.android.exoplayer2.ui.d.d_2 holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        if (index != holder.e) {
            com.google.android.exoplayer2.ui.d.b(holder.this$0, holder.d[index]);
        }
        holder.this$0.E0.dismiss();
    }
}
