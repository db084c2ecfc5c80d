/*
 * Handles a tap on a goal row. It stores position + 1 as the model's goal string, so position 0
 * becomes "1", then asks for every row to be redrawn so the checked mark moves, and then calls
 * updateGoal on the model with the tapped view's context. The goal is written before
 * notifyDataSetChanged, so the rebinding rows read the new value.
 */
package app.adapter;

import android.content.Context;
import android.view.View;

import app.page.GoalViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class GoalSelectListener implements View.OnClickListener {

    public final GoalAdapter adapter;

    public final int position;

    public GoalSelectListener(GoalAdapter goalAdapter, int position) {
        this.adapter = goalAdapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GoalAdapter goalAdapter = this.adapter;
        int position = this.position;
        Intrinsics.checkNotNullParameter(goalAdapter, "this$0");
        goalAdapter.model.goal = String.valueOf(position + 1);
        goalAdapter.notifyDataSetChanged();
        GoalViewModel goalViewModel = goalAdapter.model;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "it.context");
        goalViewModel.updateGoal(context);
    }
}
