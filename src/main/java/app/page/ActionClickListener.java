package app.page;

import android.content.Context;
import android.view.View;

import app.utils.CommonUtilsKt;
import com.veltenix.gskonboard.model.User;
import com.veltenix.gskonboard.services.ApiWorker;
import dialogs.AlertHelper;
import prefs.PrefsStore;

import java.util.HashMap;

/**
 * Handles clicks on the plan screen. Action 0 sets goal "1" for the user, and any other value
 * opens the demo page.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final PlanFragment fragment;

    public ActionClickListener(PlanFragment planFragment, int i) {
        this.action = i;
        this.fragment = planFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                PlanFragment planFragment = this.fragment;
                int i = PlanFragment.DEFAULT_INT;
                CommonUtilsKt.saveLastPage(3, "goal");
                ProfileViewModel2 viewModel = planFragment.getViewModel();
                Context context = view.getContext();
                HashMap hashMap = new HashMap();
                hashMap.put("type", "update_goal");
                User currentUser = viewModel.user;
                // The key is always present, and its value is null when no user is loaded.
                hashMap.put("user_id", currentUser != null ? currentUser.getUser_id() : null);
                // The same goal id is written into the local user below, so the two must stay in
                // step.
                hashMap.put("goal_id", "1");
                // Send the goal update in the background once a network connection is available
                t1.b_2.a_2 constraintsBuilder = new t1.b_2.a_2();
                constraintsBuilder.a = t1.l_2.CONNECTED;
                t1.b_2 constraints = new t1.b_2(constraintsBuilder);
                t1.m_2.a_2 requestBuilder = new t1.m_2.a_2(ApiWorker.class);
                requestBuilder.b.j = constraints;
                androidx.work.b_2 inputData = new androidx.work.b_2(hashMap);
                androidx.work.b_2.c(inputData);
                requestBuilder.b.e = inputData;
                t1.m_2 request = requestBuilder.a();
                u1.j_2.c(context).b(request);
                // The local copy is updated and saved right after the request is queued, without
                // waiting for the server, so it can run ahead of it.
                User savedUser = viewModel.user;
                if (savedUser != null) {
                    savedUser.setGoal("1");
                }
                PrefsStore prefsStore = viewModel.session;
                String userJson = CommonUtilsKt.store.f(viewModel.user);
                // This overwrites "user_data" with whatever the view model holds, which may be
                // null.
                prefsStore.putString("user_data", userJson);
                AlertHelper.show(planFragment.V(), new GoalUpdateAction());
                return;
            default:
                androidx.fragment.app.n hostFragment = this.fragment;
                int i2 = PlanFragment.DEFAULT_INT;
                CommonUtilsKt.openUrl(hostFragment.X(), "https://www.partner-portal.example/demo-new/");
                return;
        }
    }
}
