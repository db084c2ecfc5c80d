/*
 * Binds the FAQ item layout by collecting its views into a ten-slot array and linking five
 * included sub-layouts, two text blocks and three check rows, to this binding. The static tables
 * tell mapBindings where each view goes. The constructor then stores the included bindings, tags
 * the root and calls invalidateAll. Rebinding is fully delegated: each override sets or clears one
 * dirty flag and then forwards to every included binding in the same order.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class FaqItemBinding extends FaqItemBaseBinding {


    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray idMap;

    static {
        // Slots 2 to 6 take the included bindings below and slots 7 to 9 the id-mapped views,
        // which leaves 0 and 1 for the two layouts the constructor reads.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        // The leading 1 places these includes inside the view in slot 1; the three arrays are
        // parallel, so the i-th name, slot and layout describe one include.
        includedLayouts.setIncludes(1, new String[]{"faq_text", "faq_text", "check_txt", "check_txt", "check_txt"},
                new int[]{2, 3, 4, 5, 6},
                new int[]{com.veltenix.gskonboard.R.layout.faq_text, com.veltenix.gskonboard.R.layout.faq_text, com.veltenix.gskonboard.R.layout.check_txt, com.veltenix.gskonboard.R.layout.check_txt, com.veltenix.gskonboard.R.layout.check_txt});
        idMap = new SparseIntArray();
        idMap.put(com.veltenix.gskonboard.R.id.click, 7);
        idMap.put(com.veltenix.gskonboard.R.id.question, 8);
        idMap.put(com.veltenix.gskonboard.R.id.indicator, 9);
    }

    public final FaqTextBinding mboundView1;
    public final FaqTextBinding mboundView2;
    public final CheckTextBinding mboundView3;
    public final CheckTextBinding mboundView4;
    public final CheckTextBinding mboundView5;

    /**
     * Starts with all bits set, so the binding counts as pending until the first bind; after that
     * only 1 (dirty) or 0 (clean) is written.
     */
    public long mDirtyFlags = -1L;

    public FaqItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, idMap));
    }

    private FaqItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[7],
                (ImageView) bindings[9],
                (TextView) bindings[8]);

        LinearLayout topLayout = (LinearLayout) bindings[1];
        topLayout.setTag(null);

        LinearLayout bottomLayout = (LinearLayout) bindings[0];
        bottomLayout.setTag(null);


        // Pointing each included binding back at this one routes its rebind requests through the
        // containing binding.
        mboundView1 = (FaqTextBinding) bindings[2];
        if (mboundView1 != null) {
            mboundView1.mContainingBinding = this;
        }

        mboundView2 = (FaqTextBinding) bindings[3];
        if (mboundView2 != null) {
            mboundView2.mContainingBinding = this;
        }

        mboundView3 = (CheckTextBinding) bindings[4];
        if (mboundView3 != null) {
            mboundView3.mContainingBinding = this;
        }

        mboundView4 = (CheckTextBinding) bindings[5];
        if (mboundView4 != null) {
            mboundView4.mContainingBinding = this;
        }

        mboundView5 = (CheckTextBinding) bindings[6];
        if (mboundView5 != null) {
            mboundView5.mContainingBinding = this;
        }

        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        // This call must follow the stores above, because invalidateAll calls into each included
        // binding; it schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) return true;
        }
        // Reached only when this binding is clean; pending work in any included binding makes the
        // whole item pending.
        if(mboundView1.hasPendingBindings()) return true;
        if(mboundView2.hasPendingBindings()) return true;
        if(mboundView3.hasPendingBindings()) return true;
        if(mboundView4.hasPendingBindings()) return true;
        if(mboundView5.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

}
