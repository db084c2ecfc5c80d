/*
 * Concrete binding for the player layout; it maps the root and five child views by id but keeps
 * only the root, and its dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

public final class PlayerBinding extends BasePlayerBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.playerViewPort, 1);
        VIEW_IDS.put(R.id.playerViewLand, 2);
        VIEW_IDS.put(R.id.headerLay, 3);
        VIEW_IDS.put(R.id.back, 4);
        VIEW_IDS.put(R.id.header, 5);
    }

    public long mDirtyFlags = -1;

    public PlayerBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: index 0 holds the root FrameLayout and indexes 1 to 5 the views listed in
        // VIEW_IDS.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, VIEW_IDS));
    }

    private PlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        final FrameLayout _root = (FrameLayout) bindings[0];
        // Clears the root's plain tag, then the next line stores this binding under the
        // dataBinding key.
        _root.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
            return mDirtyFlags != 0;
        }
    }


    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
