package app.page;

import prefs.PrefsStore;

public final class SessionViewModel extends androidx.lifecycle.g0_2 {
    public final androidx.lifecycle.s_2<Boolean> flag = new androidx.lifecycle.s_2();
    public androidx.lifecycle.s_2<String> label = new androidx.lifecycle.s_2();

    /**
     * The stored user is read here but the result is discarded.
     */
    public SessionViewModel() {
        PrefsStore prefsStore = new PrefsStore(14);
        prefsStore.getUser();
    }
}
