/*
 * Shows menu items in one of two row layouts, chosen once per adapter by the constructor's
 * viewType and not per item. Layout 1 rows show an icon, a name, a triangle and an arrow, and
 * their clicks go to MenuItemClickListener with the row's position; layout 2 rows show only the
 * name. The items list and selectedPosition are public and are replaced or reset from outside, for
 * example when a parent row fills the sub-menu adapter.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.MenuItem;

import java.util.ArrayList;

import app.profile.ProfileViewModel;
import app.ui.binding.Menu2AdpaterBinding;
import app.ui.binding.TriangleItemBaseBinding;
import app.utils.CommonUtilsKt;

public final class MenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ProfileViewModel model;
    public final int viewType;
    /**
     * The list is replaced whole instead of edited, and the assigner calls notifyDataSetChanged
     * afterwards.
     */
    public ArrayList<MenuItem> items;
    /**
     * -1 means no row is selected.
     */
    public int selectedPosition;

    public MenuAdapter(ProfileViewModel model, int viewType) {
        Intrinsics.checkNotNullParameter(model, "model");
        this.model = model;
        this.viewType = viewType;
        items = new ArrayList<>();
        selectedPosition = -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MenuViewHolder viewHolder) {
            Object obj = items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
            MenuItem item = (MenuItem) obj;
            viewHolder.binding.nameView.setText(item.getName());
            ImageView imageView = viewHolder.binding.imageView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.image");
            CommonUtilsKt.setImageByName(imageView, item.getIcon());
            // The triangle starts hidden on every bind, and the arrow shows only when the item has
            // sub items.
            viewHolder.binding.triangleView.setVisibility(View.GONE);
            if (item.getData().size() == 0) {
                viewHolder.binding.indicatorView.setVisibility(View.GONE);
            } else {
                viewHolder.binding.indicatorView.setVisibility(View.VISIBLE);
            }
            // The position captured here is the one the click compares with selectedPosition and
            // stores in it.
            viewHolder.binding.rootLayout.setOnClickListener(new MenuItemClickListener(this, position, item, viewHolder));
        } else if (holder instanceof Menu2ViewHolder viewHolder) {
            Object obj = items.get(position);
            Intrinsics.checkNotNullExpressionValue(obj, "arrayList[position]");
            MenuItem item = (MenuItem) obj;
            viewHolder.binding.textView.setText(item.getName());
            // Layout 2 rows pass action code 3 and the item to MultiClickListener and do not track
            // a selection.
            viewHolder.binding.layout.setOnClickListener(new MultiClickListener(3, this, item));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        RecyclerView.ViewHolder viewHolder = null;
        // Only types 1 and 2 are handled; any other value leaves viewHolder null and checkNotNull
        // throws, so the constructor's viewType must be 1 or 2.
        if (viewType == 1) {
            TriangleItemBaseBinding inflate = (TriangleItemBaseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu_adpater, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
            viewHolder = new MenuViewHolder(inflate);
        } else if (viewType == 2) {
            Menu2AdpaterBinding inflate = (Menu2AdpaterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.menu2_adpater, parent, false, null);
            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
            viewHolder = new Menu2ViewHolder(inflate);
        }
        Intrinsics.checkNotNull(viewHolder);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same type, so onCreateViewHolder always receives the constructor's
        // value.
        return viewType;
    }

    public final class MenuViewHolder extends RecyclerView.ViewHolder {
        public final TriangleItemBaseBinding binding;

        public MenuViewHolder(TriangleItemBaseBinding binding) {
            // The binding's root becomes the item view, and the binding is kept so that bind can
            // reach its child views directly.
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class Menu2ViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE_MENU2 = 0;

        public final Menu2AdpaterBinding binding;

        public Menu2ViewHolder(Menu2AdpaterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
