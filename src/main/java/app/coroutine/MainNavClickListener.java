package app.coroutine;

import androidx.core.os.BundleKt;
import kotlin.Pair;

import android.view.View;

import com.veltenix.gskonboard.view.activity.MainActivity;

import app.navigation.AlertHelper;

import app.page.GstExpertFragment;

import app.profile.CartFragment;

import app.utils.CommonUtilsKt;

/**
 * Click listener for MainActivity that opens the GST expert screen or the cart.
 */
public final class MainNavClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int action;

    public MainNavClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // 0 opens the GST expert screen with the argument "type" = "profile". Every other value
        // opens the cart.
        switch (action) {
            case 0: {
                MainActivity mainActivity = activity;
                // Unlike the cart branch, this one does not call preventDoubleClick on the view.
                AlertHelper.showFragmentWithArgs(mainActivity, new GstExpertFragment(),
                        BundleKt.bundleOf(new Pair<>("type", "profile")));
                break;
            }
            default: {
                MainActivity mainActivity = activity;
                CommonUtilsKt.preventDoubleClick(view);
                AlertHelper.navigateTo(mainActivity, new CartFragment());
                break;
            }
        }
    }
}
