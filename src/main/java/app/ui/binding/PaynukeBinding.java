/*
 * Declares the six list views and the view model slot used by the concrete binding. A subclass
 * supplies the views through the constructor and binds the view model's adapters to them.
 */
package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.intro.PaynukeViewModel;

/**
 * Base for a layout with six RecyclerViews, holding a PaynukeViewModel for subclasses to bind.
 */
public abstract class PaynukeBinding extends ViewDataBinding {
    /**
     * Public and mutable. The subclass's setViewModel writes it before marking the binding dirty,
     * and executeBindings reads it later.
     */
    public PaynukeViewModel viewModel;
    public final RecyclerView recyclerOne;
    public final RecyclerView recyclerTwo;
    public final RecyclerView recyclerThree;
    public final RecyclerView recyclerFour;
    public final RecyclerView recyclerFive;
    public final RecyclerView recyclerSix;

    /**
     * Arguments are stored in order: the first becomes recyclerOne and the sixth recyclerSix.
     * Swapping arguments swaps lists.
     */
    public PaynukeBinding(Object bindingComponent, View root, RecyclerView recyclerOne, RecyclerView recyclerTwo, RecyclerView recyclerThree, RecyclerView recyclerFour, RecyclerView recyclerFive, RecyclerView recyclerSix) {
        // There are zero observable slots, so changes inside the view model are not watched. Only
        // a new setViewModel call or invalidateAll triggers a rebind.
        super(bindingComponent, root, 0);
        this.recyclerOne = recyclerOne;
        this.recyclerTwo = recyclerTwo;
        this.recyclerThree = recyclerThree;
        this.recyclerFour = recyclerFour;
        this.recyclerFive = recyclerFive;
        this.recyclerSix = recyclerSix;
    }

    public abstract void setViewModel(PaynukeViewModel paynukeViewModel);
}
