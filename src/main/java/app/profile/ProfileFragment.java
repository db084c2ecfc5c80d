/*
 * Shows the user's profile and then, depending on the purchased plan, either the RM details or the
 * assigned agent. The constructor reads the agent, offers and RM details from LocalStorage so that
 * the first render has cached values. onViewCreated sets up observers and listeners and then calls
 * updateProfileSection. That method renders name, email and image; for plans A, B or C it renders
 * the RM section and fetches RM details, and otherwise it renders the agent section and fetches
 * offers and the agent. Fetch results return through handler callbacks such as
 * ProfileAgentCallback, which store the data and re-render.
 */
package app.profile;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.imageview.ShapeableImageView;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.AgentData;
import com.veltenix.gskonboard.model.OfferArray;
import com.veltenix.gskonboard.model.RmDetails;
import com.veltenix.gskonboard.model.User;
import com.veltenix.gskonboard.utils.PointTextView;
import com.veltenix.gskonboard.view.activity.MainActivity;
import com.veltenix.gskonboard.view.profile.LocalStorage;

import java.util.LinkedHashMap;

import app.observer.ObserverAdapter;
import app.coroutine.MainNavClickListener;
import app.navigation.AlertHelper;
import app.strings.AppStrings;
import app.ui.binding.ProfileBinding;
import app.utils.CommonUtilsKt;
import app.page.MessageObserver;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileFragment extends Fragment {
    /**
     * Maps boxed view ids to views under the current root. It is cleared in onDestroyView so that
     * a recreated view is searched afresh.
     */
    public LinkedHashMap _$_findViewCache = new LinkedHashMap();
    public static final int $stable = 0;
    /**
     * Loaded at construction; its size decides whether updateAgentSection shows the offer link.
     */
    public OfferArray offers;
    /**
     * May be null, in which case updateAgentSection shows the not-assigned state.
     * ProfileAgentCallback replaces it after fetchAgent returns.
     */
    public AgentData agent;
    /**
     * May be null, in which case updateRmSection shows the not-assigned state.
     */
    public RmDetails rmDetails;
    public MainActivity mainActivity;
    public ProfileViewModel viewModel;

    public ProfileFragment() {
        super();
        LocalStorage localStorage = new LocalStorage();
        agent = localStorage.getAgentData();
        offers = localStorage.getOffers(false);
        rmDetails = localStorage.getRmDetails();
    }

    @Override
    public View onCreateView(LayoutInflater LayoutInflater, ViewGroup ViewGroup, Bundle Bundle) {
        // Inflates the profile layout without attaching it; the fragment manager attaches the
        // returned root.
        ProfileBinding itemBaseBinding = DataBindingUtil.inflate(LayoutInflater, R.layout.profile, ViewGroup, false);
        // Scoped to this fragment, so every getViewModel call reads this same instance.
        ProfileViewModel model = new ViewModelProvider(this).get(ProfileViewModel.class);
        Intrinsics.checkNotNullParameter(model, "<set-?>");
        viewModel = model;
        // Runs after viewModel is assigned, because getViewModel throws while it is null.
        itemBaseBinding.setItem(getViewModel());
        itemBaseBinding.setLifecycleOwner(this);
        itemBaseBinding.executePendingBindings();
        View root = itemBaseBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_findViewCache.clear();
    }

    @Override
    public void onHiddenChanged(boolean z) {
        // Work happens only when the fragment becomes visible again.
        if(z) return;

        // If the fragment is shown before onViewCreated has set mainActivity, the thrown exception
        // is caught and printed instead of propagating.
        try {
            AlertHelper.currentFragment = this;
            MainActivity mainActivity = this.mainActivity;
            if (mainActivity != null) {
                mainActivity.updateScreenView("Profile2", false, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                throw null;
            }
        } catch (Exception Exception) {
            Exception.printStackTrace();
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Has to come before the mainActivity reads below, each of which throws while the field is
        // null.
        this.mainActivity = (MainActivity) requireActivity();
        try {
            AlertHelper.currentFragment = this;
            MainActivity mainActivity = this.mainActivity;
            if (mainActivity != null) {
                mainActivity.updateScreenView("Profile2", false, false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                throw null;
            }
        } catch (Exception Exception) {
            Exception.printStackTrace();
        }

        // The back view is looked up after onCreateView has returned the root, so the cached
        // lookup can find it.
        ImageView backButton = (ImageView) _$_findCachedViewById(R.id.back);
        backButton.setOnClickListener(new ProfileNavClickListener(this, 0));
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed.
        getViewModel().profileUpdate.observe(getViewLifecycleOwner(), new ObserverAdapter(11, this));
        getViewModel().loading.observe(getViewLifecycleOwner(), new ObserverAdapter(9, this));
        getViewModel().toastMessage.observe(getViewLifecycleOwner(), new MessageObserver(5));
        _$_findCachedViewById(R.id.logoutButton).setOnClickListener(new DrawerClickListener(this, 0));
        // Unlike the other listeners, this one is built with the activity rather than the
        // fragment.
        _$_findCachedViewById(R.id.gst_expert).setOnClickListener(new MainNavClickListener(this.mainActivity, 0));
        _$_findCachedViewById(R.id.offer).setOnClickListener(new ProfileNavClickListener(this, 1));
        _$_findCachedViewById(R.id.editProfile).setOnClickListener(new DrawerClickListener(this, 1));
        // Runs last because it reads the user through getViewModel and fetches through
        // mainActivity, and both must already be set.
        updateProfileSection();
    }

    public final void updateRmSection() {
        // Skips rendering when no view exists, since every lookup below would return null.
        if (((PointTextView) _$_findCachedViewById(R.id.header)) == null) {
            return;
        }

        ((TextView) _$_findCachedViewById(R.id.personal_assistant)).setText("Your RM Details");
        ((TextView) _$_findCachedViewById(R.id.application)).setText(AppStrings.getLabels().getApplication());
        ((TextView) _$_findCachedViewById(R.id.expert_name)).setText("RM Name");
        CharSequence name = this.rmDetails != null ? this.rmDetails.getName() : null;
        // A null rmDetails, a null name or an empty name all count as unassigned. In that case the
        // status shows the not-assigned label with placeholder dots; otherwise it shows
        // "Completed" and the name.
        boolean flag = name == null || name.length() == 0;
        if (flag) {
            ((TextView) _$_findCachedViewById(R.id.status)).setText(AppStrings.getLabels().getNot_assigned());
            ((TextView) _$_findCachedViewById(R.id.status)).setTextColor(Color.parseColor("#F76E51"));
            ((TextView) _$_findCachedViewById(R.id.expert_name_val)).setText(". . .");
        } else {
            ((TextView) _$_findCachedViewById(R.id.status)).setText("Completed");
            ((TextView) _$_findCachedViewById(R.id.status)).setTextColor(Color.parseColor("#3DD179"));
            ((TextView) _$_findCachedViewById(R.id.expert_name_val)).setText((this.rmDetails != null ? this.rmDetails.getName() : null));
        }

    }

    public final void updateProfileSection() {
        ((TextView) _$_findCachedViewById(R.id.logout)).setText(AppStrings.getLabels().getLogout());
        ((TextView) _$_findCachedViewById(R.id.offer)).setText(AppStrings.getLabels().getOffer());
        ((TextView) _$_findCachedViewById(R.id.gst_expert)).setText(AppStrings.getLabels().getGst_expert());
        ((TextView) _$_findCachedViewById(R.id.edit)).setText(AppStrings.getLabels().getEdit());

        ((PointTextView) _$_findCachedViewById(R.id.header)).setPointText((AppStrings.getLabels()).getProfile());
        // The user's fields feed the name, email and profile image, with profile_menu passed as
        // the placeholder drawable.
        User user = getViewModel().user;
        ((TextView) _$_findCachedViewById(R.id.name)).setText(user.getName());
        ((TextView) _$_findCachedViewById(R.id.email)).setText(user.getEmail());
        ShapeableImageView shapeableImageView = (ShapeableImageView) _$_findCachedViewById(R.id.profileImage);
        Intrinsics.checkNotNullExpressionValue(shapeableImageView, "profileImage");
        CommonUtilsKt.loadImageWithPlaceholder(shapeableImageView, user.getProfile_url(), R.drawable.profile_menu);

        // Plans "A", "B" and "C" show the RM details instead of the agent.
        if (ArraysKt.contains(new String[]{"A", "B", "C"}, getViewModel().user.getPlan_purchased())) {
            // Reached only for plans A, B and C.
            TextView textView = (TextView) _$_findCachedViewById(R.id.offer);
            // The offer and GST expert links stay hidden for these plans.
            textView.setVisibility(View.GONE);
            _$_findCachedViewById(R.id.gst_expert).setVisibility(View.GONE);
            // Renders the RM section from the cached rmDetails first, then asks for fresh details
            // through RmDetailsHandler. The return means the agent path is skipped.
            updateRmSection();
            MainActivity  mainActivity = this.mainActivity;
            if (mainActivity != null) {
                mainActivity.getModel().fetchRmDetails(new RmDetailsHandler(this));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                throw null;
            }
        }

        // A plan outside A, B and C, including a null plan because contains finds no null element,
        // renders the agent section from cached data and then requests offers and the agent.
        updateAgentSection();
        MainActivity mainActivity2 = this.mainActivity;
        if (mainActivity2 != null) {
            // Offers are requested before the agent; the results go to PlanOfferHandler and
            // ProfileAgentCallback respectively.
            mainActivity2.getModel().fetchOffers(new PlanOfferHandler(this));
            MainActivity mainActivity3 = this.mainActivity;
            if (mainActivity3 != null) {
                mainActivity3.getModel().fetchAgent(new ProfileAgentCallback(this));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                throw null;
            }

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
            throw null;
        }

    }

    public final void updateAgentSection() {
        boolean flag2;
        // Returns when no view exists. ProfileAgentCallback calls this method, so the guard also
        // covers data that arrives without a view.
        if (((PointTextView) _$_findCachedViewById(R.id.header)) == null) {
            return;
        }

        ((TextView) _$_findCachedViewById(R.id.personal_assistant)).setText(AppStrings.getLabels().getPersonal_assistant());
        ((TextView) _$_findCachedViewById(R.id.application)).setText(AppStrings.getLabels().getApplication());
        ((TextView) _$_findCachedViewById(R.id.expert_name)).setText(AppStrings.getLabels().getExpert_name());
        ((TextView) _$_findCachedViewById(R.id.gst_expert)).setText(AppStrings.getLabels().getGst_expert());

        TextView textView = (TextView) _$_findCachedViewById(R.id.offer);
        boolean flag = false;
        // The offer link shows only when at least one offer is cached; an empty list hides it.
        if (this.offers.size() > 0) {
            flag = true;
        }

        int visibility = flag ? View.VISIBLE : View.GONE;
        textView.setVisibility(visibility);
        CharSequence agentName = this.agent != null ? this.agent.getAgent_name() : null;
        // A null agent, a null name or an empty name all count as not assigned.
        if (agentName == null || agentName.length() == 0) {
            flag2 = true;
        } else {
            flag2 = false;
        }

        if (flag2) {
            ((TextView) _$_findCachedViewById(R.id.status)).setText(AppStrings.getLabels().getNot_assigned());
            ((TextView) _$_findCachedViewById(R.id.status)).setTextColor(Color.parseColor("#F76E51"));
            ((TextView) _$_findCachedViewById(R.id.expert_name_val)).setText(". . .");
        } else {
            ((TextView) _$_findCachedViewById(R.id.status)).setText(AppStrings.getLabels().getAssigned());
            ((TextView) _$_findCachedViewById(R.id.status)).setTextColor(Color.parseColor("#3DD179"));
            ((TextView) _$_findCachedViewById(R.id.expert_name_val)).setText((this.agent != null ? this.agent.getAgent_name() : null));
        }

    }

    // Looks up a view by id, caching hits for later calls.
    public final View _$_findCachedViewById(int resId) {
        // Misses are not cached, and while getView is null the method returns null.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(resId));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(resId);
                if (view != null) {
                    this._$_findViewCache.put(Integer.valueOf(resId), view);
                    return view;
                }
            }
            view = null;
        }

        return view;
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView assigns viewModel.
     */
    public final ProfileViewModel getViewModel() {
        ProfileViewModel p = this.viewModel;
        if (p != null) {
            return p;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
