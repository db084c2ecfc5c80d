package app.coroutine;

import android.content.SharedPreferences;

import com.veltenix.gskonboard.view.activity.MainActivity;

import app.prefs.PrefsStore;

public final class RateConfirmAction extends ma.h_2 implements la.a_2 {
    public final MainActivity activity;
    public final la.l_2<Integer, ca.g_2> callback;

    public RateConfirmAction(MainActivity activity, la.l_2<? super Integer, ca.g_2> callback) {
        super(0);
        this.activity = activity;
        this.callback = (la.l_2<Integer, ca.g_2>) callback;
    }

    @Override
    public final Object j() {
        // is_rated is committed before the callback runs, so the callback already sees the rated
        // flag. This matches RatedConfirmListener.
        PrefsStore storage = activity.getViewModel().storage;
        ((SharedPreferences.Editor) storage.editor).putBoolean("is_rated", true);
        ((SharedPreferences.Editor) storage.editor).commit();
        // The callback receives 1, the same value RatedConfirmListener passes.
        callback.b(1);
        return ca.g_2.a;
    }
}
