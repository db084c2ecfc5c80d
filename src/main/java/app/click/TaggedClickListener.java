/*
 * Routes taps from many screens through one View.OnClickListener: each instance holds an integer
 * action and a target object, and onClick switches on the action, casts the target to the type
 * that case expects, and runs that screen's tap logic. Most cases move the user through a sequence
 * of pages: they pass the back and next buttons through preventDoubleClick, may record progress
 * with saveLastPage, and swap in the next fragment through AlertHelper. Other cases open a YouTube
 * watch page, save a language choice, move the video player to fullscreen landscape, start Google
 * sign-in, check a referral code, resend an OTP, open or download a proposal file, start a
 * payment, or launch an image cropper. The action and target are fixed at construction and never
 * change, so the caller must pair each action with a target of the matching type.
 */
package app.click;

import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.cropper.CropImageContractOptions;
import com.veltenix.gskonboard.cropper.CropImageOptions;
import com.veltenix.gskonboard.model.CreateOrder;
import com.veltenix.gskonboard.model.YoutubeItem;
import com.veltenix.gskonboard.view.WebLoad;
import com.veltenix.gskonboard.view.activity.MainActivity;

import java.io.File;

import app.intro.PayNukeFragment;
import app.intro.LangViewModel;
import app.intro.LanguageFragment;
import app.intro.Orientation;
import app.intro.PlayerManager;
import app.login.CheckReferCode;
import app.login.LoginModel;
import app.login2.EmailVerifyFragment;
import app.login2.PlayServicesAlertNoOp;
import app.login2.ErrorToastHandler;
import app.login2.GoogleLoginFragment;
import app.login2.LoginFragment;
import app.login2.OtpVerifyFragment;
import app.login2.ReferralVerifyHandler;
import app.page.AttendDemoFragment;
import app.page.AwardsFragment;
import app.page.BusiModelFragment;
import app.page.BusiProposalFragment;
import app.page.CommChartFragment;
import app.page.FaqFragment;
import app.page.FileDownloadCallback;
import app.page.GoalFragment;
import app.page.GoalViewModel;
import app.page.GstExpertFragment;
import app.page.IncomeFragment;
import app.page.PaymentLaunchCallback;
import app.page.PlanDetailFragment;
import app.page.JobGoalFragment;
import app.page.PlanPagerFragment;
import app.page.ReviewsFragment;
import app.page.RoleFragment;
import app.page.ServicesFragment;
import app.page.TrainingFragment;
import app.page.VideoFragment;
import app.page.WillDoFragment;
import app.profile.EditProfileFragment;
import app.profile.MenuFragment;
import app.navigation.AlertHelper;
import app.strings.AppStrings;
import app.ktx.FileUtils;
import app.utils.CommonUtilsKt;
import app.dialog.DialogUtils;
import app.utils.DownloadTask;
import app.utils.LoadingDialog;
import app.prefs.PrefsStore;

import kotlin.Pair;

import com.google.android.exoplayer2.Player;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;

/**
 * One listener class serves every screen, so each instance is set on a view by a caller that
 * already knows which action index matches that view's fragment or helper.
 */
public final class TaggedClickListener implements View.OnClickListener {

    /**
     * Selects the switch case in onClick. Indexes 3 to 26 have their own case, and every other
     * value goes to the menu logout case.
     */
    public final int action;
    /**
     * Typed as Object because each case casts it to a different class. A target that does not
     * match the action throws ClassCastException at that cast, before any other work in the case
     * runs.
     */
    public final Object target;

    /**
     * Stores both values unchanged and does no checks, so a mismatched pair only fails later, when
     * the view is tapped.
     */
    public TaggedClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    // The action index selects which screen's click handling runs for the target.
    @Override
    public final void onClick(View v) {
        // Any index outside 3 to 26 falls to the default case, which expects a MenuFragment
        // target.
        switch (action) {
            // The target is a YoutubeItem rather than a fragment. Only its video id is used, and
            // the tapped view supplies the Context.
            case 3: {
                YoutubeItem item = (YoutubeItem) target;

                // The id is appended as-is to the watch-page prefix, so an id "abc" gives a URL
                // ending in "?v=abc". Nothing is encoded.
                String url = "https://www.youtube.com/watch?v=" + item.getVideoId();

                Context mycon = v.getContext();
                AppStrings.openUrl(mycon, url);
                break;
            }
            case 4: {
                // Closes the web view by sending a back press to its host activity.
                // requireActivity throws IllegalStateException if the fragment is detached.
                WebLoad this_with = (WebLoad) target;
                FragmentActivity activity = this_with.requireActivity();
                activity.onBackPressed();
                break;
            }
            case 5: {
                // The chosen language id is read from the view model and not from the view, so the
                // view model must hold the selection before this tap.
                LanguageFragment this_with = (LanguageFragment) target;
                LangViewModel langViewModel = this_with.viewModel;

                Context context = this_with.requireContext();
                PrefsStore prefs = langViewModel.lock;
                String langId = langViewModel.language;

                // The static language field is set first, then the id is saved under
                // "selected_lang_id", then the locale is applied. Code that reads the static field
                // therefore sees the new value before the locale change runs.
                CommonUtilsKt.language = langId;
                prefs.putString("selected_lang_id", langId);
                CommonUtilsKt.setLocale(context, langViewModel.language, true);

                FragmentActivity activity = this_with.requireActivity();
                PayNukeFragment replaceFragment = new PayNukeFragment();
                Pair[] pairs = new Pair[1];
                // requireArguments throws if the fragment has no arguments bundle, and getString
                // returns null when "utm_source" is missing, so a null value can be passed on to
                // PayNukeFragment.
                String utmSource = this_with.requireArguments().getString("utm_source");
                pairs[0] = new Pair("utm_source", utmSource);
                // The arguments are handed to replaceFragmentWithArgs here, while the page cases
                // below call setArguments on the fragment themselves before replaceFragment.
                AlertHelper.replaceFragmentWithArgs(activity, replaceFragment, BundleKt.bundleOf(pairs));
                break;
            }
            case 6: {
                // Switches playback to the fullscreen PlayerView: it rotates the activity, hides
                // the small viewport, and moves the player instance to the full-size view.
                PlayerManager this_with = (PlayerManager) target;
                Function1 playerOrientation = this_with.playerOrientation;

                // The callback is told the orientation is landscape before the window is actually
                // rotated.
                playerOrientation.invoke(Orientation.LAND);
                // FLAG_FULLSCREEN hides the status bar, and the requested orientation forces
                // landscape whatever the device's sensor reports.
                this_with.activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                this_with.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                // The player is taken from the viewport before any view is changed, so the same
                // player instance, and its playback position, continues in the fullscreen view.
                Player p = this_with.getPlayerViewPort().getPlayer();

                PlayerView newView = this_with.getPlayerViewPort();
                PlayerView v2 = this_with.playerView;
                // The swap runs only when the two views differ. The player is attached to the
                // fullscreen view first and then detached from the viewport, so it is never left
                // without a view in between. If both references point to the same view, nothing is
                // reassigned.
                if (newView != v2) {
                    if (v2 != null) {
                        v2.setPlayer(p);
                    }
                    newView.setPlayer(null);
                }
                // Only one of the two views is visible at a time: the viewport is hidden and the
                // fullscreen view is shown.
                this_with.getPlayerViewPort().setVisibility(View.GONE);
                this_with.playerView.setVisibility(View.VISIBLE);
                ((ImageView) this_with.
                        playerView.
                        findViewById(R.id.exo_fullscreen)).setVisibility(View.GONE);

                ((ImageView) this_with.
                        playerView.
                        findViewById(R.id.exo_minimal_fullscreen)).setVisibility(View.VISIBLE);

                ((ImageView) this_with.
                        playerView.
                        findViewById(R.id.exo_minimal_fullscreen)).setOnClickListener(new ClickHandler(5, this_with));
                // The fullscreen icon is hidden and the minimal-fullscreen icon is shown. The new
                // listener on that icon is built with index 5 and this same manager, so it holds
                // the same shared state as this case.
                break;
            }
            case 7: {
                // Same back-press exit as the web view case, used here for the email verification
                // screen.
                EmailVerifyFragment this_with = (EmailVerifyFragment) target;
                FragmentActivity activity = this_with.requireActivity();
                activity.onBackPressed();
                break;
            }
            case 8: {
                GoogleLoginFragment this_with = (GoogleLoginFragment) target;
                // Network availability is checked before Play Services. When offline, the
                // no-internet dialog is shown with a null second argument and sign-in never
                // starts.
                if (CommonUtilsKt.isNetworkAvailable(this_with.requireContext())) {
                    Context context = this_with.requireContext();
                    int isGoodPlayService = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(context);

                    // Only ConnectionResult.SUCCESS continues to sign-in. Any other value shows the
                    // unsupported-device dialog.
                    if (isGoodPlayService == ConnectionResult.SUCCESS) {
                        // The progress indicator is dismissed before the sign-in intent is
                        // launched, so it is not left showing behind the account picker.
                        AlertHelper.dismissProgress(this_with.requireContext());
                        Intent signInIntent = this_with.googleSignInClient.getSignInIntent();

                        // The sign-in result goes back through the fragment's signInLauncher and
                        // not through this listener, so handling the result lives in that
                        // fragment.
                        this_with.signInLauncher.launch(signInIntent);
                    } else {
                        // PlayServicesAlertNoOp is passed as the dialog's callback, and the user
                        // stays on the same screen.
                        AlertHelper.showErrorDialog(this_with.requireContext(), "This device is not supported for required Google Play Services", PlayServicesAlertNoOp.INSTANCE);
                    }
                } else {
                    DialogUtils.showNoInternetDialog(this_with.requireContext(), null);
                }
                break;
            }
            case 9: {
                // The referral code must be exactly 6 characters. For example, "AB12" has length
                // 4, so the field gets the error background and focus, and no request is made.
                LoginFragment this_with = (LoginFragment) target;
                // Length is counted on the raw text, so spaces count toward the 6 characters and
                // are sent unchanged.
                if (((EditText) this_with.findViewCached(R.id.input_referral)).getText().toString().length() != 6) {
                    this_with.findViewCached(R.id.input_referral).setBackgroundResource(R.drawable.edit_error);
                    this_with.findViewCached(R.id.input_referral).requestFocus();
                } else {
                    // The keyboard is hidden before loading starts, so the loading state is not
                    // covered by the soft keyboard.
                    CommonUtilsKt.hideKeyboard(this_with.requireActivity());
                    LoginModel loginModel = this_with.getViewModel();

                    String it = ((EditText) this_with.findViewCached(R.id.input_referral)).getText().toString();

                    ReferralVerifyHandler handler = new ReferralVerifyHandler(this_with);
                    // loading is set to true before the coroutine is launched, so observers show
                    // progress at once. CheckReferCode receives the code, the model and the
                    // handler so it can report the result.
                    loginModel.loading.setValue(Boolean.TRUE);

                    // Launched in viewModelScope, so the check is cancelled if the LoginModel is
                    // cleared, for example when the screen is finished for good.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(loginModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CheckReferCode(it, loginModel, handler, null));
                }
                break;
            }
            case 10: {
                // Resends the OTP by calling loginUser again with the mode "resend" and the mobile
                // and user id already stored on the fragment. Errors go to an ErrorToastHandler
                // tied to this fragment.
                OtpVerifyFragment this_with = (OtpVerifyFragment) target;
                CommonUtilsKt.hideKeyboard(this_with.requireActivity());
                LoginModel loginModel = this_with.getViewModel();
                String mobile = this_with.mobile;
                String userId = this_with.userId;

                loginModel.loginUser(mobile, "resend", null, userId, new ErrorToastHandler(this_with));
                break;
            }
            case 11: {
                // The progress tag (17, "faq") is saved before navigating. FaqFragment gets an
                // empty "type" argument, while the FAQ-to-GST case below passes "faq".
                AwardsFragment this_with = (AwardsFragment) target;
                LinearLayout backPress = (LinearLayout) this_with.findCachedView(R.id.backPress);
                // Both navigation buttons go through preventDoubleClick before the screen changes.
                // The same pattern repeats in the other page cases.
                CommonUtilsKt.preventDoubleClick(backPress);
                backPress = (LinearLayout) this_with.findCachedView(R.id.nextPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                // saveLastPage runs before the fragment replace, so the saved progress already
                // points past this page when the next page appears.
                CommonUtilsKt.saveLastPage(17, "faq");
                FragmentActivity activity = this_with.requireActivity();
                FaqFragment replaceFragment = new FaqFragment();
                Pair[] pairs = new Pair[1];
                String argValue = "";
                pairs[0] = new Pair("type", argValue);
                replaceFragment.setArguments(BundleKt.bundleOf(pairs));
                AlertHelper.replaceFragment(activity, replaceFragment);
                break;
            }
            case 12: {
                // Moves on without saving progress: it guards both buttons and replaces the screen
                // with GoalFragment.
                BusiModelFragment this_with = (BusiModelFragment) target;
                LinearLayout backPress = (LinearLayout) this_with.findCachedView(R.id.backPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                backPress = (LinearLayout) this_with.findCachedView(R.id.nextPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                AlertHelper.replaceFragment(this_with.requireActivity(), new GoalFragment());
                break;
            }
            case 13: {
                // The network check comes first, so even a file already saved locally cannot be
                // opened while offline.
                BusiProposalFragment this_with = (BusiProposalFragment) target;
                if (CommonUtilsKt.isNetworkAvailable(this_with.requireContext())) {
                    // The file path is the app's internal files directory joined with
                    // proposalFileName. A cached copy is used only when that path exists and is a
                    // regular file, not a directory.
                    File proposalFile = new File(this_with.requireContext().getFilesDir().toString() + "/" + this_with.proposalFileName);
                    if (proposalFile.exists() && proposalFile.isFile()) {
                        FileUtils.openFile(this_with.requireContext(), proposalFile);
                    } else {
                        // The loading dialog's message view may be null, so the text is set only
                        // when it exists. The dialog is handed to the download callback, which
                        // receives it along with the fragment and file.
                        LoadingDialog progressDialog = new LoadingDialog(this_with.requireContext());
                        TextView messageView = (TextView) progressDialog.messageView;
                        if (messageView != null) {
                            messageView.setText("Downloading Business Proposal");
                        }

                        // DownloadTask receives the source URL and the same proposalFile used in
                        // the existing-file check, so a finished download lands where the next tap
                        // will find it.
                        new DownloadTask(this_with.requireContext(), this_with.proposalUrl, proposalFile, new FileDownloadCallback(progressDialog, this_with, proposalFile));
                    }
                } else {
                    DialogUtils.showNoInternetDialog(this_with.requireContext(), null);
                }
                break;
            }
            case 14: {
                // This fragment looks up its buttons with findCachedViewById, while the other
                // pages use findCachedView. It navigates to WillDoFragment without saving
                // progress.
                CommChartFragment this_with = (CommChartFragment) target;
                LinearLayout backPress = (LinearLayout) this_with.findCachedViewById(R.id.backPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                backPress = (LinearLayout) this_with.findCachedViewById(R.id.nextPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                AlertHelper.replaceFragment(this_with.requireActivity(), new WillDoFragment());
                break;
            }
            case 15: {
                // Saves (14, "demo") and opens the plan pager with "move_from" set to "other". The
                // plan pager's own case sends the user back to AttendDemoFragment.
                AttendDemoFragment this_with = (AttendDemoFragment) target;
                LinearLayout backPress = (LinearLayout) this_with.findCachedView(R.id.backPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                backPress = (LinearLayout) this_with.findCachedView(R.id.nextPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                CommonUtilsKt.saveLastPage(14, "demo");
                FragmentActivity activity = this_with.requireActivity();
                PlanPagerFragment replaceFragment = new PlanPagerFragment();
                Pair[] pairs = new Pair[1];
                String argValue = "other";
                pairs[0] = new Pair("move_from", argValue);
                replaceFragment.setArguments(BundleKt.bundleOf(pairs));
                AlertHelper.replaceFragment(activity, replaceFragment);
                break;
            }
            case 16: {
                // Saves (18, "faq") and opens GstExpertFragment with "type" set to "faq".
                FaqFragment this_with = (FaqFragment) target;
                LinearLayout backPress = (LinearLayout) this_with.findCachedView(R.id.backPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                backPress = (LinearLayout) this_with.findCachedView(R.id.nextPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                CommonUtilsKt.saveLastPage(18, "faq");
                FragmentActivity activity = this_with.requireActivity();
                GstExpertFragment replaceFragment = new GstExpertFragment();
                Pair[] pairs = new Pair[1];
                String argValue = "faq";
                pairs[0] = new Pair("type", argValue);
                replaceFragment.setArguments(BundleKt.bundleOf(pairs));
                AlertHelper.replaceFragment(activity, replaceFragment);
                break;
            }
            case 17: {
                // Navigates to VideoFragment without saving progress.
                GoalFragment this_with = (GoalFragment) target;
                LinearLayout backPress = (LinearLayout) this_with.findCachedView(R.id.backPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                backPress = (LinearLayout) this_with.findCachedView(R.id.nextPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                AlertHelper.replaceFragment(this_with.requireActivity(), new VideoFragment());
                break;
            }
            case 18: {
                // Saves (13, "income") and then replaces the screen with AttendDemoFragment.
                IncomeFragment this_with = (IncomeFragment) target;
                LinearLayout backPress = (LinearLayout) this_with.findCachedView(R.id.backPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                backPress = (LinearLayout) this_with.findCachedView(R.id.nextPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                CommonUtilsKt.saveLastPage(13, "income");
                AlertHelper.replaceFragment(this_with.requireActivity(), new AttendDemoFragment());
                break;
            }
            case 19: {
                // Unlike the other page cases, this one does not call preventDoubleClick. The goal
                // is set to "1" on the view model before updateGoal runs, so that update uses the
                // new value.
                JobGoalFragment this_with = (JobGoalFragment) target;
                this_with.getViewModel().goal = "1";
                CommonUtilsKt.saveLastPage(3, "goal");
                GoalViewModel goalViewModel = this_with.getViewModel();
                // The Context comes from the tapped view, not from the fragment.
                Context context = v.getContext();
                goalViewModel.updateGoal(context);
                AlertHelper.replaceFragment(this_with.requireActivity(), new BusiModelFragment());
                break;
            }
            case 20: {
                PlanDetailFragment this_with = (PlanDetailFragment) target;
                if (CommonUtilsKt.isNetworkAvailable(this_with.requireContext())) {
                    // Only a price greater than 0.0 starts a payment. A price of 0.0 or less shows
                    // a toast instead.
                    if (this_with.getOfferItem().getReguler() > 0.0) {
                        // The regular price is passed in two argument positions, with gstAmount
                        // and totalAmount already worked out on the fragment. The other arguments
                        // are fixed at 0, an empty string and 0.
                        CreateOrder order = new CreateOrder(this_with.getOfferItem().getName(), this_with.getOfferItem().getReguler(), 0, this_with.getOfferItem().getReguler(), this_with.gstAmount, this_with.totalAmount, "", 0);
                        // The payment layout is disabled before the screenshot starts. A disabled
                        // view gets no clicks, so tapping again cannot start a second order while
                        // the callback is pending.
                        this_with.findCachedView(R.id.paymentLay).setEnabled(false);
                        MainActivity mainActivity = this_with.mainActivity;

                        // Payment launch happens inside PaymentLaunchCallback, which
                        // captureScreenshot calls with the fragment and the order, so this case
                        // never starts the payment directly.
                        mainActivity.captureScreenshot(new PaymentLaunchCallback(this_with, order));
                    } else {
                        CommonUtilsKt.showLongToast("Plan price not exits");
                    }
                } else {
                    DialogUtils.showNoInternetDialog(this_with.requireContext(), null);
                }
                break;
            }
            case 21: {
                // Forwards to AttendDemoFragment without saving progress.
                PlanPagerFragment this_with = (PlanPagerFragment) target;
                LinearLayout backPress = (LinearLayout) this_with.findCachedView(R.id.backPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                backPress = (LinearLayout) this_with.findCachedView(R.id.nextPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                AlertHelper.replaceFragment(this_with.requireActivity(), new AttendDemoFragment());
                break;
            }
            case 22: {
                // Forwards to TrainingFragment without saving progress.
                ReviewsFragment this_with = (ReviewsFragment) target;
                LinearLayout backPress = (LinearLayout) this_with.findCachedView(R.id.backPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                backPress = (LinearLayout) this_with.findCachedView(R.id.nextPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                AlertHelper.replaceFragment(this_with.requireActivity(), new TrainingFragment());
                break;
            }

            case 23: {
                ServicesFragment this_with = (ServicesFragment) target;
                LinearLayout backPress = (LinearLayout) this_with.findCachedView(R.id.backPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                backPress = (LinearLayout) this_with.findCachedView(R.id.nextPress);
                CommonUtilsKt.preventDoubleClick(backPress);

                // Two progress entries are saved in order, (5, "services") and then (6, "G2C"),
                // before the proposal page is shown.
                CommonUtilsKt.saveLastPage(5, "services");
                CommonUtilsKt.saveLastPage(6, "G2C");

                AlertHelper.replaceFragment(this_with.requireActivity(),
                        new BusiProposalFragment());
                break;
            }
            case 24: {
                VideoFragment this_with = (VideoFragment) target;
                // Only the next button is passed to preventDoubleClick here, because this screen's
                // handler never touches a back button.
                LinearLayout nextPress = (LinearLayout) this_with.findCachedView(R.id.nextPress);
                CommonUtilsKt.preventDoubleClick(nextPress);

                // The player helper can be null, so pausing is guarded. Pausing before leaving
                // stops playback from continuing behind the next page.
                PlayerManager playerHelper = this_with.playerHelper;
                if (playerHelper != null) {
                    playerHelper.pauseAll();
                }

                CommonUtilsKt.saveLastPage(2, "video_seen");
                // This case uses addFragment while the other pages use replaceFragment. It saves
                // (2, "video_seen") just before that.
                AlertHelper.addFragment(this_with.requireActivity(), new GoalFragment());
                break;
            }
            case 25: {
                // Forwards to RoleFragment without saving progress.
                WillDoFragment this_with = (WillDoFragment) target;
                LinearLayout backPress = (LinearLayout) this_with.findCachedView(R.id.backPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                backPress = (LinearLayout) this_with.findCachedView(R.id.nextPress);
                CommonUtilsKt.preventDoubleClick(backPress);
                AlertHelper.replaceFragment(this_with.requireActivity(), new RoleFragment());
                break;
            }
            case 26: {
                // Launches the cropper through the fragment's resultLauncher, so the cropped image
                // is returned to EditProfileFragment and not to this listener.
                EditProfileFragment this_with = (EditProfileFragment) target;
                ActivityResultLauncher resultLauncher = this_with.resultLauncher;
                CropImageContractOptions options = new CropImageContractOptions(null, new CropImageOptions());
                // Aspect ratio and requested size are both 500 by 500, which fixes the crop frame
                // as a square and the output at that size. The cropper title is left empty.
                options.setAspectRatio(500, 500);
                options.setActivityTitle("");
                options.setRequestedSize(500, 500);

                // Flipping and rotation are turned on, and the two true flags are passed to
                // setImageSource.
                options.setAllowFlipping(true);
                options.setAllowRotation(true);
                options.setImageSource(true, true);
                resultLauncher.launch(options);

                break;
            }
            default: {
                // Any action without its own case lands here, so the target must be a
                // MenuFragment.
                MenuFragment this_with = (MenuFragment) target;
                // The view is passed to preventDoubleClick before the logout dialog is considered.
                CommonUtilsKt.preventDoubleClick(v);
                FragmentActivity activity = this_with.requireActivity();
                // The logout dialog exists only on MainActivity. With any other host activity the
                // tap does nothing beyond the double-click guard.
                if (activity instanceof MainActivity) {
                    ((MainActivity) activity).showLogoutDialog();
                }

                break;
            }
        }
    }
}
