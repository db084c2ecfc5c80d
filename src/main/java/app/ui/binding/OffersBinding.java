/*
 * Abstract binding base for an offers list. It keeps the included bottom bar binding, the header
 * layout and the RecyclerView as final fields, and reports one observed local field to
 * ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.page.OffersViewModel;

/**
 * Base for a list with a header and an included bottom bar, with one observed field. The item
 * model comes through setItemModel.
 */
public abstract class OffersBinding extends ViewDataBinding {
    public final BottomLayBase bottomLayout;
    public final LinearLayout headerLayout;
    public final RecyclerView listView;
    /**
     * Written by setItemModel and read when a pass picks the list adapter.
     */
    public OffersViewModel itemModel;

    public OffersBinding(final Object bindingComponent, final View root, final BottomLayBase bottomLayout, final LinearLayout headerLayout, final RecyclerView listView) {
        super(bindingComponent, root, 1);
        this.bottomLayout = bottomLayout;
        this.headerLayout = headerLayout;
        this.listView = listView;
    }

    public abstract void setItemModel(final OffersViewModel itemModel);
}
