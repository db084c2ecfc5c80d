/*
 * Abstract binding that holds the status TextView and the current InviteViewModel, and declares
 * one observed local field for the subclass's LiveData registration.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.profile.InviteViewModel;

public abstract class ReferralBase extends ViewDataBinding {
    public InviteViewModel referralModel;
    public final TextView statusText;

    public ReferralBase(final Object bindingComponent, final View root, final TextView statusText) {
        super(bindingComponent, root, 1);
        this.statusText = statusText;
    }

    public abstract void setReferralModel(final InviteViewModel referralModel);
}
