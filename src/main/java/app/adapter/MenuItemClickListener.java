/*
 * Handles a tap on a top-level menu row. Tapping the row that is already selected asks the view
 * model to reset the menu. Tapping another row moves the selection and then either opens a screen
 * chosen by item id or, for any other id, loads the item's sub items into the view model's
 * sub-menu adapter and animates the row's triangle. The view's context must be a FragmentActivity
 * whenever a screen is opened, because it is cast without a check.
 */
package app.adapter;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.veltenix.gskonboard.model.MenuItem;

import java.util.ArrayList;
import java.util.Objects;

import app.page.CrmTrainingFragment;
import app.page.PlanPagerFragment;
import app.profile.ParentMenuAnimator;
import app.profile.ProfileViewModel;
import page.OfferFragment;
import page.StudentFragment;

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
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        int i = adapter.selectedPosition;
        // Reselecting the same row leaves selectedPosition unchanged here; only resetMenu runs.
        if (i == position) {
            adapter.model.resetMenu();
        } else {
            // The old row is passed to notifyItemChanged before the selection moves. It can be -1 when nothing was
            // selected.
            adapter.notifyItemChanged(i);
            // For example, with row 1 selected, tapping row 4 rebinds row 1 and then stores 4.
            adapter.selectedPosition = position;
            ProfileViewModel model = adapter.model;
            Context context = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "it.context");
            ImageView imageView = holder.binding.triangleView;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.tringle");
            Objects.requireNonNull(model);
            // Ids 1 and 2 replace the current fragment with arguments attached, ids 5 and 6 load a
            // fragment without arguments, and every other id falls through to the sub-menu branch.
            if (item.getId() == 1) {
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) context;
                androidx.fragment.app.Fragment fragment = new PlanPagerFragment();
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("move_from", "other")));
                app.navigation.AlertHelper.replaceFragment(activity, fragment);
            } else if (item.getId() == 2) {
                androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity) context;
                androidx.fragment.app.Fragment fragment = new OfferFragment();
                fragment.setArguments(BundleKt.bundleOf(new Pair<>("type", "award")));
                app.navigation.AlertHelper.replaceFragment(activity, fragment);
            } else if (item.getId() == 5) {
                app.navigation.AlertHelper.loadFragment((androidx.fragment.app.FragmentActivity) context, new CrmTrainingFragment());
            } else if (item.getId() == 6) {
                app.navigation.AlertHelper.loadFragment((androidx.fragment.app.FragmentActivity) context, new StudentFragment());
            } else {
                // Show the clicked item's sub menu
                model.count.setValue(8);
                model.visibility.setValue(0);
                model.searchText.setValue(item.getName());
                MenuAdapter menuAdapter = model.subMenuAdapter;
                // The sub-menu selection is cleared before its list is swapped, so no index from
                // the old list carries over to the new one.
                menuAdapter.selectedPosition = -1;
                ArrayList<MenuItem> arrayList = item.getData();
                Intrinsics.checkNotNullParameter(arrayList, "arrayList");
                menuAdapter.items = arrayList;
                // The whole list is replaced, so a full data-set refresh is used instead of
                // per-item notifications.
                menuAdapter.notifyDataSetChanged();
                // The triangle animation runs in a new coroutine scope on the IO dispatcher with
                // the default start, and it receives this row's triangle image.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ParentMenuAnimator(imageView, null));
            }
        }
    }
}
