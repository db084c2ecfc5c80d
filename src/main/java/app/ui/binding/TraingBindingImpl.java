/*
 * Ties the traing form to five included child bindings. mapBindings walks the layout once and
 * fills twelve slots with tagged views, include bindings and views found by id. The private
 * constructor hands the two sections to the base, links each child back to this parent and
 * invalidates. After that, invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner each fan out to all five children, so the form and its includes move as one
 * unit. The header, t1, t2 and note views are found but kept in no field.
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
 * Form with four check_txt includes, two in each section, and one bottom_lay include; all five
 * child bindings are driven from here.
 */
public final class TraingBindingImpl extends TraingBinding {

    /**
     * Tells mapBindings which included layouts sit under each parent slot and which slot stores
     * each include's binding.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Ids for plain views found by id rather than by binding tag, placed in slots 8 to 11.
     */
    public static final SparseIntArray idMap;

    static {
        // 12 slots. bottom_lay under the root (slot 0) fills slot 7. The check_txt pair under slot
        // 1 fills 3 and 4, and the pair under slot 2 fills 5 and 6.
        includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        includedLayouts.setIncludes(0, new String[]{"bottom_lay"},
                new int[]{7},
                new int[]{com.veltenix.gskonboard.R.layout.bottom_lay});
        includedLayouts.setIncludes(1, new String[]{"check_txt", "check_txt"},
                new int[]{3, 4},
                new int[]{com.veltenix.gskonboard.R.layout.check_txt, com.veltenix.gskonboard.R.layout.check_txt});
        includedLayouts.setIncludes(2, new String[]{"check_txt", "check_txt"},
                new int[]{5, 6},
                new int[]{com.veltenix.gskonboard.R.layout.check_txt, com.veltenix.gskonboard.R.layout.check_txt});
        idMap = new SparseIntArray();
        idMap.put(com.veltenix.gskonboard.R.id.header, 8);
        idMap.put(com.veltenix.gskonboard.R.id.t1, 9);
        idMap.put(com.veltenix.gskonboard.R.id.t2, 10);
        idMap.put(com.veltenix.gskonboard.R.id.note, 11);
    }

    /**
     * mboundView0 is the bottom_lay binding; mboundView1 to mboundView4 come from slots 3 to 6.
     */
    public final BottomLayBase mboundView0;
    public final CheckTextBinding mboundView1;
    public final CheckTextBinding mboundView2;
    public final CheckTextBinding mboundView3;
    public final CheckTextBinding mboundView4;

    /**
     * Starts fully set. The constructor's invalidateAll replaces it with 2 before any pass runs.
     */
    public long mDirtyFlags = -1L;

    public TraingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolving the slots first lets one walk of the views supply both the super() arguments
        // and the child fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, idMap));
    }

    private TraingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[2]);

        // These are the same views passed to the base as topLayout and bottomLayout.
        LinearLayout topLayout = (LinearLayout) bindings[1];
        LinearLayout bottomLayout = (LinearLayout) bindings[2];
        topLayout.setTag(null);
        bottomLayout.setTag(null);
        // Slot 0 is the root, so this cast only holds while the layout's root is a FrameLayout.
        FrameLayout container = (FrameLayout) bindings[0];
        container.setTag(null);

        // Each child is linked back to this binding only when its include was found.
        mboundView0 = (BottomLayBase) bindings[7];
        if (mboundView0 != null) {
            mboundView0.mContainingBinding = this;
        }

        mboundView1 = (CheckTextBinding) bindings[3];
        if (mboundView1 != null) {
            mboundView1.mContainingBinding = this;
        }

        mboundView2 = (CheckTextBinding) bindings[4];
        if (mboundView2 != null) {
            mboundView2.mContainingBinding = this;
        }

        mboundView3 = (CheckTextBinding) bindings[5];
        if (mboundView3 != null) {
            mboundView3.mContainingBinding = this;
        }

        mboundView4 = (CheckTextBinding) bindings[6];
        if (mboundView4 != null) {
            mboundView4.mContainingBinding = this;
        }

        // Registers this binding on the root before invalidateAll schedules the first rebind.
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The check_txt children are driven in slot order, with bottom_lay last.
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(mDirtyFlags != 0) return true;
        }
        // Any child with pending work makes the whole form pending.
        if(mboundView1.hasPendingBindings()) return true;
        if(mboundView2.hasPendingBindings()) return true;
        if(mboundView3.hasPendingBindings()) return true;
        if(mboundView4.hasPendingBindings()) return true;
        if(mboundView0.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
        }
        // Every child is marked dirty together with this binding before the rebind is requested.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        mboundView0.invalidateAll();
        // One rebind request covers the children as well, because each child's containing binding
        // is this one.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Children share this owner, so they follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void refreshViews(){
    }
}
