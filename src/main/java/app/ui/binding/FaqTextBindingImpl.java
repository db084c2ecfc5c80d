/*
 * Concrete binding for a single-text row. Construction maps two slots, clears the root's tag,
 * stores itself on the root and sets one dirty bit through invalidateAll. No field is observed and
 * executeBindings only zeroes the mask, so the bit just makes hasPendingBindings report true until
 * the first pass.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a row with a single text view. Nothing is bound, so each pass only clears the flag.
 */
public final class FaqTextBindingImpl extends FaqTextBinding {
  /**
   * Shared by every instance, this map puts the text view in slot 1.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * All bits are set until the constructor's invalidateAll replaces the value with 1.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.razorpay.R.id.text, 1);
  }

  public FaqTextBindingImpl(DataBindingComponent decorContext, View root) {
    // The root layout in slot 0 and the text view in slot 1 make 2 slots.
    this(decorContext, root, mapBindings(decorContext, root, 2, null, sViewsWithIds));
  }

  private FaqTextBindingImpl(DataBindingComponent decorContext, View root, Object[] bindings) {
    super(decorContext, root, ((android.widget.TextView) bindings[1])
        );
      ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // Stores the binding on the root view once the root's tag is cleared.
    root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    // Schedules a pass whose only effect is to clear the bit.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
