package app.coroutine;

import android.app.Dialog;
import android.view.View;

import com.veltenix.gskonboard.view.activity.MainActivity;

import page.OfferFragment;

import app.profile.CartFragment;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every action value dismisses the same dialog. The branches differ only in which class's
        // static field they read.
        switch (action) {
            case 0:
                Dialog dialog = this.dialog;
                int i = MainActivity.defaultIntValue;
                dialog.dismiss();
                break;
            case 1:
                Dialog dialog2 = this.dialog;
                int j = OfferFragment.INITIAL_STATE;
                dialog2.dismiss();
                break;
            default:
                Dialog dialog3 = this.dialog;
                int k = CartFragment.INITIAL_STATE;
                dialog3.dismiss();
                break;
        }
    }
}
