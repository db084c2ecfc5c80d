package app.page;

import android.os.Bundle;

import app.navigation.AlertHelper;

public final class ProfileLaunchLambda extends ma.h_2 implements la.l_2 {
    public final CrmTrainingFragment owner;

    public ProfileLaunchLambda(CrmTrainingFragment crmTrainingFragment) {
        super(1);
        this.owner = crmTrainingFragment;
    }

    /**
     * Hands the received bundle unchanged, together with a fresh PlayerFragment, to
     * AlertHelper.openFragment.
     */
    @Override
    public final Object b(Object obj) {
        Bundle bundle = (Bundle) obj;
        ma.g_2.f(bundle, "it");
        AlertHelper.openFragment(this.owner.V(), new PlayerFragment(), bundle);
        return ca.g_2.a;
    }
}
