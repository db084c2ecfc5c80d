/*
 * Kotlin no-argument function that sets is_rated in the session store and then passes 1 to a
 * callback. RatingSubmitListener invokes it directly or hands it to a message as the confirm
 * action.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import android.content.SharedPreferences;

import com.veltenix.gskonboard.view.activity.MainActivity;

import app.prefs.PrefsStore;

public final class RateConfirmAction extends Lambda implements Function0 {
    public final MainActivity activity;
    public final Function1<Integer, Unit> callback;

    public RateConfirmAction(MainActivity activity, Function1<? super Integer, Unit> callback) {
        // Arity 0, matching Function0.
        super(0);
        this.activity = activity;
        this.callback = (Function1<Integer, Unit>) callback;
    }

    @Override
    public final Object invoke() {
        PrefsStore storage = activity.getModel().sessionStore;
        ((SharedPreferences.Editor) storage.editor).putBoolean("is_rated", true);
        ((SharedPreferences.Editor) storage.editor).commit();
        callback.invoke(1);
        return Unit.INSTANCE;
    }
}
