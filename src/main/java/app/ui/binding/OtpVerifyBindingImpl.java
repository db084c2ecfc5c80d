/*
 * Binding for a verification screen with no variables. The public constructor maps a nested scroll
 * view root and eight id views into nine slots. The private one clears the root's tag, registers
 * the binding on the root and requests the first pass. A pass evaluates nothing, so the flags only
 * track whether one is owed: -1 at first, 0x2 after invalidateAll and 0 after executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding that keeps no view fields. The constructor only checks that each mapped view has the
 * expected type.
 */
public final class OtpVerifyBindingImpl extends OtpVerifyBinding {
  /**
   * Slots 1 to 8 are filled by these ids, but only slot 0 is read back in this class.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Every bit is set until the constructor calls invalidateAll, so a fresh binding never reports
   * nothing pending.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.lay1, 1);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.back, 2);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.header, 3);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.code_sent_to, 4);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.edit_lay, 5);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.pinView, 6);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.resend, 7);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.verify, 8);
  }

  public OtpVerifyBindingImpl(DataBindingComponent decorContext, View root) {
    // The root scroll view takes slot 0 and the ids take slots 1 to 8, so 9 slots are needed.
    this(decorContext, root, mapBindings(decorContext, root, 9, null, sViewsWithIds));
  }

  private OtpVerifyBindingImpl(DataBindingComponent decorContext, View root, Object[] bindings) {
    super(decorContext, root);
      ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
    // Registers the binding on the root after the root's tag is cleared, then queues the first
    // bind.
    root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the only bit set after construction, and any nonzero value counts as pending.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so a pass only clears the pending state.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, so no field change ever marks this binding dirty.
    return false;
  }

  @Override
  public void setVariables() {
  }
}
