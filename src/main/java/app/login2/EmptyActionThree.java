package app.login2;

/**
 * Stateless no-op that returns ca.g_2.a. Reuse INSTANCE rather than allocating.
 */
public final class EmptyActionThree extends ma.h_2 implements la.a_2 {
    public static final EmptyActionThree INSTANCE;

    static {
        INSTANCE = new EmptyActionThree();
    }

    public EmptyActionThree() {
        super(0);
    }

    @Override
    public final Object j() {
        return ca.g_2.a;
    }
}
