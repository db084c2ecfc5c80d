/*
 * Routes a click from a MainActivity view to one of two screens, chosen by the action code fixed
 * at construction. Navigation goes through AlertHelper.navigateTo with a new fragment on each
 * click.
 */
package app.coroutine;

import android.view.View;

import com.veltenix.gskonboard.view.activity.MainActivity;

import app.navigation.AlertHelper;

import app.profile.InviteFragment;

import app.profile.MenuFragment;

import app.utils.CommonUtilsKt;

/**
 * Click listener for MainActivity that opens the menu or the invite screen.
 */
public final class MainActionClickListener implements View.OnClickListener {
    public final MainActivity activity;
    /**
     * 0 opens MenuFragment; every other value, negatives included, falls to the default branch and
     * opens InviteFragment.
     */
    public final int action;

    public MainActionClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                MainActivity mainActivity = activity;
                // Both branches call preventDoubleClick on the clicked view before they navigate.
                CommonUtilsKt.preventDoubleClick(view);
                // A fresh fragment is built on each click, so no fragment state carries over
                // between taps.
                AlertHelper.navigateTo(mainActivity, new MenuFragment());
                break;
            }
            default: {
                MainActivity mainActivity = activity;
                CommonUtilsKt.preventDoubleClick(view);
                AlertHelper.navigateTo(mainActivity, new InviteFragment());
                break;
            }
        }
    }
}
