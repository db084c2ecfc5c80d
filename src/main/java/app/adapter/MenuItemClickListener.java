package app.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.veltenix.gskonboard.model.MenuItem;

import java.util.ArrayList;
import java.util.Objects;

import app.page.CrmTrainingFragment;
import app.page.OffersFragment;
import app.page.PlanPagerFragment;
import app.page.StudentTrainingsFragment;
import app.profile.ParentMenuAnimator;
import app.profile.ProfileViewModel;

public final class MenuItemClickListener implements View.OnClickListener {
    public final MenuAdapter adapter;
    public final int position;
    public final MenuItem item;
    public final MenuAdapter.MenuViewHolder holder;

    public MenuItemClickListener(MenuAdapter adapter, int position, MenuItem item, MenuAdapter.MenuViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        MenuAdapter adapter = this.adapter;
        int position = this.position;
        MenuItem item = this.item;
        MenuAdapter.MenuViewHolder holder = this.holder;
        ma.g_2.f(adapter, "this$0");
        ma.g_2.f(item, "$item");
        ma.g_2.f(holder, "this$1");
        // Clicking the row that is already selected resets the menu instead of opening it again.
        int i = adapter.selectedPosition;
        if (i == position) {
            adapter.model.resetMenu();
        } else {
            // The old row is passed to g before the selection moves. It can be -1 when nothing was
            // selected.
            adapter.g(i);
            adapter.selectedPosition = position;
            ProfileViewModel model = adapter.model;
            Context context = view.getContext();
            ma.g_2.e(context, "it.context");
            ImageView imageView = holder.binding.tringle;
            ma.g_2.e(imageView, "binding.tringle");
            Objects.requireNonNull(model);
            if (item.getId() == 1) {
                // The view's context is cast to the activity type. A row hosted under any other
                // context fails here with a ClassCastException.
                androidx.fragment.app.t_2 activity = (androidx.fragment.app.t_2) context;
                androidx.fragment.app.n fragment = new PlanPagerFragment();
                // Plan pages are opened with move_from "other", and the offers page is opened with
                // type "award".
                fragment.a0(t7.a_2.o(new ca.d<>("move_from", "other")));
                s0.d.w(activity, fragment);
            } else if (item.getId() == 2) {
                androidx.fragment.app.t_2 activity = (androidx.fragment.app.t_2) context;
                androidx.fragment.app.n fragment = new OffersFragment();
                fragment.a0(t7.a_2.o(new ca.d<>("type", "award")));
                s0.d.w(activity, fragment);
            } else if (item.getId() == 5) {
                s0.d.d((androidx.fragment.app.t_2) context, new CrmTrainingFragment());
            } else if (item.getId() == 6) {
                s0.d.d((androidx.fragment.app.t_2) context, new StudentTrainingsFragment());
            } else {
                // Show the clicked item's sub menu
                model.count.j(8);
                model.visibility.j(0);
                model.searchText.j(item.getName());
                MenuAdapter menuAdapter = model.subMenuAdapter;
                // The sub menu's selection is cleared before its list is replaced, so no stale
                // index points into the new items.
                menuAdapter.selectedPosition = -1;
                ArrayList<MenuItem> arrayList = item.getData();
                ma.g_2.f(arrayList, "arrayList");
                // The list is shared, not copied. The sub menu shows this item's own data list.
                menuAdapter.items = arrayList;
                menuAdapter.f();
                // The triangle animation starts only after the sub menu has been filled and
                // refreshed.
                t7.a_2.C(t7.a_2.h(ta.f0_2.b), null, new ParentMenuAnimator(imageView, null), 3);
            }
        }
    }
}
