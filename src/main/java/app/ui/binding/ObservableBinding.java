package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.page.UserViewModel;

public abstract class ObservableBinding extends ViewDataBinding {

    public UserViewModel data;
    public final BottomLayBase bottomBinding;

    public ObservableBinding(Object object, View view, BottomLayBase bottomLayBase) {
        // Tracks one observable local field. data is declared here but only assigned through
        // setData.
        super(object, view, 1);
        this.bottomBinding = bottomLayBase;
    }

    public abstract void setData(UserViewModel data);

}
