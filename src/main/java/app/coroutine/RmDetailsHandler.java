package app.coroutine;

import com.veltenix.gskonboard.model.RmDetails;

/**
 * No-op callback for RM details results.
 */
public final class RmDetailsHandler extends ma.h_2 implements la.l_2 {
    /**
     * It has no state, so one shared instance serves every caller.
     */
    public static final RmDetailsHandler INSTANCE = new RmDetailsHandler();

    public RmDetailsHandler() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // A value that is not a RmDetails throws ClassCastException. Any other value is ignored.
        RmDetails rmDetails = (RmDetails) obj;
        return ca.g_2.a;
    }
}
