package app.login2;

/**
 * Passes each string to the wrapped ProfileSavedHandler. The callback's result is discarded.
 */
public final class ForwardingStringHandler extends ma.h_2 implements la.l_2 {
    public final la.l_2<String, ca.g_2> callback;

    public ForwardingStringHandler(ProfileSavedHandler callback) {
        super(1);
        this.callback = callback;
    }

    @Override
    public final Object b(Object o) {
        String text = (String) o;
        this.callback.b(text);
        return ca.g_2.a;
    }
}
