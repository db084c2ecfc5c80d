/*
 * Click handler that closes the dialog it was built with when the bound view is tapped.
 */
package app.coroutine;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int action;
    /**
     * Must be non-null, since onClick calls dismiss on it with no check.
     */
    public final Dialog dialog;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Every action value dismisses the same dialog.
        switch (action) {
            case 0:
                Dialog dialog = this.dialog;
                dialog.dismiss();
                break;
            case 1:
                Dialog dialog2 = this.dialog;
                dialog2.dismiss();
                break;
            default:
                Dialog dialog3 = this.dialog;
                dialog3.dismiss();
                break;
        }
    }
}
