package app.coroutine;

import com.veltenix.gskonboard.model.OfferArray;

/**
 * No-op callback for offer list results.
 */
public final class OfferArrayHandler extends ma.h_2 implements la.l_2 {
    /**
     * It has no state, so one shared instance serves every caller.
     */
    public static final OfferArrayHandler INSTANCE = new OfferArrayHandler();

    public OfferArrayHandler() {
        super(1);
    }

    @Override
    public final Object b(Object obj) {
        // A value that is not an OfferArray throws ClassCastException. Any other value is ignored.
        OfferArray offerArray = (OfferArray) obj;
        return ca.g_2.a;
    }
}
