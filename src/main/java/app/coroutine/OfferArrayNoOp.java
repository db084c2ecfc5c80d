/*
 * A shared do-nothing callback for places that require an OfferArray result handler but need no
 * action.
 */
package app.coroutine;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.veltenix.gskonboard.model.OfferArray;

/**
 * No-op callback for offer list results.
 */
public final class OfferArrayNoOp extends Lambda implements Function1 {
    /**
     * It has no state, so one shared instance serves every caller.
     */
    public static final OfferArrayNoOp INSTANCE = new OfferArrayNoOp();

    /**
     * super(1) gives the function an arity of one, matching invoke's single argument.
     */
    public OfferArrayNoOp() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // A value that is not an OfferArray throws ClassCastException. Any other value is ignored.
        OfferArray offerArray = (OfferArray) obj;
        return Unit.INSTANCE;
    }
}
