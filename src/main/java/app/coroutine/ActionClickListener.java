package app.coroutine;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * Runs an action when its view is clicked, as the failed-payment alert's close icon does. Kind 1
 * is the only kind in use.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Function0 action;
    public final int kind;

    public ActionClickListener(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        action.invoke();
    }
}
