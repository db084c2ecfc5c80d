package app.page;

import ca.g_2;
import com.veltenix.gskonboard.model.OfferArray;
import la.l_2;
import ma.h_2;

public final class PlanArrayCallback extends h_2 implements l_2 {
    public final GoalFragment owner;

    public PlanArrayCallback(GoalFragment goalFragment) {
        super(1);
        this.owner = goalFragment;
    }

    /**
     * The offers are stored before loadGoalData runs, so the load sees them. A non-OfferArray
     * argument makes the cast throw.
     */
    @Override
    public final Object b(Object obj) {
        OfferArray offerArray = (OfferArray) obj;
        GoalFragment goalFragment = this.owner;
        goalFragment.offers = offerArray;
        this.owner.loadGoalData();
        return g_2.a;
    }
}
