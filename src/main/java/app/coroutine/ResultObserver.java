/*
 * Routes LiveData updates from many screens to a reaction chosen by the kind code fixed at
 * construction: error alerts become a toast or an error dialog, message strings become an alert or
 * a snackbar, booleans drive a loading indicator or a swipe-refresh spinner, and an integer slides
 * a menu panel in or out. Each case casts target to the screen class it expects and obj to the
 * value type that screen's LiveData emits, so a mismatched pair throws ClassCastException on the
 * first update. Every case returns after acting, so none falls through.
 */
package app.coroutine;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.navigation.AlertHelper;
import app.dialog.DialogUtils;
import app.login2.EmailVerifyFragment;
import app.login2.GoogleLoginAlertNoOp;
import app.login2.LoginAlertNoOp;
import app.login2.GoogleLoginFragment;
import app.login2.LoginFragment;
import app.login2.OnBackPressedAction;
import app.login2.OtpVerifyFragment;
import app.page.AttendDemoFragment;
import app.page.AwardsFragment;
import app.page.FaqFragment;
import app.page.IncomeFragment;
import app.page.NotificationFragment;
import app.page.PlanDetailFragment;
import app.page.ServicesFragment;
import app.profile.CartFragment;
import app.profile.EditProfileFragment;
import app.profile.MenuFragment;
import app.utils.CommonUtilsKt;
import page.StudentFragment;
import kotlin.jvm.internal.Intrinsics;

import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.ErrorAlert;
import com.veltenix.gskonboard.view.activity.Payments;

/**
 * Observer shared by several screens; {@code kind} selects the screen held in {@code target}.
 */
public final class ResultObserver implements Observer {
    /**
     * Selects the branch of onChanged: 0 to 14 each name one screen, and any other value, negative
     * ones included, is treated as the menu screen.
     */
    public final int kind;
    /**
     * Screen instance the chosen branch casts to and acts on; it must be the class that kind
     * expects.
     */
    public final Object target;

    /**
     * Runs on each LiveData emission; which value type obj holds depends on kind, as the casts in
     * each case show.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Payments payments = (Payments) this.target;
                ErrorAlert errorAlert = (ErrorAlert) obj;
                // Throws if the observer was built with a null target; the same check opens every
                // case.
                Intrinsics.checkNotNullParameter(payments, "this$0");
                // Status 0 shows the alert's own message as a short toast; any other status, e.g.
                // 1 or -1, shows the generic error dialog with a callback that does nothing.
                if (errorAlert.getStatus() == 0) {
                    CommonUtilsKt.showShortToast(errorAlert.getMessage());
                    return;
                } else {
                    DialogUtils.showError(payments, NoOpCallback.INSTANCE);
                    return;
                }
            case 1:
                EmailVerifyFragment emailVerifyFragment = (EmailVerifyFragment) this.target;
                ErrorAlert emailAlert = (ErrorAlert) obj;
                Intrinsics.checkNotNullParameter(emailVerifyFragment, "this$0");
                if (emailAlert.getStatus() == 0) {
                    CommonUtilsKt.showShortToast(emailAlert.getMessage());
                    return;
                } else {
                    // Here the dialog's callback is built from the fragment itself, unlike the
                    // no-op used for payments in case 0.
                    DialogUtils.showError(emailVerifyFragment.requireContext(), new OnBackPressedAction(emailVerifyFragment));
                    return;
                }
            case 2:
                GoogleLoginFragment googleLoginFragment = (GoogleLoginFragment) this.target;
                // String branches 2, 3, 10 and 13 differ only in the host screen and the no-op
                // action passed to the alert.
                String googleMessage = (String) obj;
                Intrinsics.checkNotNullParameter(googleLoginFragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the update arrives.
                Context googleContext = googleLoginFragment.requireContext();
                // A null message throws here instead of reaching the alert.
                Intrinsics.checkNotNullExpressionValue(googleMessage, "it");
                AlertHelper.showAlertWithAction(googleContext, googleMessage, GoogleLoginAlertNoOp.INSTANCE);
                return;
            case 3:
                LoginFragment loginFragment = (LoginFragment) this.target;
                String loginMessage = (String) obj;
                Intrinsics.checkNotNullParameter(loginFragment, "this$0");
                Context loginContext = loginFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(loginMessage, "it");
                AlertHelper.showAlertWithAction(loginContext, loginMessage, LoginAlertNoOp.INSTANCE);
                return;
            case 4:
                OtpVerifyFragment otpVerifyFragment = (OtpVerifyFragment) this.target;
                Boolean otpLoading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(otpVerifyFragment, "this$0");
                // Boolean branches 4 to 8 and 11 hand the flag unchanged to AlertHelper.setLoading
                // for the host activity; requireActivity throws if the fragment is detached.
                FragmentActivity otpActivity = otpVerifyFragment.requireActivity();
                // Unboxing a null Boolean would fail, so a null value is rejected here first.
                Intrinsics.checkNotNullExpressionValue(otpLoading, "it");
                AlertHelper.setLoading(otpActivity, otpLoading.booleanValue());
                return;
            case 5:
                AwardsFragment awardsFragment = (AwardsFragment) this.target;
                Boolean awardsLoading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(awardsFragment, "this$0");
                FragmentActivity awardsActivity = awardsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(awardsLoading, "it");
                AlertHelper.setLoading(awardsActivity, awardsLoading.booleanValue());
                return;
            case 6:
                AttendDemoFragment attendDemoFragment = (AttendDemoFragment) this.target;
                Boolean demoLoading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(attendDemoFragment, "this$0");
                FragmentActivity demoActivity = attendDemoFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(demoLoading, "it");
                AlertHelper.setLoading(demoActivity, demoLoading.booleanValue());
                return;
            case 7:
                FaqFragment faqFragment = (FaqFragment) this.target;
                Boolean faqLoading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(faqFragment, "this$0");
                FragmentActivity faqActivity = faqFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(faqLoading, "it");
                AlertHelper.setLoading(faqActivity, faqLoading.booleanValue());
                return;
            case 8:
                IncomeFragment incomeFragment = (IncomeFragment) this.target;
                Boolean incomeLoading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(incomeFragment, "this$0");
                FragmentActivity incomeActivity = incomeFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(incomeLoading, "it");
                AlertHelper.setLoading(incomeActivity, incomeLoading.booleanValue());
                return;
            case 9:
                NotificationFragment notificationFragment = (NotificationFragment) this.target;
                Boolean refreshing = (Boolean) obj;
                Intrinsics.checkNotNullParameter(notificationFragment, "this$0");
                // Unlike the other boolean cases, this drives the fragment's own pull-to-refresh
                // spinner instead of an activity-wide indicator.
                SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) notificationFragment.findCachedView(R.id.swipeRefreshLayout);
                Intrinsics.checkNotNullExpressionValue(refreshing, "it");
                swipeRefreshLayout.setRefreshing(refreshing.booleanValue());
                return;
            case 10:
                PlanDetailFragment planFragment = (PlanDetailFragment) this.target;
                String planMessage = (String) obj;
                Intrinsics.checkNotNullParameter(planFragment, "this$0");
                Context planContext = planFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(planMessage, "it");
                AlertHelper.showAlertWithAction(planContext, planMessage, NoOpAction.INSTANCE);
                return;
            case 11:
                ServicesFragment servicesFragment = (ServicesFragment) this.target;
                Boolean servicesLoading = (Boolean) obj;
                Intrinsics.checkNotNullParameter(servicesFragment, "this$0");
                FragmentActivity servicesActivity = servicesFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(servicesLoading, "it");
                AlertHelper.setLoading(servicesActivity, servicesLoading.booleanValue());
                return;
            case 12:
                StudentFragment studentTrainingsFragment = (StudentFragment) this.target;
                String trainingsMessage = (String) obj;
                Intrinsics.checkNotNullParameter(studentTrainingsFragment, "this$0");
                // The snackbar is anchored on the fragment's main layout, which must be found
                // through the view cache or the check below throws.
                LinearLayout mainLayout = (LinearLayout) studentTrainingsFragment.findCachedView(R.id.mainLayout);
                Intrinsics.checkNotNullExpressionValue(mainLayout, "mainLayout");
                Intrinsics.checkNotNullExpressionValue(trainingsMessage, "it");
                CommonUtilsKt.showSnackbar(mainLayout, trainingsMessage);
                return;
            case 13:
                CartFragment cartFragment = (CartFragment) this.target;
                String cartMessage = (String) obj;
                Intrinsics.checkNotNullParameter(cartFragment, "this$0");
                Context cartContext = cartFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(cartMessage, "it");
                AlertHelper.showAlertWithAction(cartContext, cartMessage, NoOpAction.INSTANCE);
                return;
            case 14:
                EditProfileFragment editProfileFragment = (EditProfileFragment) this.target;
                ErrorAlert profileAlert = (ErrorAlert) obj;
                Intrinsics.checkNotNullParameter(editProfileFragment, "this$0");
                if (profileAlert.getStatus() == 0) {
                    CommonUtilsKt.showShortToast(profileAlert.getMessage());
                    return;
                } else {
                    // The profile screen passes null as the callback, unlike cases 0 and 1, which
                    // pass an action.
                    DialogUtils.showError(editProfileFragment.requireContext(), null);
                    return;
                }
            default:
                // Every kind outside 0 to 14 lands here and expects a MenuFragment target with
                // Integer values.
                MenuFragment menuFragment = (MenuFragment) this.target;
                Integer menuState = (Integer) obj;
                Intrinsics.checkNotNullParameter(menuFragment, "this$0");
                // Only 0 opens the menu; null and every other number, e.g. 1, take the closing
                // branch.
                if (menuState != null && menuState.intValue() == 0) {
                    // Moves the panel up by 445 pixels over 1000 ms, then returns to its place
                    // since fill-after is off.
                    TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -445.0f);
                    translateAnimation.setDuration(1000L);
                    translateAnimation.setFillAfter(false);
                    // The panel is made visible before animating so the opening animation has
                    // something to draw.
                    menuFragment.findCachedView(R.id.menu2Lay).setVisibility(View.VISIBLE);
                    Animation slideIn = AnimationUtils.loadAnimation(menuFragment.requireContext(), R.anim.slide_in_right);
                    ((LinearLayout) menuFragment.findCachedView(R.id.menu2Lay)).startAnimation(translateAnimation);
                    ((LinearLayout) menuFragment.findCachedView(R.id.menu2Lay)).startAnimation(slideIn);
                    return;
                } else {
                    TranslateAnimation outTranslation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -445.0f);
                    outTranslation.setDuration(1000L);
                    outTranslation.setFillAfter(false);
                    // Closing also sets the panel visible first, so it is shown while its exit
                    // animations start.
                    menuFragment.findCachedView(R.id.menu2Lay).setVisibility(View.VISIBLE);
                    Animation slideOut = AnimationUtils.loadAnimation(menuFragment.requireContext(), R.anim.slide_out_right);
                    ((LinearLayout) menuFragment.findCachedView(R.id.menu2Lay)).startAnimation(outTranslation);
                    ((LinearLayout) menuFragment.findCachedView(R.id.menu2Lay)).startAnimation(slideOut);
                    // The panel ends GONE, taking no space in the layout until a later 0 reopens
                    // it.
                    menuFragment.findCachedView(R.id.menu2Lay).setVisibility(View.GONE);
                    return;
                }
        }
    }

    /**
     * Pairs a kind code with its screen; both fields are final, so the pair is fixed for the
     * observer's lifetime.
     */
    public ResultObserver(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
