/*
 * Adapts a list-item click on CrmTrainingFragment into a Kotlin Function1, so the fragment can
 * store it as the adapter's onItemClick and open the player from its own activity.
 */
package app.page;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import android.os.Bundle;

import app.navigation.AlertHelper;

public final class CrmTrainingClickLambda extends Lambda implements Function1 {
    public final CrmTrainingFragment owner;

    public CrmTrainingClickLambda(CrmTrainingFragment crmTrainingFragment) {
        super(1);
        this.owner = crmTrainingFragment;
    }

    /**
     * Hands the received bundle unchanged, together with a fresh page.PlayerFragment, to
     * AlertHelper.openFragment.
     */
    @Override
    public final Object invoke(Object obj) {
        Bundle bundle = (Bundle) obj;
        // A null argument throws here, before any navigation starts.
        Intrinsics.checkNotNullParameter(bundle, "it");
        AlertHelper.openFragment(this.owner.requireActivity(), new page.PlayerFragment(), bundle);
        return Unit.INSTANCE;
    }
}
