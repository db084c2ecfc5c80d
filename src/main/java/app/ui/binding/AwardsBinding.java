package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.page.AwardsViewModel;

public abstract class AwardsBinding extends ViewDataBinding {

    public AwardsViewModel data;
    public final BottomLayBase bottomBinding;

    public AwardsBinding(Object object, View view, BottomLayBase bottomLayBase) {
        // Tracks one observable local field. data is declared here but only assigned through
        // setData.
        super(object, view, 1);
        this.bottomBinding = bottomLayBase;
    }

    public abstract void setData(AwardsViewModel data);

}
