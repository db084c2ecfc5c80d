package app.page;

import ca.g_2;
import la.a_2;
import ma.h_2;

public final class BackPressAction extends h_2 implements a_2 {
    public final PlanFragment activity;

    public BackPressAction(PlanFragment planFragment) {
        super(0);
        this.activity = planFragment;
    }

    /**
     * Hands the press to the host's back handling each time it is invoked.
     */
    @Override
    public final Object j() {
        this.activity.V().onBackPressed();
        return g_2.a;
    }
}
