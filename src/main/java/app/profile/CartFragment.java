/*
 * Shows the cart for the plan named by the view model's planName and computes the amount to pay
 * for it. onCreateView binds a CartViewModel, and onViewCreated wires observers and click
 * listeners and then calls refreshCart. refreshCart looks the plan up in the locally stored offers
 * and either fills the price card or shows the empty-cart layout. updatePricing derives GST and
 * the total from the selected offer and the coupon amount in pCoupon. When the plan is found
 * locally, offers are also requested through the activity's model, with the loading flag raised
 * and OfferArrayHandler receiving the result.
 */
package app.profile;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.card.MaterialCardView;
import com.veltenix.gskonboard.R;
import com.veltenix.gskonboard.model.OfferArray;
import com.veltenix.gskonboard.model.OfferItem;
import com.veltenix.gskonboard.utils.PointTextView;
import com.veltenix.gskonboard.view.activity.MainActivity;
import com.veltenix.gskonboard.view.profile.LocalStorage;

import java.util.LinkedHashMap;

import app.observer.ObserverAdapter;
import app.coroutine.ResultObserver;
import app.navigation.AlertHelper;
import app.strings.AppStrings;
import app.ui.binding.AbstractCartBinding;
import app.utils.CommonUtilsKt;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

public final class CartFragment extends Fragment {
    /**
     * Maps boxed view ids to views found under the fragment's root. It is cleared in
     * onDestroyView, so lookups after a new view is created search that new view.
     */
    public LinkedHashMap _$_findViewCache = new LinkedHashMap();
    public static final int $stable = 0;
    public CartViewModel model;
    public OfferItem item;
    /**
     * Read once, when the fragment is constructed, from LocalStorage with false as the argument.
     * findPlanOffer searches this list, and refreshCart does not reload it.
     */
    public OfferArray offers = new LocalStorage().getOffers(false);
    /**
     * updatePricing rewrites pGst and pTotal on every call. It reads pCoupon, which CouponObserver sets.
     */
    public double pGst;
    /**
     * Subtracted from the total in updatePricing. When it is above 0, the coupon row is shown.
     */
    public double pCoupon;
    public double pTotal;
    public MainActivity mainActivity;

    /**
     * Assigned in the constructor because an AndroidX result launcher has to be registered before
     * the fragment is created. Results go to an ObserverAdapter built with this fragment.
     */
    public final ActivityResultLauncher<Intent> resultLauncher;

    public CartFragment() {
        super();
        resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ObserverAdapter(21, this));
    }

    @Override
    public View onCreateView(LayoutInflater LayoutInflater, ViewGroup ViewGroup, Bundle Bundle) {
        // Inflates the cart layout through data binding without attaching it to the container. The
        // fragment manager attaches the returned root.
        AbstractCartBinding p = DataBindingUtil.inflate(LayoutInflater, R.layout.cart, ViewGroup, false);
        // Scoped to this fragment, so the same CartViewModel is returned while the fragment's
        // ViewModel store lives.
        CartViewModel viewModel = new ViewModelProvider(this).get(CartViewModel.class);
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        model = viewModel;
        // Runs after model is assigned, because getViewModel throws while model is null.
        p.setCartData(getViewModel());
        p.setLifecycleOwner(this);
        p.executePendingBindings();
        View root = p.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_findViewCache.clear();
    }

    @Override
    public void onHiddenChanged(boolean z) {
        // Work happens only when the fragment becomes visible again; hiding it does nothing.
        if (z) return;

        // Marks this fragment as current, resets the title and re-renders the cart. If
        // mainActivity is not yet set, getMainActivity throws, and that exception is printed and
        // swallowed like any other.
        try {
            AlertHelper.currentFragment = this;
            getMainActivity().updateScreenView("My Cart", true, true);
            refreshCart();
        } catch (Exception Exception) {
            Exception.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Has to come before every getMainActivity call below, since that getter throws while
        // mainActivity is null.
        this.mainActivity = (MainActivity) requireActivity();
        String title = "My Cart";
        try {
            AlertHelper.currentFragment = this;
            getMainActivity().updateScreenView(title, true, true);
            refreshCart();
        } catch (Exception Exception) {
            Exception.printStackTrace();
        }

        getViewModel().toastMessage.observe(getViewLifecycleOwner(), new ResultObserver(13, this));
        getMainActivity().onCartOpened();
        getViewModel().isLoading.observe(getViewLifecycleOwner(), new ObserverAdapter(8, this));
        getViewModel().errorAlert.observe(getViewLifecycleOwner(), new CouponObserver(this, 0));
        // Clicks are routed to listener classes chosen by their second argument. changePlan and
        // choosePlan both get PlanClickListener with index 1, so they behave the same.
        _$_findCachedViewById(R.id.deleteCart).setOnClickListener(new PlanClickListener(this, 0));
        _$_findCachedViewById(R.id.apply).setOnClickListener(new CouponPayClickListener(this, 0));
        // The coupon row starts hidden; updatePricing shows it once pCoupon is positive.
        _$_findCachedViewById(R.id.couponApplyLay).setVisibility(View.GONE);
        getViewModel().appliedCoupon.observe(getViewLifecycleOwner(), new CouponObserver(this, 1));
        _$_findCachedViewById(R.id.changePlan).setOnClickListener(new PlanClickListener(this, 1));
        // The input is cast to EditText but held as a TextView, which is enough to attach the
        // coupon text watcher.
        TextView inputCode = (EditText) _$_findCachedViewById(R.id.input_code);
        Intrinsics.checkNotNullExpressionValue(inputCode, "input_code");
        inputCode.addTextChangedListener(new CouponTextWatcher(this));
        _$_findCachedViewById(R.id.paymentLay).setOnClickListener(new CouponPayClickListener(this, 1));
        _$_findCachedViewById(R.id.choosePlan).setOnClickListener(new PlanClickListener(this, 1));
        // Raises the loading flag and requests offers only when the stored plan is already among
        // the local offers.
        if (findPlanOffer() != null) {
            getViewModel().isLoading.setValue(Boolean.TRUE);
            getMainActivity().getModel().fetchOffers(new OfferArrayHandler(this));
        }
    }

    // Looks up a view by id, caching hits for later calls.
    public final View _$_findCachedViewById(int resId) {
        // Misses are not cached. While getView is null the method returns null, which is why
        // refreshCart checks the header lookup before doing anything else.
        View view = (View) this._$_findViewCache.get(Integer.valueOf(resId));
        if (view == null) {
            View view2 = getView();
            if (view2 != null) {
                view = view2.findViewById(resId);
                if (view != null) {
                    this._$_findViewCache.put(Integer.valueOf(resId), view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public final View findCachedViewById(int resId) {
        return _$_findCachedViewById(resId);
    }

    // Returns the offer whose name matches the stored plan name, or null.
    public final OfferItem findPlanOffer() {
        // Scans in list order and returns the first offer whose name equals planName, so with
        // duplicate names the earliest wins. A null planName matches no offer, because
        // String.equals(null) is false.
        for (OfferItem offer : this.offers) {
            if (offer.getName().equals(getViewModel().planName)) {
                return offer;
            }
        }
        return null;
    }

    public final void refreshCart() {
        // Returns early when the view does not exist. Every lookup after this assumes the view is
        // present.
        if (((PointTextView) _$_findCachedViewById(R.id.header)) == null) {
            return;
        }
        ((PointTextView) _$_findCachedViewById(R.id.header)).setPointText(AppStrings.getLabels().getMy_cart());
        // Searched again on every refresh, so a change to planName or offers shows on the next
        // refresh.
        OfferItem planOffer = findPlanOffer();

        // With no matching plan, the cart and payment layouts are hidden, the empty-cart layout is
        // shown, and item keeps its previous value.
        if (planOffer == null) {
            ((CoordinatorLayout) _$_findCachedViewById(R.id.cartLay)).setVisibility(View.GONE);
            _$_findCachedViewById(R.id.paymentLay).setVisibility(View.GONE);
            _$_findCachedViewById(R.id.noPlanCartLay).setVisibility(View.VISIBLE);
        } else {
            ((TextView) _$_findCachedViewById(R.id.changePlan)).setText(AppStrings.getLabels().getChange_plan());
            // Stored so that getSelectedItem and updatePricing can read it; updatePricing must not
            // run before this assignment.
            this.item = planOffer;
            ((TextView) _$_findCachedViewById(R.id.planName)).setText(AppStrings.getLabels().getPlan() + " " + planOffer.getName());
            ((TextView) _$_findCachedViewById(R.id.OriginalPricing)).setText(AppStrings.getLabels().getOriginal_pricing());

            ((TextView) _$_findCachedViewById(R.id.Discount)).setText(AppStrings.getLabels().getDiscount());
            ((TextView) _$_findCachedViewById(R.id.Offer)).setText(AppStrings.getLabels().getOffer());
            ((TextView) _$_findCachedViewById(R.id.FinalPricing)).setText(AppStrings.getLabels().getFinal_pricing());
            ((MaterialCardView) _$_findCachedViewById(R.id.cardView)).setCardBackgroundColor(Color.parseColor(planOffer.getColor()));
            ((TextView) _$_findCachedViewById(R.id.originalPricing)).setText(CommonUtilsKt.formatRupees(planOffer.getReguler()));
            ((TextView) _$_findCachedViewById(R.id.gstName)).setText("GST @ 18%");
            // A positive percent is shown truncated to an int, so 12.5 is shown as "12%",
            // alongside the discount amount. A percent of 0 or less puts the not-applicable label
            // in both cells.
            if (planOffer.getPercent() > 0.0d) {
                ((TextView) _$_findCachedViewById(R.id.percent)).setText((int) planOffer.getPercent() + "%");
                ((TextView) _$_findCachedViewById(R.id.discount)).setText(CommonUtilsKt.formatRupees(planOffer.getDiscount()));
            } else {
                ((TextView) _$_findCachedViewById(R.id.percent)).setText(AppStrings.getLabels().getNa());
                ((TextView) _$_findCachedViewById(R.id.discount)).setText(AppStrings.getLabels().getNa());
            }

            ((CoordinatorLayout) _$_findCachedViewById(R.id.cartLay)).setVisibility(View.VISIBLE);
            // Shows the cart and payment layouts and hides the empty-cart layout, the reverse of
            // the no-plan branch.
            _$_findCachedViewById(R.id.paymentLay).setVisibility(View.VISIBLE);
            _$_findCachedViewById(R.id.noPlanCartLay).setVisibility(View.GONE);
            // Reached only on the found-plan path, after item is set.
            updatePricing();
        }
    }

    /**
     * The total is final price plus GST minus coupon. For example, a final price of 1000 on a plan
     * other than D or E gives pGst = 1000 × 18 / 100 = 180; with pCoupon at 100 the total is 1080,
     * shown in both totalAmount and finalPricing.
     */
    public final void updatePricing() {
        // Throws if item was never set, because getSelectedItem requires it.
        final OfferItem selectedItem = getSelectedItem();
        // Plans "D" and "E" carry no GST.
        final boolean gstExempt = ArraysKt.contains(new String[]{"D", "E"}, (selectedItem.getName()));
        if (!gstExempt) {
            this._$_findCachedViewById(R.id.gstLay).setVisibility(View.VISIBLE);
            // The 18% matches the "GST @ 18%" label that refreshCart sets.
            final double finalCal = (selectedItem.getFinal() * 18) / 100;
            this.pGst = finalCal;
            this.pTotal += finalCal;
        } else {
            this.pGst = 0.0d;
            this._$_findCachedViewById(R.id.gstLay).setVisibility(View.GONE);
        }
        // The coupon row visibility depends only on pCoupon being above 0.
        if (this.pCoupon > 0.0d) {
            this._$_findCachedViewById(R.id.couponApplyLay).setVisibility(View.VISIBLE);
        } else {
            this._$_findCachedViewById(R.id.couponApplyLay).setVisibility(View.GONE);
        }

        // pTotal is rebuilt here from scratch on each call, so repeated calls with the same inputs
        // give the same total.
        final double totalRaw = (selectedItem.getFinal() + this.pGst) - this.pCoupon;
        this.pTotal = totalRaw;

        ((TextView) this._$_findCachedViewById(R.id.gstAmount)).setText(CommonUtilsKt.formatRupees(this.pGst));
        ((TextView) this._$_findCachedViewById(R.id.couponAmount)).setText(CommonUtilsKt.formatRupees(this.pCoupon));
        ((TextView) this._$_findCachedViewById(R.id.totalAmount)).setText(CommonUtilsKt.formatRupees(this.pTotal));
        ((TextView) this._$_findCachedViewById(R.id.finalPricing)).setText(CommonUtilsKt.formatRupees(this.pTotal));
    }

    /**
     * Throws UninitializedPropertyAccessException until refreshCart has found a plan and set item.
     */
    public final OfferItem getSelectedItem() {
        OfferItem p = this.item;
        if (p != null) {
            return p;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("item");
            throw null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until onViewCreated sets mainActivity.
     */
    public final MainActivity getMainActivity() {
        MainActivity activity = this.mainActivity;
        if (activity != null) {
            return activity;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mainActivity");
            throw null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView assigns model.
     */
    public final CartViewModel getViewModel() {
        CartViewModel viewModel = this.model;
        if (viewModel != null) {
            return viewModel;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
    }
}
