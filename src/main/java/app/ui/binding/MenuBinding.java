package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.ProfileViewModel;

public abstract class MenuBinding extends ViewDataBinding {

    public ProfileViewModel viewModel;
    public final LinearLayout container;
    public final TextView nameView;
    public final RecyclerView firstList;
    public final RecyclerView secondList;

    public MenuBinding(Object bindingComponent, View root, LinearLayout container, TextView nameView, RecyclerView firstList, RecyclerView secondList) {
        // Two observer slots: MenuBindingImpl observes count in slot 0 and searchText in slot 1.
        // Registering a third would need this count raised.
        super(bindingComponent, root, 2);
        this.container = container;
        this.nameView = nameView;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    public abstract void setViewModel(ProfileViewModel viewModel);

}
