/*
 * Receives the list of offers loaded for page.OfferFragment, clears the view model's loading flag,
 * stores the list and refreshes the header. Only an empty list leads to more work, chosen by the
 * fragment's viewType: a plan view asks for the offers again, and an award view is replaced by
 * PlanPagerFragment. The header refresh and this fallback run only while the cached header view
 * can still be found.
 */
package app.page;

import androidx.core.os.BundleKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.Pair;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.navigation.AlertHelper;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.OfferArray;
import com.veltenix.gskonboard.utils.PointTextView;

public final class OfferListLambda extends Lambda implements Function1 {
    public final page.OfferFragment owner;

    public OfferListLambda(page.OfferFragment offersFragment) {
        super(1);
        this.owner = offersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        OfferArray offerArray = (OfferArray) obj;
        Intrinsics.checkNotNullParameter(offerArray, "planArray");
        this.owner.getViewModel().loadingData.setValue(Boolean.valueOf(false));
        this.owner.getViewModel().planArray = offerArray;
        PointTextView pointTextView = (PointTextView) this.owner.findCachedView(R.id.header);
        // A null header means the view is not available, so once the flag and list are stored
        // nothing else is done.
        if (pointTextView != null) {
            this.owner.updateHeader();
            if (this.owner.getViewModel().planArray.size() != 0) {
                return Unit.INSTANCE;
            }
            String viewType = this.owner.viewType;
            // A null viewType takes the Kotlin uninitialized-property path and throws instead of
            // returning. A value other than plan or award returns with no navigation.
            if (viewType != null) {
                if (viewType.equals("plan")) {
                    this.owner.fetchOffers();
                    return Unit.INSTANCE;
                }
                String awardViewType = this.owner.viewType;
                if (awardViewType != null) {
                    if (awardViewType.equals("award")) {
                        FragmentActivity activity = this.owner.requireActivity();
                        Fragment fragment = new PlanPagerFragment();
                        fragment.setArguments(BundleKt.bundleOf(new Pair<>("move_from", "other")));
                        AlertHelper.replaceFragment(activity, fragment);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewType");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewType");
            throw null;
        }
        return Unit.INSTANCE;
    }
}
