/*
 * Maps three ids to slots 1 to 3, takes the root card from slot 0, passes all four views to the
 * base, clears the card's tag and marks itself dirty. Later invalidations set 2 and request a
 * rebind, and the pass then sets the flags back to zero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * Binding for a card whose views are found by id. It has no variables, so a bind pass only clears
 * the dirty flags.
 */
public final class LangAdapterBindingImpl extends LangAdapterBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with every bit set, so a new binding reports a pending bind until its first pass.
   */
  public long mDirtyFlags = -1L;

  static {
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.click, 1);
    sViewsWithIds.put(com.veltenix.gskonboard.R.id.name, 2);
    sViewsWithIds.put(com.razorpay.R.id.image, 3);
  }

  public LangAdapterBindingImpl(DataBindingComponent decorContext, View root) {
    // The root card takes slot 0 and the ids take slots 1 to 3, so the array needs 4 entries.
    this(decorContext, root, mapBindings(decorContext, root, 4, null, sViewsWithIds));
  }

  private LangAdapterBindingImpl(DataBindingComponent decorContext, View root, Object[] bindings) {
    // Arguments follow the base parameter order, not slot order: card 0, container 1, icon 3,
    // title 2.
    super(decorContext, root, ((com.google.android.material.card.MaterialCardView) bindings[0]),
        ((android.widget.LinearLayout) bindings[1]),
        ((androidx.appcompat.widget.AppCompatImageView) bindings[3]),
        ((android.widget.TextView) bindings[2]));
    // cardView is the root taken from slot 0, so this clears the root's own tag.
    this.cardView.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value marks pending work; 2 is this binding's full-invalidate value.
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
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, since the base registered no observed fields.
    return false;
  }
}
