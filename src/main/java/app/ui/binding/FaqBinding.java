/*
 * Declares the abstract binding for the FAQ list screen. It holds the included footer binding and
 * the RecyclerView, plus a view model slot that setListData fills and that FaqBindingImpl reads
 * when it rebinds.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.page.FaqViewModel;

public  abstract class FaqBinding extends ViewDataBinding {

    public final BottomLayBase bottomLay;
    public final RecyclerView list;

    public FaqViewModel viewModel;

    public FaqBinding(Object bindingComponent, View root, BottomLayBase bottomLay, RecyclerView list) {
        // The 1 reserves one observed-field slot. FaqBindingImpl routes slot 0 to changes in
        // bottomLay.
        super(bindingComponent, root, 1);
        this.bottomLay = bottomLay;
        this.list = list;
    }

    public abstract void setListData(@androidx.annotation.Nullable FaqViewModel listData);
}
