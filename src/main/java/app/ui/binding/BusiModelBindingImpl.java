/*
 * Binds a screen whose FrameLayout root holds a bottom_lay footer and a LinearLayout with two
 * check_txt rows, none of which take bound values. The constructor maps the view tree into seven
 * slots and hands slot 1 to the base as container. It keeps the three included child bindings and
 * links each one back to this binding. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner then fan out to the children in the same order, so this binding mostly relays
 * work to its includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

/**
 * Header with two check_txt includes and one bottom_lay include; it has the same structure as the
 * form binding, with one section.
 */
public final class BusiModelBindingImpl extends BusiModelBinding {


    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final SparseIntArray idMap;

    static {
        // 7 slots. bottom_lay under the root (slot 0) fills slot 4, and the check_txt pair under
        // slot 1 fills 2 and 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[]{"bottom_lay"},
                new int[]{4},
                new int[]{com.veltenix.gskonboard.R.layout.bottom_lay});
        includedLayouts.setIncludes(1, new String[]{"check_txt", "check_txt"},
                new int[]{2, 3},
                new int[]{com.veltenix.gskonboard.R.layout.check_txt, com.veltenix.gskonboard.R.layout.check_txt});
        // Slots 5 and 6 hold the header and text views; mapBindings fills them, but the
        // constructor reads neither.
        idMap = new SparseIntArray();
        idMap.put(com.veltenix.gskonboard.R.id.header, 5);
        idMap.put(com.razorpay.R.id.text, 6);
    }

    /**
     * Holds the bottom_lay binding from slot 4, while mboundView1 and mboundView2 hold the
     * check_txt bindings from slots 2 and 3.
     */
    public final BottomLayBase mboundView0;
    public final CheckTextBinding mboundView1;
    public final CheckTextBinding mboundView2;

    /**
     * Starts with all bits set; the constructor's invalidateAll lowers it to 2, and
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;


    public BusiModelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before any constructor body, and its slot array feeds the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, idMap));
    }

    private BusiModelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Root first and bindingComponent last, to match BusiModelBinding's parameter order.
        super(root, (LinearLayout) bindings[1], bindingComponent);

        // Slot 1 is the container passed to the base; slot 0, the root, is a FrameLayout.
        LinearLayout container = (LinearLayout) bindings[1];
        // Clearing the tags removes the layout's mapping markers from these views once they have
        // been mapped.
        container.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);


        // Each include is linked back only if it was found in the layout.
        mboundView0 = (BottomLayBase) bindings[4];
        if (mboundView0 != null) {
            mboundView0.mContainingBinding = this;
        }

        mboundView1 = (CheckTextBinding) bindings[2];
        if (mboundView1 != null) {
            mboundView1.mContainingBinding = this;
        }

        mboundView2 = (CheckTextBinding) bindings[3];
        if (mboundView2 != null) {
            mboundView2.mContainingBinding = this;
        }


        // Tagging the root lets the library find this binding from the view.
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is only read and written under this lock, the same one invalidateAll and
            // hasPendingBindings use.
            mDirtyFlags = 0;
        }
        // bottom_lay is driven after both check_txt children.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView0);
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) return true;
        }
        // Any child with pending work makes this binding pending.
        if(mboundView1.hasPendingBindings()) return true;
        if(mboundView2.hasPendingBindings()) return true;
        if(mboundView0.hasPendingBindings()) return true;
        return false;
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // Children are marked dirty together with this binding.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView0.invalidateAll();
        // requestRebind comes last so the scheduled pass finds every child already dirty.
        requestRebind();
    }


    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }


    /**
     * No observable fields are registered, so there is never a field change to act on.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void refreshViews() {
    }

}
