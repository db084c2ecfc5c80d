/*
 * Wraps a PlanDetailFragment in a Kotlin Function0, so a back action can be passed where a
 * no-argument function is expected.
 */
package app.page;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;


public final class PlanDetailBackAction extends Lambda implements Function0 {
    public final PlanDetailFragment activity;

    public PlanDetailBackAction(PlanDetailFragment planFragment) {
        super(0);
        this.activity = planFragment;
    }

    /**
     * Hands the press to the host's back handling each time it is invoked.
     */
    @Override
    public final Object invoke() {
        // requireActivity throws if the fragment is detached when this runs.
        this.activity.requireActivity().onBackPressed();
        return Unit.INSTANCE;
    }
}
