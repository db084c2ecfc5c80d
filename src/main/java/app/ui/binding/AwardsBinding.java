/*
 * Abstract data binding for the awards layout. It keeps the AwardsViewModel given to setData and
 * the included bottom bar binding, which is passed in once and stays final.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.page.AwardsViewModel;

public abstract class AwardsBinding extends ViewDataBinding {

    public AwardsViewModel data;
    public final BottomLayBase bottomBinding;

    public AwardsBinding(Object bindingComponent, View root, BottomLayBase bottomBinding) {
        // Tracks one observable local field. data is declared here but only assigned through
        // setData.
        super(bindingComponent, root, 1);
        this.bottomBinding = bottomBinding;
    }

    public abstract void setData(AwardsViewModel data);

}
