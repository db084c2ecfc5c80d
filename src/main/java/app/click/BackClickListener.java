/*
 * Turns a click into navigation or a dialog close, chosen by a kind fixed at construction.
 */
package app.click;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation.AlertHelper;
import app.page.AwardsFragment;
import app.page.BusiModelFragment;
import app.utils.CommonUtilsKt;
import kotlin.Pair;
import page.StudentFragment;
import androidx.core.os.BundleKt;

/**
 * Back and side links by kind: 9 FaqFragment back to the awards, 14 ServicesFragment back to the
 * business model, 11 JobGoalFragment's student trainings, 17 closes a bottom-sheet dialog.
 */
public final class BackClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Must be a Dialog for kind 17 and a Fragment for every other kind, or the cast in onClick
     * throws ClassCastException.
     */
    public final Object target;

    public BackClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        if (kind == 17) {
            ((Dialog) target).dismiss();
            return;
        }
        // requireActivity throws IllegalStateException if the fragment is no longer attached, so a
        // late click fails here before any navigation.
        FragmentActivity activity = ((Fragment) target).requireActivity();
        CommonUtilsKt.preventDoubleClick(view);
        switch (kind) {
            case 9: {
                AwardsFragment awards = new AwardsFragment();
                awards.setArguments(BundleKt.bundleOf(new Pair<>("type", "")));
                AlertHelper.replaceFragment(activity, awards);
                break;
            }
            case 11:
                AlertHelper.addFragment(activity, new StudentFragment());
                break;
            // Every kind other than 9, 11 and 17 lands here, 14 included.
            default:
                AlertHelper.replaceFragment(activity, new BusiModelFragment());
        }
    }
}
