/*
 * Maps the row's name view into slot 1, passes it to the base, stores this binding on the root and
 * marks itself dirty. Nothing is bound, so every later pass only clears the flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

/**
 * Single-name row; the name TextView is handed to the base, and no reference to the root
 * LinearLayout is kept.
 */
public final class LangAdapter2BindingImpl extends LangAdapter2Binding {

    public static final SparseIntArray idMap;

    static {
        idMap = new SparseIntArray();
        idMap.put(com.veltenix.gskonboard.R.id.name, 1);
    }

    /**
     * Starts with every bit set, so the row counts as pending until its first bind pass.
     */
    public long mDirtyFlags = -1L;

    public LangAdapter2BindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and name at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, idMap));
    }

    private LangAdapter2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);

        LinearLayout container = (LinearLayout) bindings[0];
        // The root's tag is cleared after lookup, so it is not read again as a binding tag.
        container.setTag(null);
        // Stores this binding on the root view under the dataBinding key.
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value marks pending work until executeBindings runs.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the base constructor registered zero observed fields.
        return false;
    }

}
