/*
 * Shows one fixed alert for both offline and failed-request cases. showDialog, showErrorDialog and
 * showError forward their arguments unchanged to showNoInternetDialog, so every caller gets the
 * same message and buttons.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.veltenix.gskonboard.R;

import app.adapter.ActionClickListener;
import kotlin.jvm.functions.Function0;

/**
 * The no-internet dialog, also shown when a request fails (its error text is the internet error).
 * Both buttons close it and run onClose (null: nothing); "Settings" then opens the network settings.
 */
public final class DialogUtils {
    /** The dialog on screen, closed by the settings button (app.adapter.ActionClickListener 3). */
    public static Dialog dialog;

    private DialogUtils() {
    }

    public static void showNoInternetDialog(Context context, Function0<?> onClose) {
        // setCancelable(false) stops back presses and outside taps from closing the dialog. The
        // Settings button is created here with no listener.
        AlertDialog shown = new AlertDialog.Builder(context)
                .setMessage(R.string.internet_error)
                .setCancelable(false)
                .setPositiveButton("Settings", null)
                .setNegativeButton(android.R.string.ok, (d, which) -> {
                    // The OK button keeps AlertDialog's default closing; a null onClose is
                    // skipped.
                    if (onClose != null) onClose.invoke();
                })
                .show();
        // getButton returns the button only after show() has built the dialog, hence this order.
        // Setting the listener directly replaces AlertDialog's own click handling, so this button
        // does not close the dialog by itself.
        shown.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ActionClickListener(3, onClose, context));
        // Each call overwrites this reference, so only the most recent dialog can be reached
        // through this field.
        dialog = shown;
    }

    public static void showDialog(Context context, Function0<?> onClose) {
        showNoInternetDialog(context, onClose);
    }

    public static void showErrorDialog(Context context, Function0<?> onClose) {
        showNoInternetDialog(context, onClose);
    }

    public static void showError(Context context, Function0<?> onClose) {
        showNoInternetDialog(context, onClose);
    }
}
