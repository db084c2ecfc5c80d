/*
 * One listener class serves two controls of PlanDetailFragment, picked by action. The goal path
 * saves the last page, queues an ApiWorker request with update_goal fields that waits for a
 * network, mirrors the goal into the saved user, then replaces the page with BusiModelFragment.
 * The other path opens a demo web page.
 */
package app.page;

import android.view.View;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import app.utils.CommonUtilsKt;
import com.veltenix.gskonboard.model.User;
import com.veltenix.gskonboard.services.ApiWorker;
import app.navigation.AlertHelper;

import java.util.HashMap;

/**
 * Handles clicks on the plan screen. Action 0 sets goal "1" for the user, and any other value
 * opens the demo page.
 */
public final class PlanDetailClickListener implements View.OnClickListener {
    public final int action;
    public final PlanDetailFragment fragment;

    public PlanDetailClickListener(PlanDetailFragment planFragment, int i) {
        this.action = i;
        this.fragment = planFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlanDetailFragment planFragment = this.fragment;
                // Saved first, so it is recorded even if a later step throws.
                CommonUtilsKt.saveLastPage(3, "goal");
                PlanDetailViewModel viewModel = planFragment.getViewModel();
                // These keys become the work request's input Data.
                HashMap hashMap = new HashMap();
                hashMap.put("type", "update_goal");
                User currentUser = viewModel.user;
                // The key is always present, and its value is null when no user is loaded.
                hashMap.put("user_id", currentUser != null ? currentUser.getUser_id() : null);
                // The same goal id is written into the local user below, so the two must stay in
                // step.
                hashMap.put("goal_id", "1");
                // Send the goal update in the background once a network connection is available
                Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                // WorkManager keeps the request after this page closes, so leaving the screen
                // doesn't cancel it.
                OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(ApiWorker.class);
                requestBuilder.setConstraints(constraints);
                requestBuilder.setInputData(new Data.Builder().putAll(hashMap).build());
                // enqueue returns at once, and the outcome of the update isn't observed here.
                WorkManager.getInstance(view.getContext()).enqueue(requestBuilder.build());
                // The local copy is updated and saved right after the request is queued, without
                // waiting for the server, so it can run ahead of it.
                User savedUser = viewModel.user;
                if (savedUser != null) {
                    savedUser.setGoal("1");
                }
                // Gson writes the text null when the user is null.
                String userJson = CommonUtilsKt.gson.toJson(viewModel.user);
                // This overwrites "user_data" with whatever the view model holds, which may be
                // null.
                viewModel.session.putString("user_data", userJson);
                // Navigation runs last, after the local save.
                AlertHelper.replaceFragment(planFragment.requireActivity(), new BusiModelFragment());
                return;
            default:
                // Every action other than 0 lands here, and requireContext throws if the fragment
                // is detached.
                CommonUtilsKt.openUrl(this.fragment.requireContext(), "https://www.partner-portal.example/demo-new/");
                return;
        }
    }
}
