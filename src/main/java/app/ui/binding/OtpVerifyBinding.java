/*
 * Abstract binding for the OTP verification layout with no view fields or observed values; inflate
 * builds it from the otp_verify layout, and subclasses supply setVariables.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public  abstract class OtpVerifyBinding extends ViewDataBinding {

    public OtpVerifyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setVariables();

    public static OtpVerifyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.veltenix.gskonboard.R.layout.otp_verify, root, attachToRoot, null);
    }
}
