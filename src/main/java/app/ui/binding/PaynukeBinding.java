package app.ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.intro.PaynukeViewModel;

/**
 * Base for a layout with six RecyclerViews, holding a PaynukeViewModel for subclasses to bind.
 */
public abstract class PaynukeBinding extends ViewDataBinding {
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
    public PaynukeBinding(Object obj, View view, RecyclerView recyclerView, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4, RecyclerView recyclerView5, RecyclerView recyclerView6) {
        super(obj, view, 0);
        this.recyclerOne = recyclerView;
        this.recyclerTwo = recyclerView2;
        this.recyclerThree = recyclerView3;
        this.recyclerFour = recyclerView4;
        this.recyclerFive = recyclerView5;
        this.recyclerSix = recyclerView6;
    }

    public abstract void setViewModel(PaynukeViewModel paynukeViewModel);
}
