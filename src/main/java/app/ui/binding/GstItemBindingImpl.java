/*
 * Concrete binding for the item row. It maps five views by id into slots, hands them to the base
 * constructor, stores itself on the root and then marks itself dirty. It has no variables and
 * observes no fields, so a bind pass only clears the dirty flags, and hasPendingBindings turns
 * false after the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class GstItemBindingImpl extends GstItemBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so a new binding reports pending work even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.line, 1);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.click, 2);
        sViewsWithIds.put(com.razorpay.R.id.image, 3);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.name, 4);
        sViewsWithIds.put(com.veltenix.gskonboard.R.id.value, 5);
    }

    public GstItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 6 covers the root at slot 0 plus the five mapped ids at slots 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private GstItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: click (2), image (3),
        // line (1), name (4), value (5).
        super(bindingComponent, root, (LinearLayout) bindings[2],
                (ImageView) bindings[3],
                (View) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 1 drops any other bits. hasPendingBindings only tests for nonzero.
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
        // Always false, because the base was given zero observer slots and no field change can
        // call for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass only clears the flags, and hasPendingBindings then
            // returns false.
            mDirtyFlags = 0;
        }
    }

}
