/*
 * Receives loaded details for the profile screen, stores them on the fragment without a null check
 * and then redraws the section that shows them, so that section must handle a null value.
 */
package app.profile;

import com.veltenix.gskonboard.model.RmDetails;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class RmDetailsHandler extends Lambda implements Function1 {
    public final ProfileFragment owner;

    public RmDetailsHandler(ProfileFragment profileFragment) {
        super(1);
        this.owner = profileFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RmDetails details = (RmDetails) obj;
        this.owner.rmDetails = details;
        this.owner.updateRmSection();
        return Unit.INSTANCE;
    }
}
