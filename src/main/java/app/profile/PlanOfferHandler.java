/*
 * Receives the loaded offer list for the profile screen, stores it on the fragment and then
 * redraws the agent section, so that section reads the offers only after they are assigned.
 */
package app.profile;

import com.veltenix.gskonboard.model.OfferArray;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PlanOfferHandler extends Lambda implements Function1 {
    public final ProfileFragment owner;

    public PlanOfferHandler(ProfileFragment profileFragment) {
        super(1);
        this.owner = profileFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        OfferArray planArray = (OfferArray) obj;
        Intrinsics.checkNotNullParameter(planArray, "planArray");
        this.owner.getClass();
        this.owner.offers = planArray;
        this.owner.updateAgentSection();
        return Unit.INSTANCE;
    }
}
