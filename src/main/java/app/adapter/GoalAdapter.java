/*
 * Lists goal labels as tappable rows and marks the one that matches the view model's goal. The
 * model stores the chosen goal as a 1-based string, so the row at position i is checked when goal
 * equals String.valueOf(i + 1), compared case-sensitively. Each bind attaches a
 * GoalSelectListener, which writes the new goal back to the model and refreshes every row. Rows
 * come from the public arrayList field, which callers fill or replace.
 */
package app.adapter;

import kotlin.text.StringsKt;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veltenix.gskonboard.R;

import java.util.ArrayList;

import app.ui.binding.GoalAdapterBinding;
import app.page.GoalViewModel;
import app.utils.CommonUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GoalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row labels; getItemCount() reports their count as the number of rows.
     */
    public ArrayList<String> arrayList = new ArrayList<>();

    /**
     * Shared with GoalSelectListener: goal is read here and written there, and plan decides
     * whether the row at position 1 can be tapped.
     */
    public final GoalViewModel model;

    /**
     * Wraps one goal_adapter row: a label, a check image and the tappable lay container.
     */
    public final class GoalViewHolder extends RecyclerView.ViewHolder {

        public final GoalAdapterBinding binding;

        public GoalViewHolder(GoalAdapterBinding imageTextRowBinding) {
            super(imageTextRowBinding.getRoot());
            this.binding = imageTextRowBinding;
        }
    }

    public GoalAdapter(GoalViewModel goalViewModel) {
        Intrinsics.checkNotNullParameter(goalViewModel, "model");
        this.model = goalViewModel;
    }

    @Override
    public final int getItemCount() {
        return this.arrayList.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GoalViewHolder goalViewHolder = (GoalViewHolder) holder;
        String str = this.arrayList.get(position);
        Intrinsics.checkNotNullExpressionValue(str, "arrayList[position]");
        String name = str;
        goalViewHolder.binding.text.setText(name);
        // Example: goal "2" checks the row at position 1. A null goal equals no position string,
        // so every row shows unchecked.
        if (StringsKt.equals(GoalAdapter.this.model.goal, String.valueOf(position + 1), false)) {
            goalViewHolder.binding.image.setImageResource(R.drawable.goal_check);
            TextView textView = goalViewHolder.binding.text;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.name");
            CommonUtilsKt.setFont(textView, R.font.medium);
            // Holders are recycled, so the else branch must restore the unchecked image, normal
            // font and lighter color, or a reused row would keep the checked style.
            goalViewHolder.binding.text.setTextColor(Color.parseColor("#002942"));
        } else {
            goalViewHolder.binding.image.setImageResource(R.drawable.goal_uncheck);
            TextView textView = goalViewHolder.binding.text;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.name");
            CommonUtilsKt.setFont(textView, R.font.normal);
            goalViewHolder.binding.text.setTextColor(Color.parseColor("#577486"));
        }
        View lay = goalViewHolder.binding.lay;
        String plan = GoalAdapter.this.model.plan;
        // with a plan set, the second goal cannot be picked
        lay.setEnabled(plan == null || plan.length() == 0 || position != 1);
        // A new listener on each bind keeps the captured position matched to the row the holder
        // now shows.
        goalViewHolder.binding.lay.setOnClickListener(new GoalSelectListener(GoalAdapter.this, position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        DataBinderMapperImpl dataBinderMapperImpl = androidx.databinding.DataBindingUtil.sMapper;
        // Inflates goal_adapter with attachToRoot false, because RecyclerView adds the row view to
        // the parent itself.
        GoalAdapterBinding imageTextRowBinding = (GoalAdapterBinding) ViewDataBinding.inflateInternal(from, R.layout.goal_adapter, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(imageTextRowBinding, "inflate(inflater, parent, false)");
        return new GoalViewHolder(imageTextRowBinding);
    }
}
