/*
 * Concrete binding for a layout with five included layouts and no expressions of its own.
 * mapBindings fills 19 slots. The two LinearLayouts go to the base, and the four check_txt
 * bindings and the bottom_lay binding are kept as fields linked back to this binding as their
 * container. Every operation fans out over the includes in slot order: invalidateAll resets them,
 * executeBindings runs each pass, and hasPendingBindings asks each in turn.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltenix.gskonboard.R;

/**
 * Binding for the plan details layout. The two check groups go to the base, and five included
 * bindings are cleared, checked and refreshed along with this binding's own flags.
 */
public final class GovtCitiBindingImpl extends GovtCitiBinding {
  /**
   * Shared by every instance. Its size of 19 equals the slot count given to mapBindings.
   */
  public static final ViewDataBinding.IncludedLayouts includes;

  /**
   * These ids locate views only to fill slots 8 to 18, and no field keeps them.
   */
  public static final SparseIntArray viewsWithIds;

  /**
   * Slot 3, the first check_txt inside the slot 1 container.
   */
  public final CheckTextBinding mboundView3;

  public final CheckTextBinding mboundView4;

  /**
   * Slot 5, the first check_txt inside the slot 2 container.
   */
  public final CheckTextBinding mboundView5;

  public final CheckTextBinding mboundView6;

  /**
   * Slot 7, the bottom_lay included in the root.
   */
  public final BottomLayBase mboundView7;

  /**
   * Starts at -1, with all 64 bits set. The constructor's call to invalidateAll replaces it with 2.
   */
  public long dirtyFlags = -1;

  static {
    // 19 slots, 0 to 18: containers 0 to 2, included bindings 3 to 7, and id-mapped views 8 to 18.
    includes = new ViewDataBinding.IncludedLayouts(19);
    // Slot 0 holds bottom_lay at index 7. Slots 1 and 2 each hold two check_txt layouts, at 3 and
    // 4 and at 5 and 6.
    includes.setIncludes(0, new String[] {"bottom_lay"}, new int[] {7}, new int[] {R.layout.bottom_lay});
    includes.setIncludes(1, new String[] {"check_txt", "check_txt"}, new int[] {3, 4}, new int[] {R.layout.check_txt, R.layout.check_txt});
    includes.setIncludes(2, new String[] {"check_txt", "check_txt"}, new int[] {5, 6}, new int[] {R.layout.check_txt, R.layout.check_txt});
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.header, 8);
    viewsWithIds.put(R.id.h1, 9);
    viewsWithIds.put(R.id.t1, 10);
    viewsWithIds.put(R.id.h2, 11);
    viewsWithIds.put(R.id.t2, 12);
    viewsWithIds.put(R.id.note, 13);
    viewsWithIds.put(R.id.watch_hi, 14);
    viewsWithIds.put(R.id.playerViewPort1, 15);
    viewsWithIds.put(R.id.watch_en, 16);
    viewsWithIds.put(R.id.playerViewPort2, 17);
    viewsWithIds.put(R.id.playerViewLand, 18);
  }

  public GovtCitiBindingImpl(DataBindingComponent bindingComponent, View root) {

    // The count 19 must match the IncludedLayouts size and exceed every index used.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, includes, viewsWithIds));
  }

  private GovtCitiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

    // Slots 1 and 2 are the containers that hold the check_txt includes.
    super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2]);

    // Views found by tag have their tag cleared once mapped.
    headerLayout.setTag(null);
    footerLayout.setTag(null);
    ((FrameLayout) bindings[0]).setTag(null);

    // Included layouts report to this binding as their container
    mboundView7 = (BottomLayBase) bindings[7];
    if (mboundView7 != null) {
      mboundView7.mContainingBinding = this;
    }

    mboundView3 = (CheckTextBinding) bindings[3];
    if (mboundView3 != null) {
      mboundView3.mContainingBinding = this;
    }

    mboundView4 = (CheckTextBinding) bindings[4];
    if (mboundView4 != null) {
      mboundView4.mContainingBinding = this;
    }

    mboundView5 = (CheckTextBinding) bindings[5];
    if (mboundView5 != null) {
      mboundView5.mContainingBinding = this;
    }

    mboundView6 = (CheckTextBinding) bindings[6];
    if (mboundView6 != null) {
      mboundView6.mContainingBinding = this;
    }
    // Lets this binding be found later from the root view.
    root.setTag(R.id.dataBinding, this);
    // Must run after every mboundView field is set, since invalidateAll calls each included binding without a
    // null check.
    invalidateAll();
  }

  /**
   * Clears its own flags, then calls executeBindingsOn for the includes in slot order, 3 to 7.
   */
  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Each include runs its own pass even though this binding has nothing to bind.
    executeBindingsOn(mboundView3);
    executeBindingsOn(mboundView4);
    executeBindingsOn(mboundView5);
    executeBindingsOn(mboundView6);
    executeBindingsOn(mboundView7);
  }

  /**
   * Returns true if this binding or any include has pending flags, and stops at the first one
   * found.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyFlags != 0) {
        return true;
      }
    }
    // Runs outside this binding's lock, since each include guards its own state.
    if (mboundView3.hasPendingBindings()) {
      return true;
    }
    if (mboundView4.hasPendingBindings()) {
      return true;
    }
    if (mboundView5.hasPendingBindings()) {
      return true;
    }
    if (mboundView6.hasPendingBindings()) {
      return true;
    }
    if (mboundView7.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The value is 2 here, while the other bindings use 1. hasPendingBindings treats any non-zero value the
      // same.
      dirtyFlags = 2;
    }
    // Resetting each include means one invalidateAll on the screen redraws every nested layout.
    mboundView3.invalidateAll();
    mboundView4.invalidateAll();
    mboundView5.invalidateAll();
    mboundView6.invalidateAll();
    mboundView7.invalidateAll();
    requestRebind();
  }

  /**
   * Always false, so no field change is handled.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false ;
  }
}
