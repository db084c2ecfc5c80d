package app.coroutine;

import android.view.View;

import com.veltenix.gskonboard.view.activity.MainActivity;

import app.navigation.AlertHelper;

import app.page.NotificationFragment;

import app.profile.ProfileFragment;

import app.utils.CommonUtilsKt;

/**
 * Click listener for MainActivity actions: going back, opening the profile or the notifications.
 */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * 0 goes back, 1 opens the profile, and every other value opens the notifications.
     */
    public final int action;

    public MainClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MainActivity mainActivity = activity;
                // Each branch calls preventDoubleClick on the clicked view before it acts, in the
                // same order as the other MainActivity listeners.
                CommonUtilsKt.preventDoubleClick(view);
                mainActivity.onBackPressed();
                break;
            }
            case 1: {
                MainActivity mainActivity = activity;
                CommonUtilsKt.preventDoubleClick(view);
                AlertHelper.navigateTo(mainActivity, new ProfileFragment());
                break;
            }
            default: {
                MainActivity mainActivity = activity;
                CommonUtilsKt.preventDoubleClick(view);
                AlertHelper.navigateTo(mainActivity, new NotificationFragment());
                break;
            }
        }
    }
}
