/*
 * Binds a row of a root linear layout, a name text, a play text and a line view by mapping view
 * ids into a four-slot array. Slot 0 is the root, 1 the name, 2 the play text and 3 the line.
 * Construction registers the binding on the root and marks it dirty. executeBindings clears that
 * mark and applies nothing to the views.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class PlayBinding extends NameLineBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll replaces it with 1 before
     * the constructor returns.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.name, 1);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.play, 2);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.line, 3);
    }

    public PlayBinding(DataBindingComponent bindingComponent, View root) {
        // A size of 4 covers the root at slot 0 plus the highest mapped slot, 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private PlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The line view (slot 3) goes before the name (1) and play (2) texts, matching the
        // superclass parameter order.
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (View) bindings[3],
                (TextView) bindings[1],
                (TextView) bindings[2]);
        rootLayout.setTag(null);

        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting to 0 makes hasPendingBindings report false. No view is updated here.
            mDirtyFlags = 0;
        }
    }

}
