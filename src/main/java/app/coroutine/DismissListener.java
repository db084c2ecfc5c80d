/*
 * Adapts a Kotlin no-argument function to Android's dialog dismiss listener, so any way the dialog
 * closes runs the same action.
 */
package app.coroutine;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action when its dialog is dismissed, as the failed-payment alert does. Kind 1 is the
 * only kind in use.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Function0 action;
    public final int kind;

    public DismissListener(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // The action's return value is ignored.
        action.invoke();
    }
}
