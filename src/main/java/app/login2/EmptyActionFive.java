package app.login2;

/**
 * Stateless no-op. ReferralVerifyHandler passes INSTANCE to s0.d.D with its failure message.
 */
public final class EmptyActionFive extends ma.h_2 implements la.a_2 {
    public static final EmptyActionFive INSTANCE;

    static {
        INSTANCE = new EmptyActionFive();
    }

    public EmptyActionFive() {
        super(0);
    }

    @Override
    public final Object j() {
        return ca.g_2.a;
    }
}
