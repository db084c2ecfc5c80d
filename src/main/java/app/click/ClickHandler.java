/*
 * Routes the clicks of many screens through one listener class. The constructor fixes an integer
 * kind and a target object. onClick switches on kind, casts target to the type that case expects,
 * null-checks it, and runs that screen's action. Many cases navigate by handing the target's
 * activity and a new fragment to AlertHelper, sometimes with a Bundle built by BundleKt.bundleOf.
 * The form cases check fields top to bottom and stop at the first failure, marking that field.
 * Nothing is kept between clicks beyond the two final fields.
 */
package app.click;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.goodiebag.pinview.Pinview;
import com.google.android.exoplayer2.ui.PlayerView;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.User;
import com.veltenix.gskonboard.view.WebLoad;
import com.veltenix.gskonboard.view.activity.MainActivity;
import com.veltenix.gskonboard.view.activity.SplashActivity;

import java.util.HashMap;

import app.login2.EmailVerifyFragment;
import app.login2.GoogleLoginFragment;
import app.login2.VerifySuccessFragment;
import app.login2.OtpVerifyFragment;
import app.login2.ReferralCodeApplyHandler;

import com.google.android.exoplayer2.Player;

import app.page.BusiModelFragment;
import app.page.BusiProposalFragment;
import app.page.CommChartFragment;
import app.page.CrmTrainingFragment;
import app.page.IncomeFragment;
import app.page.NotificationFragment;
import page.OfferFragment;
import app.page.AttendDemoFragment;
import app.page.AwardsFragment;
import app.page.SelectGoalAlertNoOp;
import app.page.GoalFragment;
import app.page.JobGoalFragment;
import app.page.PlanPagerFragment;
import page.PlayerFragment;
import app.page.ReviewsFragment;
import app.page.RoleFragment;
import app.page.ServicesFragment;
import app.page.TrainingFragment;
import app.page.WillDoFragment;

import app.profile.EditProfileFragment;
import app.profile.InviteFragment;
import app.profile.ProfileUpdateCallback;
import app.profile.ProfileViewModel;
import app.profile.RegistrationTask;

import app.intro.PlayerManager;
import app.login.LoginModel;
import app.utils.CommonUtilsKt;

import app.strings.AppStrings;
import app.navigation.AlertHelper;
import app.dialog.DialogUtils;
import listener.EmailVerifyResultListener;

// Shared click listener; kind selects which screen action runs.
public final class ClickHandler implements View.OnClickListener {

    /**
     * Held as Object and cast inside each case to the one type its kind expects, such as Dialog
     * for kind 2 or InviteFragment for the default branch. A mismatched pair only fails when
     * clicked, with a ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in onClick. Kinds 2 to 25 each have a case, and every other value falls
     * to the invite-code branch at the end.
     */
    public final int kind;

    /**
     * Callers must pick the kind to match the target's type. Nothing here checks the pair, so the
     * constructor accepts any combination.
     */
    public ClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs exactly one action per click. The clicked view itself is used only by kinds 8 and
     * 25; the rest act on target alone.
     */
    @Override
    public final void onClick(View view) {
        // Starts as null and is shared by kind 20 and the default branch. Either one ends up
        // passing null on when its User is absent.
        String str = null;
        switch (kind) {
            case 2:
                Dialog dialog = (Dialog) target;
                Intrinsics.checkNotNullParameter(dialog,"$dialog");
                // Only closes the dialog; nothing else reacts to this click.
                dialog.dismiss();
                break;
            case 3:
                SplashActivity splashActivity = (SplashActivity) target;
                Intrinsics.checkNotNullParameter(splashActivity,"this$0");
                // Shows the splash activity's utmSource as a short toast.
                CommonUtilsKt.showShortToast(splashActivity.utmSource);
                break;
            case 4:
                PlayerView playerViewPort = (PlayerView) target;
                Intrinsics.checkNotNullParameter(playerViewPort,"$playerViewPort");
                // getPlayer is read again and null-checked for each call, so a view without a
                // player skips both calls but still swaps the two buttons below. Play-when-ready
                // is set to false before prepare, so preparing does not start playback.
                Player player = playerViewPort.getPlayer();
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                Player player2 = playerViewPort.getPlayer();
                if (player2 != null) {
                    player2.prepare();
                }
                playerViewPort.findViewById(R.id.exo_fullscreen).setVisibility(View.VISIBLE);
                playerViewPort.findViewById(R.id.exo_minimal_fullscreen).setVisibility(View.GONE);
                break;
            case 5:
                PlayerManager mPlayManager = (PlayerManager) target;
                Intrinsics.checkNotNullParameter(mPlayManager,"this$0");
                mPlayManager.exitFullscreen();
                break;
            case 6:
                EmailVerifyFragment emailVerifyFragment = (EmailVerifyFragment) target;
                Intrinsics.checkNotNullParameter(emailVerifyFragment,"this$0");
                emailVerifyFragment.sendEmailOtp();
                break;
            case 7:
                GoogleLoginFragment googleLoginFragment = (GoogleLoginFragment) target;
                Intrinsics.checkNotNullParameter(googleLoginFragment,"this$0");
                // The email field is checked twice. Empty text and text that fails isValidEmail
                // both mark the field with edit_error and give it focus, with no message shown.
                // Only input that passes both checks reaches the network check.
                if(((EditText)googleLoginFragment._$_findCachedViewById(R.id.input_email)).getText().toString().length()==0){
                    googleLoginFragment._$_findCachedViewById(R.id.input_email).setBackgroundResource(R.drawable.edit_error);
                    googleLoginFragment._$_findCachedViewById(R.id.input_email).requestFocus();
                }
                else if(!CommonUtilsKt.isValidEmail(((EditText)googleLoginFragment._$_findCachedViewById(R.id.input_email)).getText().toString())){
                    googleLoginFragment._$_findCachedViewById(R.id.input_email).setBackgroundResource(R.drawable.edit_error);
                    googleLoginFragment._$_findCachedViewById(R.id.input_email).requestFocus();
                }
                else {
                    // Without a network, nothing opens and no result listener is registered.
                    // showNoInternetDialog is given null as its second argument.
                    if (CommonUtilsKt.isNetworkAvailable(googleLoginFragment.requireContext())) {
                        // The typed email reaches EmailVerifyFragment under the bundle key email.
                        AlertHelper.openFragment(googleLoginFragment.requireActivity(), new EmailVerifyFragment(), BundleKt.bundleOf(new Pair<>("email", ((EditText)googleLoginFragment._$_findCachedViewById(R.id.input_email)).getText().toString())));
                        // Paired with the open above through the key "email_verify", with a
                        // EmailVerifyResultListener of kind 14 bound to this fragment.
                        AlertHelper.fragmentManager(googleLoginFragment.requireActivity()).setFragmentResultListener("email_verify", googleLoginFragment.getViewLifecycleOwner(), new EmailVerifyResultListener(14, googleLoginFragment));
                    } else {
                        DialogUtils.showNoInternetDialog(googleLoginFragment.requireContext(), null);
                    }
                }
                break;
            case 8:
                OtpVerifyFragment otpFragment = (OtpVerifyFragment) target;
                Intrinsics.checkNotNullParameter(otpFragment,"this$0");
                // Unlike most kinds, this one uses the clicked view, which goes through
                // preventDoubleClick before the OTP is read.
                Intrinsics.checkNotNullExpressionValue(view,"it");
                CommonUtilsKt.preventDoubleClick(view);
                String otp = ((Pinview)otpFragment.findCachedView(R.id.pinView)).getValue();
                // Only an exact length of 4 passes. For example, "123" shows the toast and nothing
                // is sent.
                if(otp.length()!=4){
                    CommonUtilsKt.showLongToast("Enter 4 Digit OTP Number");
                }else{
                    CommonUtilsKt.hideKeyboard(otpFragment.requireActivity());
                    LoginModel loginViewModel = otpFragment.getViewModel();
                    String mobile = otpFragment.mobile;
                    // mobile and userId must be set on the fragment before this click. A null one
                    // makes Intrinsics throw UninitializedPropertyAccessException, so the throw
                    // null after it is never reached and verifyOtp is not called.
                    if (mobile == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mobile");
                        throw null;
                    }
                    String userId = otpFragment.userId;
                    if (userId == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("user_id");
                        throw null;
                    }
                    // Sends the mobile, the action string verify, the OTP and the user id. A
                    // ReferralCodeApplyHandler bound to this fragment is passed as the last
                    // argument.
                    loginViewModel.verifyOtp(mobile, "verify", otp, userId, new ReferralCodeApplyHandler(otpFragment));
                }
                break;
            case 9:
                VerifySuccessFragment verifySuccessFragment = (VerifySuccessFragment) target;
                Intrinsics.checkNotNullParameter(verifySuccessFragment,"this$0");
                Intent intent = new Intent(verifySuccessFragment.requireContext(), MainActivity.class);
                intent.putExtra("is_open", 1);
                verifySuccessFragment.startActivity(intent);

                // Finishing the hosting activity after startActivity removes it from the back
                // stack, so Back from MainActivity does not return to this screen.
                verifySuccessFragment.requireActivity().finish();
                break;
            case 10:
                BusiModelFragment busiModelFragment = (BusiModelFragment) target;
                Intrinsics.checkNotNullParameter(busiModelFragment,"this$0");
                // Both navigation buttons go through preventDoubleClick before the screen changes.
                // The step screens in kinds 11, 12, 15, 19 to 24 repeat the same pair.
                LinearLayout backPress = (LinearLayout)busiModelFragment._$_findCachedViewById(R.id.backPress);
                Intrinsics.checkNotNullExpressionValue(backPress,"backPress");
                CommonUtilsKt.preventDoubleClick(backPress);
                LinearLayout nextPress = (LinearLayout)busiModelFragment._$_findCachedViewById(R.id.nextPress);
                Intrinsics.checkNotNullExpressionValue(nextPress,"nextPress");
                CommonUtilsKt.preventDoubleClick(nextPress);
                // The step numbers passed to saveLastPage in this switch are goal 3,
                // business_model 4, our_role 9, commission_chart 10, reviews 12, and 15 for both
                // plans and offer. Kinds 11, 22 and 23 record none.
                CommonUtilsKt.saveLastPage(4,"business_model");
                // Step-to-step moves use replaceFragment, unlike openFragment in kinds 7, 15 and
                // 16 and loadFragment in kind 17.
                AlertHelper.replaceFragment(busiModelFragment.requireActivity(),new ServicesFragment());
                break;
            case 11:
                BusiProposalFragment busiProposalFragment = (BusiProposalFragment) target;
                Intrinsics.checkNotNullParameter(busiProposalFragment,"this$0");
                LinearLayout backPress2 = (LinearLayout)busiProposalFragment._$_findCachedViewById(R.id.backPress);
                Intrinsics.checkNotNullExpressionValue(backPress2,"backPress");
                CommonUtilsKt.preventDoubleClick(backPress2);
                LinearLayout nextPress2 = (LinearLayout)busiProposalFragment._$_findCachedViewById(R.id.nextPress);
                Intrinsics.checkNotNullExpressionValue(nextPress2,"nextPress");
                CommonUtilsKt.preventDoubleClick(nextPress2);
                AlertHelper.replaceFragment(busiProposalFragment.requireActivity(),new ServicesFragment());
                break;
            case 12:
                CommChartFragment commChartFragment = (CommChartFragment) target;
                Intrinsics.checkNotNullParameter(commChartFragment,"this$0");
                LinearLayout backPress3 = (LinearLayout)commChartFragment._$_findCachedViewById(R.id.backPress);
                Intrinsics.checkNotNullExpressionValue(backPress3,"backPress");
                CommonUtilsKt.preventDoubleClick(backPress3);
                LinearLayout nextPress3 = (LinearLayout)commChartFragment._$_findCachedViewById(R.id.nextPress);
                Intrinsics.checkNotNullExpressionValue(nextPress3,"nextPress");
                CommonUtilsKt.preventDoubleClick(nextPress3);
                CommonUtilsKt.saveLastPage(10,"commission_chart");
                AlertHelper.replaceFragment(commChartFragment.requireActivity(),new TrainingFragment());
                break;
            case 13:
                PlayerFragment playerFragment = (PlayerFragment) target;
                Intrinsics.checkNotNullParameter(playerFragment,"this$0");
                // Leaves this screen through the activity's back handling, the same as kind 18.
                playerFragment.requireActivity().onBackPressed();
                break;
            case 14:
                AttendDemoFragment attendDemoFragment = (AttendDemoFragment) target;
                Intrinsics.checkNotNullParameter(attendDemoFragment,"this$0");
                // Opens a fixed external video address through AppStrings.openUrl with the
                // fragment's context.
                AppStrings.openUrl(attendDemoFragment.requireContext(), "https://www.youtube.com/watch?v=NMy3NMzKp4s");
                break;
            case 15:
                GoalFragment goalFragment = (GoalFragment) target;
                Intrinsics.checkNotNullParameter(goalFragment,"this$0");
                LinearLayout backPress4 = (LinearLayout)goalFragment._$_findCachedViewById(R.id.backPress);
                Intrinsics.checkNotNullExpressionValue(backPress4,"backPress");
                CommonUtilsKt.preventDoubleClick(backPress4);
                LinearLayout nextPress4 = (LinearLayout)goalFragment._$_findCachedViewById(R.id.nextPress);
                Intrinsics.checkNotNullExpressionValue(nextPress4,"nextPress");
                CommonUtilsKt.preventDoubleClick(nextPress4);
                // The goal read from the view model decides the branch. Null or empty shows the
                // Please Select Goal alert with a no-op handler and stays on this screen.
                String goal = goalFragment.getViewModel().goal;
                if(goal==null || goal.length()==0){
                    AlertHelper.showAlert(goalFragment.requireContext(),"Please Select Goal", SelectGoalAlertNoOp.INSTANCE);
                }
                else {
                    // The comparison is case-sensitive (ignoreCase false), and "1" records step 3
                    // and moves to BusiModelFragment. Any other goal, say "2", opens
                    // PlanPagerFragment with move_from goal only when hasPlan is true for both D
                    // and E. With just D present, only the toast shows.
                    if (StringsKt.equals(goalFragment.getViewModel().goal, "1", false)) {
                        CommonUtilsKt.saveLastPage(3, "goal");
                        AlertHelper.replaceFragment(goalFragment.requireActivity(), new BusiModelFragment());
                    } else if (goalFragment.hasPlan("D") && goalFragment.hasPlan("E")) {
                        AlertHelper.openFragment(goalFragment.requireActivity(), new PlanPagerFragment(), BundleKt.bundleOf(new Pair<>("move_from", "goal")));
                    } else {
                        CommonUtilsKt.showLongToast("Plan D, E not exist");
                    }
                }
                break;
            case 16:
                IncomeFragment incomeFragment = (IncomeFragment) target;
                Intrinsics.checkNotNullParameter(incomeFragment,"this$0");
                // WebLoad receives both its title and its page address from the bundle, under the
                // keys title and url.
                AlertHelper.openFragment(incomeFragment.requireActivity(),new WebLoad(),BundleKt.bundleOf(new Pair<>("title","Calculate Income"),new Pair<>("url","https://www.partner-portal.example/personalized-estimated-income-calculator/")));
                break;
            case 17:
                JobGoalFragment planFragment = (JobGoalFragment) target;
                Intrinsics.checkNotNullParameter(planFragment,"this$0");
                // This is the only kind here that navigates through AlertHelper.loadFragment.
                AlertHelper.loadFragment(planFragment.requireActivity(),new CrmTrainingFragment());
                break;
            case 18:
                NotificationFragment notificationFragment = (NotificationFragment) target;
                Intrinsics.checkNotNullParameter(notificationFragment,"this$0");
                notificationFragment.requireActivity().onBackPressed();
                break;
            case 19:
                OfferFragment offersFragment = (OfferFragment) target;
                Intrinsics.checkNotNullParameter(offersFragment,"this$0");
                LinearLayout backPress5 = (LinearLayout)offersFragment._$_findCachedViewById(R.id.backPress);
                Intrinsics.checkNotNullExpressionValue(backPress5,"backPress");
                CommonUtilsKt.preventDoubleClick(backPress5);
                LinearLayout nextPress5 = (LinearLayout)offersFragment._$_findCachedViewById(R.id.nextPress);
                Intrinsics.checkNotNullExpressionValue(nextPress5,"nextPress");
                CommonUtilsKt.preventDoubleClick(nextPress5);
                // Arguments are set directly on the new fragment before replaceFragment. They mark
                // the arrival with move_from other rather than the goal value that kind 15 sends.
                PlanPagerFragment nextPlanPager = new PlanPagerFragment();
                nextPlanPager.setArguments(BundleKt.bundleOf(new Pair<>("move_from","other")));
                AlertHelper.replaceFragment(offersFragment.requireActivity(),nextPlanPager);
                break;
            case 20:
                PlanPagerFragment planPagerFragment = (PlanPagerFragment) target;
                Intrinsics.checkNotNullParameter(planPagerFragment,"this$0");
                LinearLayout backPress6 = (LinearLayout)planPagerFragment._$_findCachedViewById(R.id.backPress);
                Intrinsics.checkNotNullExpressionValue(backPress6,"backPress");
                CommonUtilsKt.preventDoubleClick(backPress6);
                LinearLayout nextPress6 = (LinearLayout)planPagerFragment._$_findCachedViewById(R.id.nextPress);
                Intrinsics.checkNotNullExpressionValue(nextPress6,"nextPress");
                CommonUtilsKt.preventDoubleClick(nextPress6);
                // planPurchased stays null when the view model has no User.
                String planPurchased = str;
                User user = planPagerFragment.getViewModel().user;
                if(user!=null){
                    planPurchased = user.getPlan_purchased();
                }
                // Only the values empty, D and E lead to the offers screen. Any other plan, and
                // also null from a missing User, opens AwardsFragment with an empty type. For
                // example, "D" records both plans and offer as step 15 and opens OfferFragment
                // with type plan, while "A" goes to awards.
                if(!ArraysKt.contains(new String[]{"","D","E"},planPurchased)) {
                    AwardsFragment awardsFragment = new AwardsFragment();
                    awardsFragment.setArguments(BundleKt.bundleOf(new Pair<>("type","")));
                    AlertHelper.replaceFragment(planPagerFragment.requireActivity(),awardsFragment);
                }
                else{
                    CommonUtilsKt.saveLastPage(15,"plans");
                    CommonUtilsKt.saveLastPage(15,"offer");
                    OfferFragment offersPage = new OfferFragment();
                    offersPage.setArguments(BundleKt.bundleOf(new Pair<>("type","plan")));
                    AlertHelper.replaceFragment(planPagerFragment.requireActivity(),offersPage);
                }
                break;
            case 21:
                ReviewsFragment reviewsFragment = (ReviewsFragment) target;
                Intrinsics.checkNotNullParameter(reviewsFragment,"this$0");
                LinearLayout backPress7 = (LinearLayout)reviewsFragment._$_findCachedViewById(R.id.backPress);
                Intrinsics.checkNotNullExpressionValue(backPress7,"backPress");
                CommonUtilsKt.preventDoubleClick(backPress7);
                LinearLayout nextPress7 = (LinearLayout)reviewsFragment._$_findCachedViewById(R.id.nextPress);
                Intrinsics.checkNotNullExpressionValue(nextPress7,"nextPress");
                CommonUtilsKt.preventDoubleClick(nextPress7);
                CommonUtilsKt.saveLastPage(12,"reviews");
                AlertHelper.replaceFragment(reviewsFragment.requireActivity(),new IncomeFragment());
                break;
            case 22:
                RoleFragment roleFragment = (RoleFragment) target;
                Intrinsics.checkNotNullParameter(roleFragment,"this$0");
                LinearLayout backPress8 = (LinearLayout)roleFragment._$_findCachedViewById(R.id.backPress);
                Intrinsics.checkNotNullExpressionValue(backPress8,"backPress");
                CommonUtilsKt.preventDoubleClick(backPress8);
                LinearLayout nextPress8 = (LinearLayout)roleFragment._$_findCachedViewById(R.id.nextPress);
                Intrinsics.checkNotNullExpressionValue(nextPress8,"nextPress");
                CommonUtilsKt.preventDoubleClick(nextPress8);
                AlertHelper.replaceFragment(roleFragment.requireActivity(),new BusiProposalFragment());
                break;
            case 23:
                TrainingFragment trainingFragment = (TrainingFragment) target;
                Intrinsics.checkNotNullParameter(trainingFragment,"this$0");
                LinearLayout backPress9 = (LinearLayout)trainingFragment._$_findCachedViewById(R.id.backPress);
                Intrinsics.checkNotNullExpressionValue(backPress9,"backPress");
                CommonUtilsKt.preventDoubleClick(backPress9);
                LinearLayout nextPress9 = (LinearLayout)trainingFragment._$_findCachedViewById(R.id.nextPress);
                Intrinsics.checkNotNullExpressionValue(nextPress9,"nextPress");
                CommonUtilsKt.preventDoubleClick(nextPress9);
                AlertHelper.replaceFragment(trainingFragment.requireActivity(),new CommChartFragment());
                break;
            case 24:
                WillDoFragment willDoFragment = (WillDoFragment) target;
                Intrinsics.checkNotNullParameter(willDoFragment,"this$0");
                LinearLayout backPress10 = (LinearLayout)willDoFragment._$_findCachedView(R.id.backPress);
                Intrinsics.checkNotNullExpressionValue(backPress10,"backPress");
                CommonUtilsKt.preventDoubleClick(backPress10);
                LinearLayout nextPress10 = (LinearLayout)willDoFragment._$_findCachedView(R.id.nextPress);
                Intrinsics.checkNotNullExpressionValue(nextPress10,"nextPress");
                CommonUtilsKt.preventDoubleClick(nextPress10);
                CommonUtilsKt.saveLastPage(9,"our_role");
                AlertHelper.replaceFragment(willDoFragment.requireActivity(),new CommChartFragment());
                break;
            case 25:
                EditProfileFragment editProfileFragment = (EditProfileFragment) target;
                Intrinsics.checkNotNullParameter(editProfileFragment,"this$0");
                // The clicked view goes through preventDoubleClick before any field is read.
                Intrinsics.checkNotNullExpressionValue(view,"it");
                CommonUtilsKt.preventDoubleClick(view);
                HashMap<String, String> data;
                // age is parsed before any field check so that the range check below can use it.
                // An empty field leaves it at 0, which then fails the 18 to 65 check. Non-numeric
                // text makes parseInt throw NumberFormatException before any field is checked.
                int age=0;
                if(!(((EditText)editProfileFragment.findViewByIdCached(R.id.input_age)).getText().toString().length()==0))
                    age=Integer.parseInt(((EditText)editProfileFragment.findViewByIdCached(R.id.input_age)).getText().toString());
                // Fields are checked in a fixed order: name non-empty, mobile exactly 10
                // characters, valid email, age, pincode exactly 6 characters, then city and state
                // non-empty. The first failure marks only that field with edit_error and focuses
                // it, and nothing is sent.
                if(((EditText)editProfileFragment.findViewByIdCached(R.id.input_name)).getText().toString().length()==0){
                    editProfileFragment.findViewByIdCached(R.id.input_name).setBackgroundResource(R.drawable.edit_error);
                    editProfileFragment.findViewByIdCached(R.id.input_name).requestFocus();
                }else if(((EditText)editProfileFragment.findViewByIdCached(R.id.input_mobile)).getText().toString().length()!=10){
                    editProfileFragment.findViewByIdCached(R.id.input_mobile).setBackgroundResource(R.drawable.edit_error);
                    editProfileFragment.findViewByIdCached(R.id.input_mobile).requestFocus();
                }
                else if(!CommonUtilsKt.isValidEmail(((EditText)editProfileFragment.findViewByIdCached(R.id.input_email)).getText().toString())){
                    editProfileFragment.findViewByIdCached(R.id.input_email).setBackgroundResource(R.drawable.edit_error);
                    editProfileFragment.findViewByIdCached(R.id.input_email).requestFocus();
                }

                else if(age<18||age>65){
                    RelativeLayout mainLayout = (RelativeLayout) editProfileFragment.findViewByIdCached(R.id.mainLayout);
                    Intrinsics.checkNotNullExpressionValue(mainLayout,"mainLayout");
                    CommonUtilsKt.showSnackbar(mainLayout,"Age should be 18 to 65 years");
                    editProfileFragment.findViewByIdCached(R.id.input_age).setBackgroundResource(R.drawable.edit_error);
                    editProfileFragment.findViewByIdCached(R.id.input_age).requestFocus();
                }
                else if(((EditText)editProfileFragment.findViewByIdCached(R.id.input_pincode)).getText().toString().length()!=6){
                    editProfileFragment.findViewByIdCached(R.id.input_pincode).setBackgroundResource(R.drawable.edit_error);
                    editProfileFragment.findViewByIdCached(R.id.input_pincode).requestFocus();
                }
                else if(((EditText)editProfileFragment.findViewByIdCached(R.id.input_city)).getText().toString().length()==0){
                    editProfileFragment.findViewByIdCached(R.id.input_city).setBackgroundResource(R.drawable.edit_error);
                    editProfileFragment.findViewByIdCached(R.id.input_city).requestFocus();
                }
                else if(((EditText)editProfileFragment.findViewByIdCached(R.id.input_state)).getText().toString().length()==0){
                    editProfileFragment.findViewByIdCached(R.id.input_state).setBackgroundResource(R.drawable.edit_error);
                    editProfileFragment.findViewByIdCached(R.id.input_state).requestFocus();
                }
                else{

                    // Only reached when every check passes. The mobile and email are checked but
                    // not put in the map. The map carries name, age, pincode, state, city and the
                    // step status profile_done.
                    data = new HashMap<>();

                    data.put("gsk_name",((EditText)editProfileFragment.findViewByIdCached(R.id.input_name)).getText().toString());
                    data.put("gsk_age",((EditText)editProfileFragment.findViewByIdCached(R.id.input_age)).getText().toString());
                    data.put("gsk_pincode",((EditText)editProfileFragment.findViewByIdCached(R.id.input_pincode)).getText().toString());
                    data.put("gsk_state",((EditText)editProfileFragment.findViewByIdCached(R.id.input_state)).getText().toString());
                    data.put("gsk_city",((EditText)editProfileFragment.findViewByIdCached(R.id.input_city)).getText().toString());
                    data.put("gsk_step_status","profile_done");
                    ProfileViewModel viewModel = editProfileFragment.getViewModel();
                    ProfileUpdateCallback callback = new ProfileUpdateCallback(editProfileFragment);
                    // The device token is read from the view model's preferences under
                    // device_token and sent along with the user id and the device type an.
                    String deviceId = viewModel.preferences.getString("device_token");
                    data.put("userid", viewModel.user.getUser_id());
                    data.put("device_type", "an");
                    data.put("device_token", deviceId);

                    // Logs only whether a token exists, never its value.
                    Log.d("OnboardApp", "DeviceToken present: " + (deviceId != null));
                    // loading is switched on before the coroutine starts. RegistrationTask then
                    // runs on the view model's scope with the map, the view model and the
                    // ProfileUpdateCallback, so the work is tied to the view model's lifetime
                    // rather than the fragment's.
                    viewModel.loading.setValue(true);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RegistrationTask(data, viewModel, callback, null));
                }
                    break;
            default:
                InviteFragment inviteFragment = (InviteFragment) target;
                Intrinsics.checkNotNullParameter(inviteFragment,"this$0");
                Context context = inviteFragment.requireContext();
                // When the model has no User, str stays null and copyToClipboard receives null.
                // The Code Copied toast shows either way.
                User user2 =inviteFragment.getModel().getUser();
                if(user2!=null){
                    str = user2.getYour_refer_code();
                }
                CommonUtilsKt.copyToClipboard(context,str);
                CommonUtilsKt.showLongToast("Code Copied");
                break;

        }

    }



}
