/*
 * Routes many unrelated UI callbacks through one object. A screen builds it with a kind and itself
 * as target, then registers it as an activity-result callback, swipe-refresh listener,
 * fragment-result listener or LiveData observer. Each interface method switches on kind, casts
 * target to the screen that case expects, and works on that screen's views, fields and view
 * models. Activity results cover the crop picker, MainActivity's update check and payment results.
 * Refreshes reload courses or offers, the fragment result rebinds the menu profile, and observed
 * values toggle progress or show messages and errors.
 */
package app.dispatch;

import android.app.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentResultListener;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Pair;

import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.cropper.CropImageActivity;
import com.veltenix.gskonboard.cropper.CropImageView;
import com.veltenix.gskonboard.model.ErrorAlert;
import com.veltenix.gskonboard.model.User;
import com.veltenix.gskonboard.view.activity.MainActivity;
import com.veltenix.gskonboard.view.activity.MainViewModel;
import com.veltenix.gskonboard.view.activity.Payments;

import app.dialog.DialogUtils;
import app.navigation.AlertHelper;
import app.login2.EmailVerifyFragment;
import app.login2.GoogleLoginFragment;
import app.login2.OtpAlertNoOp;
import app.login2.OtpVerifyFragment;
import app.page.PlanDetailFragment;
import app.page.PlanPagerFragment;
import app.page.GstExpertFragment;
import app.page.BusiProposalFragment;
import app.page.RoleFragment;
import app.page.CrmTrainingFragment;
import app.page.CrmTrainingViewModel;
import app.page.JobGoalFragment;
import app.page.NotificationFragment;
import page.OfferFragment;
import app.page.OfferListLambda;
import app.page.TrainingFragment;
import app.page.PlanDetailBackAction;
import app.profile.MenuFragment;
import app.profile.ProfileViewModel;
import app.utils.CommonUtilsKt;


import kotlin.jvm.internal.Intrinsics;


/**
 * One class serves many callbacks. Each interface method reads kind its own way, so the same
 * number means different things in different methods, and the default branch takes every kind not
 * listed. The target must match the cast for the method and kind in use, or the call fails with
 * ClassCastException.
 */
public final class CallbackDispatcher implements ActivityResultCallback, SwipeRefreshLayout.OnRefreshListener, FragmentResultListener, Observer {

    /**
     * Example: kind 11 means the crop picker in onActivityResult but RoleFragment progress in
     * onChanged, and onFragmentResult ignores kind altogether.
     */
    public final int kind;
    /**
     * Cast separately in each case, for example to PlanDetailFragment for every activity-result
     * kind other than 11 and 12. Its fields are read when the callback fires, not when the
     * dispatcher is built.
     */
    public final Object target;

    public CallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * p0 is the picked Uri for kind 11 and an ActivityResult for every other kind; a value of the
     * other type throws ClassCastException.
     */
    @Override
    public void onActivityResult(Object p0) {
        switch (this.kind) {
            case 11: {
                CropImageActivity cropImageActivity = (CropImageActivity) this.target;
                Uri uri = (Uri) p0;
                Intrinsics.checkNotNullParameter(cropImageActivity, "this$0");
                // No image picked: the activity closes with result code 0, which is
                // Activity.RESULT_CANCELED.
                if (uri == null) {
                    cropImageActivity.setResult(0);
                    cropImageActivity.finish();
                    return;
                } else {
                    // The uri is stored even when the cached view is missing; then no image load
                    // starts.
                    cropImageActivity.cropImageUri = uri;
                    CropImageView cropImageView = (CropImageView) cropImageActivity.findCachedView(R.id.cropImageView);
                    if (cropImageView != null) {
                        cropImageView.setImageUriAsync(cropImageActivity.cropImageUri);
                        return;
                    }
                    return;
                }
            }
            case 12: {
                MainActivity mainActivity = (MainActivity) this.target;
                ActivityResult result = (ActivityResult) p0;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // The ActivityResult is not inspected: any result code, success or cancel, re-runs
                // the update check.
                mainActivity.checkForAppUpdate();
                return;
            }
            // Every kind other than 11 and 12 lands here, so those registrations must target a
            // PlanDetailFragment.
            default: {
                PlanDetailFragment planFragment = (PlanDetailFragment) this.target;
                ActivityResult result = (ActivityResult) p0;
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                // This runs before the Intent check, so the payment card is enabled again even
                // when that check then throws.
                planFragment.findCachedView(R.id.paymentLay).setEnabled(true);
                Intent data = result.getData();
                // Throws if the result carries no Intent, even for a cancelled payment.
                Intrinsics.checkNotNull(data);
                data.getStringExtra("message");
                // Any code but Activity.RESULT_OK only re-enables the card.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    MainActivity mainActivity = planFragment.mainActivity;
                    // mainActivity is lateinit on the fragment. If it was never set, this throws
                    // UninitializedPropertyAccessException and no navigation happens.
                    if (mainActivity == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                        throw null;
                    } else {
                        MainViewModel mainViewModel = mainActivity.getModel();
                        // The user is reloaded from the session store before navigating, so the
                        // next screen sees the paid state.
                        mainViewModel.user = mainViewModel.sessionStore.getUser();
                        String moveFrom = planFragment.moveFrom;
                        // moveFrom must have been set before a payment result arrives, or this
                        // path throws. "goal" leads to JobGoalFragment; any other value opens
                        // GstExpertFragment with type "faq".
                        if (moveFrom == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("moveFrom");
                            throw null;
                        } else if (moveFrom.equals("goal")) {
                            AlertHelper.replaceFragment(planFragment.requireActivity(), new JobGoalFragment());
                        } else {
                            FragmentActivity activity = planFragment.requireActivity();
                            GstExpertFragment fragment = new GstExpertFragment();
                            // The arguments are attached before the transaction, so
                            // GstExpertFragment can read type when it is created.
                            fragment.setArguments(BundleKt.bundleOf(new Pair<>("type", "faq")));
                            AlertHelper.replaceFragment(activity, fragment);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onRefresh() {
        switch (this.kind) {
            case 13: {
                CrmTrainingFragment crmTrainingFragment = (CrmTrainingFragment) this.target;
                Intrinsics.checkNotNullParameter(crmTrainingFragment, "this$0");
                CrmTrainingViewModel viewModel = crmTrainingFragment.getViewModel();
                // Loading is flagged before the coroutine starts, so the indicator shows for the
                // whole fetch.
                viewModel.loadingData.setValue(Boolean.TRUE);
                crmTrainingFragment.loadCourses();
                return;
            }
            default: {
                OfferFragment offerFragment = (OfferFragment) this.target;
                Intrinsics.checkNotNullParameter(offerFragment, "this$0");
                // Only the loading flag goes to the fragment's own view model. The fetch itself
                // runs through MainActivity's view model, with an OfferListLambda built on this
                // fragment.
                offerFragment.getViewModel().loadingData.setValue(Boolean.valueOf(true));
                // mainActivity must be set before a refresh. Otherwise this throws after loading
                // was already flagged true.
                MainActivity mainActivity = offerFragment.mainActivity;
                if (mainActivity != null) {
                    mainActivity.getModel().fetchOffers(new OfferListLambda(offerFragment));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
                    throw null;
                }
            }

        }
    }

    @Override
    public final void onFragmentResult(String key, Bundle bundle) {
        MenuFragment menuFragment = (MenuFragment) this.target;
        Intrinsics.checkNotNullParameter(menuFragment, "this$0");
        Intrinsics.checkNotNullParameter(key, "key");
        // Only "profile_update" reloads the profile. It throws if the stored user is null.
        if (key.equals("profile_update")) {
            ProfileViewModel viewModel = menuFragment.getViewModel();
            User user = viewModel.prefs.getUser();
            Intrinsics.checkNotNull(user);
            // The view model's user is replaced before bindProfile runs, so the rebind shows the
            // values just read from prefs.
            viewModel.user = user;
            menuFragment.bindProfile();
        } else {
            key.equals("lang_update");
        }
    }

    @Override
    public final void onChanged(Object p0) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                Boolean show = (Boolean) p0;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Intrinsics.checkNotNullExpressionValue(show, "it");
                // The activity cases pass themselves to toggleProgress. The fragment cases below
                // pass requireActivity(), which throws if the fragment is detached when the value
                // arrives.
                AlertHelper.toggleProgress(mainActivity, show);
                return;
            }
            case 1: {
                Payments payments = (Payments) this.target;
                Boolean show = (Boolean) p0;
                Intrinsics.checkNotNullParameter(payments, "this$0");
                Intrinsics.checkNotNullExpressionValue(show, "it");
                AlertHelper.toggleProgress(payments, show);
                return;
            }
            case 2: {
                EmailVerifyFragment emailVerifyFragment = (EmailVerifyFragment) this.target;
                Boolean status = (Boolean) p0;
                Intrinsics.checkNotNullParameter(emailVerifyFragment, "this$0");
                FragmentActivity activity = emailVerifyFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(status, "it");
                AlertHelper.toggleProgress(activity, status);
                return;
            }
            case 3: {
                GoogleLoginFragment googleLoginFragment = (GoogleLoginFragment) this.target;
                Boolean show = (Boolean) p0;
                Intrinsics.checkNotNullParameter(googleLoginFragment, "this$0");
                FragmentActivity activity = googleLoginFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(show, "it");
                AlertHelper.toggleProgress(activity, show);
                return;
            }
            case 4: {
                OtpVerifyFragment otpVerifyFragment = (OtpVerifyFragment) this.target;
                String message = (String) p0;
                Intrinsics.checkNotNullParameter(otpVerifyFragment, "this$0");
                Context context = otpVerifyFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(message, "it");
                AlertHelper.showMessageDialog(context, message, OtpAlertNoOp.INSTANCE);
                return;
            }
            case 5: {
                BusiProposalFragment busiProposalFragment = (BusiProposalFragment) this.target;
                Boolean show = (Boolean) p0;
                Intrinsics.checkNotNullParameter(busiProposalFragment, "this$0");
                FragmentActivity activity = busiProposalFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(show, "it");
                AlertHelper.toggleProgress(activity, show);
                return;
            }
            case 6: {
                CrmTrainingFragment crmTrainingFragment = (CrmTrainingFragment) this.target;
                String message = (String) p0;
                Intrinsics.checkNotNullParameter(crmTrainingFragment, "this$0");
                // mainLayout must be present when the message arrives, or the check throws.
                LinearLayout linearLayout = (LinearLayout) crmTrainingFragment.findCachedView(R.id.mainLayout);
                Intrinsics.checkNotNullExpressionValue(linearLayout, "mainLayout");
                Intrinsics.checkNotNullExpressionValue(message, "it");
                CommonUtilsKt.showSnackbar(linearLayout, message);
                return;
            }
            case 7: {
                JobGoalFragment planFragment2 = (JobGoalFragment) this.target;
                Boolean show = (Boolean) p0;
                Intrinsics.checkNotNullParameter(planFragment2, "this$0");
                FragmentActivity activity = planFragment2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(show, "it");
                AlertHelper.toggleProgress(activity, show);
                return;
            }
            case 8: {
                NotificationFragment notificationFragment = (NotificationFragment) this.target;
                ErrorAlert errorAlert = (ErrorAlert) p0;
                Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                // Status 0 shows the server message as a toast. Any other status opens the generic
                // error dialog, which has no action on close here.
                if (errorAlert.getStatus() == 0) {
                    // The toast takes no context from the fragment. requireContext is called only
                    // in the dialog branch, so a detached fragment fails only there.
                    CommonUtilsKt.showToast(errorAlert.getMessage());
                } else {
                    DialogUtils.showErrorDialog(notificationFragment.requireContext(), null);
                }
                return;
            }
            case 9: {
                PlanDetailFragment planFragment = (PlanDetailFragment) this.target;
                ErrorAlert errorAlert = (ErrorAlert) p0;
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                // As with notifications, but closing the error dialog runs a back-press action for
                // this fragment.
                if (errorAlert.getStatus() == 0) {
                    CommonUtilsKt.showToast(errorAlert.getMessage());
                } else {
                    // Example: status 0 only shows the toast, while status 1 or -1 opens the
                    // dialog, and closing the dialog runs PlanDetailBackAction on this fragment.
                    DialogUtils.showErrorDialog(planFragment.requireContext(), new PlanDetailBackAction(planFragment));
                }
                return;
            }
            case 10: {
                PlanPagerFragment planPagerFragment = (PlanPagerFragment) this.target;
                Boolean show = (Boolean) p0;
                Intrinsics.checkNotNullParameter(planPagerFragment, "this$0");
                FragmentActivity activity = planPagerFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(show, "it");
                AlertHelper.toggleProgress(activity, show);
                return;
            }
            case 11: {
                RoleFragment roleFragment = (RoleFragment) this.target;
                Boolean show = (Boolean) p0;
                Intrinsics.checkNotNullParameter(roleFragment, "this$0");
                FragmentActivity activity = roleFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(show, "it");
                AlertHelper.toggleProgress(activity, show);
                return;
            }
            // Every kind from 12 upward, and any negative kind, lands here and must target a
            // TrainingFragment.
            default: {
                TrainingFragment trainingFragment = (TrainingFragment) this.target;
                Boolean show = (Boolean) p0;
                Intrinsics.checkNotNullParameter(trainingFragment, "this$0");
                FragmentActivity activity = trainingFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(show, "it");
                AlertHelper.toggleProgress(activity, show);
                return;
            }
        }
    }
}
