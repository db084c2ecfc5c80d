package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import com.goodiebag.pinview.Pinview;
import com.veltenix.gskonboard.utils.PointTextView;

public final class OtpVerifyBinding extends LinearBase {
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

    public OtpVerifyBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids in idMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, idMap));
    }

    private OtpVerifyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        // Each cast throws ClassCastException if the view in that slot has another type; these
        // locals are not kept.
        ImageView back = (ImageView) bindings[1];
        TextView codeSentTo = (TextView) bindings[3];
        LinearLayout editLay = (LinearLayout) bindings[4];
        PointTextView header = (PointTextView) bindings[2];
        Pinview pinView = (Pinview) bindings[5];
        TextView resend = (TextView) bindings[6];
        TextView verify = (TextView) bindings[7];
        this.buttonBar.setTag(null);
        // Registers this binding on the root view so the library can find it from the view.
        root.setTag(com.veltenix.gskonboard.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only clears the flags.
            this.mDirtyFlags = 0;
        }
    }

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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void refresh() {

    }
}
