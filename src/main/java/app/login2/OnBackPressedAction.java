package app.login2;

public final class OnBackPressedAction extends ma.h_2 implements la.a_2 {
    public final EmailVerifyFragment fragment;

    public OnBackPressedAction(EmailVerifyFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    /**
     * Forwards back navigation to the fragment's activity, then returns ca.g_2.a.
     */
    @Override
    public final Object j() {
        this.fragment.V().onBackPressed();
        return ca.g_2.a;
    }
}
