/*
 * Binds a notification screen layout so the RecyclerView shows the adapter of the current
 * NotificationModel. Setting the model or invalidating sets a dirty bit and requests a rebind.
 * executeBindings later snapshots and clears the bits and, if either bit is set, pushes the
 * model's adapter, or null, onto the list.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ItemAdapter;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.view.page.NotificationModel;

public final class NotificationBinding extends NotificationBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;


    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.back, 2);
        NotificationBinding.sViewsWithIds.put(R.id.header, 3);
        NotificationBinding.sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
    }

    public NotificationBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, NotificationBinding.sViewsWithIds));
    }

    // The views are looked up before the superclass receives the list
    private NotificationBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (RecyclerView) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        this.listView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh and bit 0x1 a new model, and either one makes
            // executeBindings reapply the adapter.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void setNotificationModel(final NotificationModel notificationModel) {
        this.notificationModel = notificationModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        // Notifies property observers of this binding with property id 3 before the rebind is
        // scheduled.
        this.notifyPropertyChanged(3);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set during the pass survives for the
            // next one.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final NotificationModel notificationModel = this.notificationModel;
        ItemAdapter adapter = null;
        // A null model leaves adapter null, so the list's adapter is cleared rather than kept.
        if ((mDirtyFlags & 0x3L) != 0x0L && notificationModel != null) {
            adapter = notificationModel.getAdapter();
        }
        if ((mDirtyFlags & 0x3L) != 0x0L) {
            this.listView.setAdapter(adapter);
        }
    }
}
