/*
 * Stores a delivered OfferArray on the goal fragment and then calls loadGoalData, so that call
 * runs only after the offers field holds the new value.
 */
package app.page;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import com.veltenix.gskonboard.model.OfferArray;

public final class PlanArrayCallback extends Lambda implements Function1 {
    public final GoalFragment owner;

    public PlanArrayCallback(GoalFragment goalFragment) {
        super(1);
        this.owner = goalFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws if anything other than an OfferArray is passed.
        OfferArray offerArray = (OfferArray) obj;
        this.owner.offers = offerArray;
        this.owner.loadGoalData();
        return Unit.INSTANCE;
    }
}
