package u2;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.widget.LinearLayout;

import androidx.fragment.app.f0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import b9.l0_2;

import ca.Pair;

import com.google.android.material.card.MaterialCardView;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.cropper.CropImageActivity;
import com.veltenix.gskonboard.cropper.CropImageView;
import com.veltenix.gskonboard.model.ErrorAlert;
import com.veltenix.gskonboard.model.User;
import com.veltenix.gskonboard.view.activity.MainActivity;
import com.veltenix.gskonboard.view.activity.MainViewModel;
import com.veltenix.gskonboard.view.activity.Payments;

import app.dialog.DialogUtils;
import app.helper.AlertHelper;
import app.login2.EmailVerifyFragment;
import app.login2.GoogleLoginFragment;
import app.login2.EmptyActionSix;
import app.login2.OtpVerifyFragment2;
import app.page.PlanFragment;
import app.page.PlanPagerFragment;
import app.page.GstExpertFragment;
import app.page.BusiProposalFragment;
import app.page.RoleFragment;
import app.page.CrmTrainingFragment;
import app.page.CrmTrainingLoader;
import app.page.CrmTrainingViewModel;
import app.page.PlanFragment2;
import app.page.NotificationFragment;
import app.page.OfferFragment;
import app.page.OfferListLambda;
import app.page.TrainingFragment;
import app.page.BackPressAction;
import app.profile.MenuFragment;
import app.profile.ProfileViewModel;
import app.utils.CommonUtilsKt;

import d8.k0_2;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import ma.Intrinsics;

import w4.d0_2;

import y2.f1_2;

/**
 * One class serves many callbacks. Each interface method reads kind its own way, so the same
 * number means different things in different methods, and the default branch takes every kind not
 * listed. The target must match the cast for the method and kind in use, or the call fails with
 * ClassCastException.
 */
public final class p_2 implements r_2.a_2, w4.n.a_2, d3.a_2.d, b3.h_2.a_2, x4.l_2.b_2.a_2, c8.b_2, j6.a_2, j6.d, androidx.activity.result.b_2, SwipeRefreshLayout.f_2, f0_2, androidx.lifecycle.t_2 {

    public final int kind;
    public final Object target;

    public p_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(Object p0) {
        switch (this.kind) {
            case 11: {
                CropImageActivity cropImageActivity = (CropImageActivity) this.target;
                Uri uri = (Uri) p0;
                int initialValue = CropImageActivity.INITIAL_VALUE;
                Intrinsics.f(cropImageActivity, "this$0");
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
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) p0;
                int defaultIntValue = MainActivity.defaultIntValue;
                Intrinsics.f(mainActivity, "this$0");
                mainActivity.checkForAppUpdate();
                return;
            }
            default: {
                PlanFragment planFragment = (PlanFragment) this.target;
                androidx.activity.result.a_2 result = (androidx.activity.result.a_2) p0;
                int defaultInt = PlanFragment.DEFAULT_INT;
                Intrinsics.f(planFragment, "this$0");
                ((MaterialCardView) planFragment.findCachedView(R.id.paymentLay)).setEnabled(true);
                Intent data = result.b;
                // Throws if the result carries no Intent, even for a cancelled payment.
                Intrinsics.checkNotNull(data);
                data.getStringExtra("message");
                // -1 is Activity.RESULT_OK. Any other code only re-enables the card.
                if (result.a == -1) {
                    MainActivity mainActivity = planFragment.mainActivity;
                    if (mainActivity == null) {
                        Intrinsics.l("mainActivity");
                        throw null;
                    } else {
                        MainViewModel mainViewModel = mainActivity.getViewModel();
                        // The user is reloaded from the session store before navigating, so the
                        // next screen sees the paid state.
                        mainViewModel.user = mainViewModel.sessionStore.getUser();
                        String moveFrom = planFragment.moveFrom;
                        // moveFrom must have been set before a payment result arrives, or this
                        // path throws. "goal" leads to PlanFragment2; any other value opens
                        // GstExpertFragment with type "faq".
                        if (moveFrom == null) {
                            Intrinsics.l("moveFrom");
                            throw null;
                        } else if (moveFrom.equals("goal")) {
                            AlertHelper.replaceFragment(planFragment.V(), new PlanFragment2());
                        } else {
                            androidx.fragment.app.t_2 activity = planFragment.V();
                            GstExpertFragment fragment = new GstExpertFragment();
                            fragment.a0(t7.a_2.o(new Pair<>("type", "faq")));
                            AlertHelper.replaceFragment(activity, fragment);
                        }
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object apply(Object p0) {
        switch (this.kind) {
            // Groups rows by column 0 into the caller's map, which is changed in place. Columns 1
            // and 2 form each entry. Repeated entries for one key collapse in the HashSet by
            // r_2.b_2 equality. An empty cursor leaves the map as it was.
            case 0: {
                Map map = (Map) this.target;
                Cursor cursor = (Cursor) p0;

                while(cursor.moveToNext()) {
                    long key = cursor.getLong(0);
                    Set set = (Set)map.get(key);
                    if (set == null) {
                        set = new HashSet();
                        map.put(key, set);
                    }

                    ((Set)set).add(new r_2.b_2(cursor.getString(1), cursor.getString(2)));
                }

                return null;
            }
            default:
                r_2 store = (r_2) this.target;
                Cursor cursor = (Cursor) p0;
                Objects.requireNonNull(store);
                // Every row is passed to store.a with MAX_RETRIES_REACHED, using column 0 as an
                // int id and column 1 as the string.
                while (cursor.moveToNext()) {
                    int id = cursor.getInt(0);
                    String string = cursor.getString(1);
                    store.a(id, q2.c_2.a_2.MAX_RETRIES_REACHED, string);
                }
                return null;
        }
    }

    @Override
    public final void b(Object p0) {
        switch (this.kind) {
            // Kinds 2 and 3 hand the stored target to the listener through j or k. Any other kind
            // calls L() on the argument instead.
            case 2: {
                List list = (List) this.target;
                f1_2.c_2 listener = (f1_2.c_2) p0;
                listener.j(list);
                return;
            }
            case 3: {
                j4.c_2 value = (j4.c_2) this.target;
                f1_2.c_2 listener = (f1_2.c_2) p0;
                listener.k(value);
                return;
            }
            default:
                ((z2.b_2) p0).L();
        }
    }

    @Override
    public final void c(c8.a_2 provider) {
        z7.a_2 holder = (z7.a_2) this.target;
        // Under the holder's lock the provider is recorded in c only while b is a c8.c_2, and it
        // is always forwarded to b. Both happen as one step, so no thread sees one without the
        // other.
        synchronized (holder) {
            if (holder.b instanceof c8.c_2) {
                holder.c.add(provider);
            }
            holder.b.c(provider);
        }
    }

    @Override
    public final void d() {
        switch (this.kind) {
            case 13: {
                CrmTrainingFragment crmTrainingFragment = (CrmTrainingFragment) this.target;
                int defaultPosition = CrmTrainingFragment.DEFAULT_POSITION;
                Intrinsics.f(crmTrainingFragment, "this$0");
                CrmTrainingViewModel viewModel = crmTrainingFragment.getViewModel();
                // Loading is flagged before the coroutine starts, so the indicator shows for the
                // whole fetch.
                viewModel.loadingData.j(Boolean.TRUE);
                t7.a_2.C(t7.a_2.y(viewModel), null, new CrmTrainingLoader(viewModel, null), 3);
                return;
            }
            default: {
                OfferFragment offerFragment = (OfferFragment) this.target;
                int initialState = OfferFragment.INITIAL_STATE;
                Intrinsics.f(offerFragment, "this$0");
                offerFragment.getViewModel().loadingData.j(Boolean.valueOf(true));
                // mainActivity must be set before a refresh. Otherwise this throws after loading
                // was already flagged true.
                MainActivity mainActivity = offerFragment.mainActivity;
                if (mainActivity != null) {
                    mainActivity.getViewModel().fetchOffer(new OfferListLambda(offerFragment));
                } else {
                    Intrinsics.l("mainActivity");
                    throw null;
                }
            }

        }
    }

    @Override
    public final long e(long timeUs) {
        d3.o_2 source = (d3.o_2) this.target;
        // Maps a time in microseconds to a position clamped to [0, j - 1]. Example: timeUs =
        // 250000 and e = 8000 give 250000 * 8000 / 1000000 = 2000. Multiplying before dividing
        // keeps sub-second precision.
        return d0_2.j(timeUs * source.e / 1000000L, 0L, source.j - 1L);
    }

    public final void f(Display display) {
        x4.l_2 helper = (x4.l_2) this.target;
        helper.getClass();
        if (display != null) {
            // Frame period in nanoseconds. At 60 Hz this is 16666666, and l is 80% of it,
            // 13333332.
            long refreshRate = (long) (1.0E9d / display.getRefreshRate());
            helper.k = refreshRate;
            helper.l = (refreshRate * 80) / 100;
            return;
        }
        w4.o_2.f("VideoFrameReleaseHelper", "Unable to query display refresh rate");
        // Both fields get the same sentinel, one above Long.MIN_VALUE, so readers can tell no
        // refresh rate is known.
        helper.k = -9223372036854775807L;
        helper.l = -9223372036854775807L;
    }

    @Override
    public final void h(Bundle bundle, String key) {
        MenuFragment menuFragment = (MenuFragment) this.target;
        int none = MenuFragment.NONE;
        Intrinsics.f(menuFragment, "this$0");
        Intrinsics.f(key, "key");
        // Only "profile_update" reloads the profile. It throws if the stored user is null.
        if (key.equals("profile_update")) {
            ProfileViewModel viewModel = menuFragment.getViewModel();
            User user = viewModel.prefs.getUser();
            Intrinsics.checkNotNull(user);
            viewModel.user = user;
            menuFragment.bindProfile();
        } else {
            key.equals("lang_update");
        }
    }

    @Override
    public final void j(Object p0) {
        switch (this.kind) {
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                Boolean show = (Boolean) p0;
                int defaultIntValue = MainActivity.defaultIntValue;
                Intrinsics.f(mainActivity, "this$0");
                Intrinsics.e(show, "it");
                AlertHelper.toggleProgress(mainActivity, show);
                return;
            }
            case 1: {
                Payments payments = (Payments) this.target;
                Boolean show = (Boolean) p0;
                int defaultResult = Payments.DEFAULT_RESULT;
                Intrinsics.f(payments, "this$0");
                Intrinsics.e(show, "it");
                AlertHelper.toggleProgress(payments, show);
                return;
            }
            case 2: {
                EmailVerifyFragment emailVerifyFragment = (EmailVerifyFragment) this.target;
                Boolean status = (Boolean) p0;
                int zero = EmailVerifyFragment.ZERO;
                Intrinsics.f(emailVerifyFragment, "this$0");
                androidx.fragment.app.t_2 activity = emailVerifyFragment.V();
                Intrinsics.e(status, "it");
                AlertHelper.toggleProgress(activity, status);
                return;
            }
            case 3: {
                GoogleLoginFragment googleLoginFragment = (GoogleLoginFragment) this.target;
                Boolean show = (Boolean) p0;
                int zero = GoogleLoginFragment.ZERO;
                Intrinsics.f(googleLoginFragment, "this$0");
                androidx.fragment.app.t_2 activity = googleLoginFragment.V();
                Intrinsics.e(show, "it");
                AlertHelper.toggleProgress(activity, show);
                return;
            }
            case 4: {
                OtpVerifyFragment2 otpVerifyFragment = (OtpVerifyFragment2) this.target;
                String message = (String) p0;
                int defaultInt = OtpVerifyFragment2.DEFAULT_INT;
                Intrinsics.f(otpVerifyFragment, "this$0");
                Context context = otpVerifyFragment.X();
                Intrinsics.e(message, "it");
                AlertHelper.showMessageDialog(context, message, EmptyActionSix.INSTANCE);
                return;
            }
            case 5: {
                BusiProposalFragment busiProposalFragment = (BusiProposalFragment) this.target;
                Boolean show = (Boolean) p0;
                int initialIndex = BusiProposalFragment.INITIAL_INDEX;
                Intrinsics.f(busiProposalFragment, "this$0");
                androidx.fragment.app.t_2 activity = busiProposalFragment.V();
                Intrinsics.e(show, "it");
                AlertHelper.toggleProgress(activity, show);
                return;
            }
            case 6: {
                CrmTrainingFragment crmTrainingFragment = (CrmTrainingFragment) this.target;
                String message = (String) p0;
                int defaultPosition = CrmTrainingFragment.DEFAULT_POSITION;
                Intrinsics.f(crmTrainingFragment, "this$0");
                // mainLayout must be present when the message arrives, or the check throws.
                LinearLayout linearLayout = (LinearLayout) crmTrainingFragment.findCachedView(R.id.mainLayout);
                Intrinsics.e(linearLayout, "mainLayout");
                Intrinsics.e(message, "it");
                CommonUtilsKt.showSnackbar(linearLayout, message);
                return;
            }
            case 7: {
                PlanFragment2 planFragment2 = (PlanFragment2) this.target;
                Boolean show = (Boolean) p0;
                int defaultCode = PlanFragment2.defaultCode;
                Intrinsics.f(planFragment2, "this$0");
                androidx.fragment.app.t_2 activity = planFragment2.V();
                Intrinsics.e(show, "it");
                AlertHelper.toggleProgress(activity, show);
                return;
            }
            case 8: {
                NotificationFragment notificationFragment = (NotificationFragment) this.target;
                ErrorAlert errorAlert = (ErrorAlert) p0;
                int defaultInt = NotificationFragment.DEFAULT_INT;
                Intrinsics.f(notificationFragment, "this$0");
                // Status 0 shows the server message as a toast. Any other status opens the generic
                // error dialog, which has no action on close here.
                if (errorAlert.getStatus() == 0) {
                    CommonUtilsKt.showToast(errorAlert.getMessage());
                } else {
                    DialogUtils.showErrorDialog(notificationFragment.X(), null);
                }
                return;
            }
            case 9: {
                PlanFragment planFragment = (PlanFragment) this.target;
                ErrorAlert errorAlert = (ErrorAlert) p0;
                int defaultInt = PlanFragment.DEFAULT_INT;
                Intrinsics.f(planFragment, "this$0");
                // As with notifications, but closing the error dialog runs a back-press action for
                // this fragment.
                if (errorAlert.getStatus() == 0) {
                    CommonUtilsKt.showToast(errorAlert.getMessage());
                } else {
                    DialogUtils.showErrorDialog(planFragment.X(), new BackPressAction(planFragment));
                }
                return;
            }
            case 10: {
                PlanPagerFragment planPagerFragment = (PlanPagerFragment) this.target;
                Boolean show = (Boolean) p0;
                int defaultPage = PlanPagerFragment.DEFAULT_PAGE;
                Intrinsics.f(planPagerFragment, "this$0");
                androidx.fragment.app.t_2 activity = planPagerFragment.V();
                Intrinsics.e(show, "it");
                AlertHelper.toggleProgress(activity, show);
                return;
            }
            case 11: {
                RoleFragment roleFragment = (RoleFragment) this.target;
                Boolean show = (Boolean) p0;
                int defaultPosition = RoleFragment.DEFAULT_POSITION;
                Intrinsics.f(roleFragment, "this$0");
                androidx.fragment.app.t_2 activity = roleFragment.V();
                Intrinsics.e(show, "it");
                AlertHelper.toggleProgress(activity, show);
                return;
            }
            default: {
                TrainingFragment trainingFragment = (TrainingFragment) this.target;
                Boolean show = (Boolean) p0;
                int defaultValue = TrainingFragment.DEFAULT_VALUE;
                Intrinsics.f(trainingFragment, "this$0");
                androidx.fragment.app.t_2 activity = trainingFragment.V();
                Intrinsics.e(show, "it");
                AlertHelper.toggleProgress(activity, show);
                return;
            }
        }
    }

    @Override
    public final Object l(j6.Task task) {
        j6.TaskCompletionSource taskCompletionSource = (j6.TaskCompletionSource) this.target;
        ExecutorService executorService = k0_2.a;
        // Copies the task's outcome into the completion source. On the m() branch the result of
        // i() is passed on. Otherwise h() must be non-null, or NullPointerException is thrown
        // before the source is completed.
        if (task.m()) {
            taskCompletionSource.d(task.i());
            return null;
        }
        Exception exception = task.h();
        Objects.requireNonNull(exception);
        taskCompletionSource.c(exception);
        return null;
    }

    @Override
    public final void onComplete(j6.Task task) {
        l0_2.a_2 pending = (l0_2.a_2) this.target;
        int state = b9.k0_2.b;
        // Completes pending.b with null whatever the task's outcome; failures are not passed on.
        pending.b.d(null);
    }
}
