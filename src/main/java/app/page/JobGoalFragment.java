/*
 * Shows the job-goal page for a stored user: texts from a per-language JSON asset, training
 * entries, a next button, and a header naming the purchased plan. The JSON and the user are read
 * once in the constructor. onCreateView gets the GoalViewModel, and onViewCreated records the
 * MainActivity host, observes the view model's loading and toast streams, and wires clicks. Views
 * are found through getCachedView, which keeps found views in viewCache for the life of one view.
 */
package app.page;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.click.BackClickListener;
import app.click.ClickHandler;
import app.click.TaggedClickListener;
import app.dispatch.CallbackDispatcher;
import app.navigation.AlertHelper;
import app.prefs.PrefsStore;
import app.strings.AppStrings;
import app.ui.binding.JobGoalBinding;
import app.utils.CommonUtilsKt;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.JobData;
import com.veltenix.gskonboard.model.User;
import com.veltenix.gskonboard.utils.PointTextView;
import com.veltenix.gskonboard.view.activity.MainActivity;
import com.google.gson.reflect.TypeToken;

import kotlin.text.StringsKt;

import java.util.LinkedHashMap;

public final class JobGoalFragment extends Fragment {
    public static final int INITIAL_STATE = 0;
    public static final int defaultCode = INITIAL_STATE;
    public GoalViewModel viewModel;
    public MainActivity mainActivity;
    public final JobData jobData;
    public final User user;
    /**
     * Maps view ids to views found in the current layout, and only getCachedView fills it.
     */
    public LinkedHashMap viewCache;

    /**
     * jobData comes from job_goal.json under the current language folder. It is read once, at
     * construction, before any view exists.
     */
    public JobGoalFragment() {
        super();

        this.viewCache = new LinkedHashMap();
        // The path is the language folder plus /job_goal.json, so each language folder needs its
        // own copy of the file.
        String string = CommonUtilsKt.readAssetFile(CommonUtilsKt.language + "/job_goal.json");
        // The anonymous TypeToken subclass hands Gson JobData's type.
        Object object = CommonUtilsKt.gson.fromJson(string, new TypeToken<JobData>() {}.getType());
        // A null parse result fails this check, so the fragment can't be built without a readable
        // file.
        Intrinsics.checkNotNullExpressionValue(object, "gson.fromJson(json, obje…Token<JobData>() {}.type)");
        this.jobData = (JobData) object;

        // A new PrefsStore is made for this one read, and the user isn't refreshed later in the
        // fragment's life.
        this.user = new PrefsStore(14).getUser();
        // onViewCreated reads user without a null check, so a stored user must exist whenever this fragment is
        // created.
        Intrinsics.checkNotNull(this.user);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        JobGoalBinding emptyBase = DataBindingUtil.inflate(layoutInflater, R.layout.job_goal, viewGroup, false);
        // Scoped to this fragment, so a recreated view gets the same GoalViewModel.
        GoalViewModel goalViewModel = new ViewModelProvider(this).get(GoalViewModel.class);
        Intrinsics.checkNotNullParameter(goalViewModel, "<set-?>");
        // viewModel must be assigned before onViewCreated runs, since getViewModel throws while it is unset.
        this.viewModel = goalViewModel;
        getViewModel();
        emptyBase.refresh();
        emptyBase.setLifecycleOwner(this);
        // Applies pending bindings now instead of on the next frame.
        emptyBase.executePendingBindings();
        View view = emptyBase.getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "binding.root");
        return view;
    }

    /**
     * Clearing viewCache makes getCachedView look views up again from getView(), so it never hands back
     * views held from an earlier layout.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        // Only when the fragment becomes visible does it claim AlertHelper.currentFragment and
        // update the screen view. Errors here are printed, not rethrown.
        if (!hidden) {
            try {
                // Claimed before mainActivity is checked, so AlertHelper points here even when the
                // check below throws.
                AlertHelper.currentFragment = this;
                MainActivity mainActivity = this.mainActivity;
                // mainActivity is assigned only in onViewCreated, so this branch is reached if the fragment is
                // shown before onViewCreated has run.
                if (mainActivity == null) {
                    // The thrown error lands in the catch below and is only printed.
                    Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                    throw null;
                }
                mainActivity.updateScreenView("PlanFragment", true, true);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // requireActivity throws when detached, and the cast requires a MainActivity host.
        // onHiddenChanged depends on this assignment.
        MainActivity activity = (MainActivity) requireActivity();
        this.mainActivity = activity;
        try {
            AlertHelper.currentFragment = this;
            activity.updateScreenView("PlanFragment", true, true);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Both observers stop with the view lifecycle, so a rebuilt view registers fresh ones
        // without doubling them.
        getViewModel().isLoading.observe(getViewLifecycleOwner(), new CallbackDispatcher(7, this));
        getViewModel().toastMessage.observe(getViewLifecycleOwner(), new MessageObserver(1));
        // getCachedView gives null for an id missing from job_goal, so these calls need every id
        // to be present in that layout.
        getCachedView(R.id.crm_training).setOnClickListener(new ClickHandler(17, this));
        getCachedView(R.id.student_training).setOnClickListener(new BackClickListener(11, this));
        ((TextView) getCachedView(R.id.t1)).setText(this.jobData.getT1());
        ((TextView) getCachedView(R.id.t2)).setText(this.jobData.getT2());
        ((TextView) getCachedView(R.id.t3)).setText(this.jobData.getT3());
        ((TextView) getCachedView(R.id.next)).setText(AppStrings.getStrings().getNext());
        getCachedView(R.id.next).setOnClickListener(new TaggedClickListener(19, this));

        // The header shows "Plan " plus the purchased plan. When StringsKt.equals matches the plan
        // against "E", the CRM training entry is set to View.GONE.
        String string = this.user.getPlan_purchased();
        ((PointTextView) getCachedView(R.id.header)).setPointText("Plan " + string);
        // StringsKt.equals with false compares case-sensitively and accepts null, so only an exact
        // E hides the entry.
        if (StringsKt.equals(string, "E", false)) {
            // Nothing here makes the entry visible again; a new view starts from the layout's
            // default.
            getCachedView(R.id.crm_training).setVisibility(View.GONE);
        }
    }

    /**
     * Returns null when there is no root view or the id is absent. Misses are not cached, so a
     * later call tries again.
     */
    public final View getCachedView(int i) {
        // Example: the first call for R.id.t1 misses, finds the TextView in getView() and stores
        // it. The next call returns it straight from viewCache.
        View cachedView = (View) this.viewCache.get(i);
        if (cachedView == null) {
            // getView() is null before onCreateView returns and after onDestroyView.
            View view = getView();
            if (view != null) {
                cachedView = view.findViewById(i);
                if (cachedView == null) {
                    return null;
                }
                this.viewCache.put(i, cachedView);
            } else {
                return null;
            }
        }
        return cachedView;
    }

    /**
     * Throws until onCreateView has assigned viewModel.
     */
    public final GoalViewModel getViewModel() {
        GoalViewModel goalViewModel = this.viewModel;
        if (goalViewModel != null) {
            return goalViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("model");
        throw null;
    }
}
