package app.page;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation.AlertHelper;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.OfferArray;
import com.veltenix.gskonboard.utils.PointTextView;

public final class OfferListLambda extends ma.h_2 implements la.l_2 {
    public final OffersFragment owner;

    public OfferListLambda(OffersFragment offersFragment) {
        super(1);
        this.owner = offersFragment;
    }

    /**
     * Runs when an offer list arrives. It clears loading and stores the list before touching any
     * view.
     */
    @Override
    public final Object b(Object obj) {
        OfferArray offerArray = (OfferArray) obj;
        ma.g_2.f(offerArray, "planArray");
        this.owner.getViewModel().loadingData.j(Boolean.valueOf(false));
        this.owner.getViewModel().planArray = offerArray;
        PointTextView pointTextView = (PointTextView) this.owner.findCachedView(R.id.header);
        // With no header view, the list is kept but the screen is neither updated nor navigated.
        if (pointTextView != null) {
            this.owner.updateHeader();
            if (this.owner.getViewModel().planArray.size() != 0) {
                return ca.g_2.a;
            }
            // An empty list is handled by viewType. "plan" fetches offers again, "award" replaces
            // the screen with PlanPagerFragment marked move_from "other", and any other value
            // stops here. An unset viewType throws.
            String viewType = this.owner.viewType;
            if (viewType != null) {
                if (viewType.equals("plan")) {
                    this.owner.fetchOffers();
                    return ca.g_2.a;
                }
                String awardViewType = this.owner.viewType;
                if (awardViewType != null) {
                    if (awardViewType.equals("award")) {
                        FragmentActivity activity = this.owner.V();
                        Fragment fragment = new PlanPagerFragment();
                        fragment.a0(t7.a_2.o(new ca.d<>("move_from", "other")));
                        AlertHelper.replaceFragment(activity, fragment);
                        return ca.g_2.a;
                    }
                    return ca.g_2.a;
                }
                ma.g_2.l("viewType");
                throw null;
            }
            ma.g_2.l("viewType");
            throw null;
        }
        return ca.g_2.a;
    }
}
