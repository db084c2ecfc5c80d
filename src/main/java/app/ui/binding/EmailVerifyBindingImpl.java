/*
 * Binds an email verification layout. mapBindings fills eight slots: slot 0 is the LinearLayout
 * root, which the base keeps as buttonBar, and the seven id-mapped views fill slots 1 to 7 without
 * being kept. No values are bound, so invalidateAll only sets the dirty flag to 2 and requests a
 * pass, which clears it.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

public final class EmailVerifyBindingImpl extends EmailVerifyBinding {
    /**
     * Maps view ids to mapBindings slots; slot 0 is the root, so the ids take 1 to 7.
     */
    public static final SparseIntArray idMap;

    /**
     * All bits set until the constructor's invalidateAll replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    static {
        idMap = new SparseIntArray();
        idMap.put(com.veltenix.gskonboard.R.id.back, 1);
        idMap.put(com.veltenix.gskonboard.R.id.header, 2);
        idMap.put(com.veltenix.gskonboard.R.id.code_sent_to, 3);
        idMap.put(com.veltenix.gskonboard.R.id.edit_lay, 4);
        idMap.put(com.veltenix.gskonboard.R.id.pinView, 5);
        idMap.put(com.veltenix.gskonboard.R.id.resend, 6);
        idMap.put(com.veltenix.gskonboard.R.id.verify, 7);
    }

    public EmailVerifyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids in idMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, idMap));
    }

    private EmailVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // buttonBar is the root from slot 0, so this clears the root's mapping tag.
        this.buttonBar.setTag(null);
        // Registers this binding on the root view so the library can find it from the view.
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        // Runs after the field initializer, replacing -1 with 2 and scheduling the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

    /**
     * With no child bindings, pending work is only this binding's own flag.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * No fields are observed, so no change ever needs a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Required by the base; this layout has nothing to refresh.
     */
    @Override
    public void refresh() {

    }
}
