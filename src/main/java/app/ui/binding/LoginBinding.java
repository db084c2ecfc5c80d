package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LoginBinding extends ViewDataBinding {

    public LoginBinding(Object obj, View view) {
        // Zero observed fields are passed to the library.
        super(obj, view, 0);
    }

    public abstract void onRefresh();
}
