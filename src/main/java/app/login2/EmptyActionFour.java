package app.login2;

/**
 * Stateless no-op that returns ca.g_2.a. Reuse INSTANCE rather than allocating.
 */
public final class EmptyActionFour extends ma.h_2 implements la.a_2 {
    public static final EmptyActionFour INSTANCE;

    static {
        INSTANCE = new EmptyActionFour();
    }

    public EmptyActionFour() {
        super(0);
    }

    @Override
    public final Object j() {
        return ca.g_2.a;
    }
}
