package app.profile

import api.ApiClient
import app.utils.gson
import com.veltenix.gskonboard.model.CouponItem
import com.veltenix.gskonboard.model.CouponResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The coupons list is stored in the model, saved under "coupon" and pushed to the adapter.
 */
class CartCouponsLoader(
    private val couponParams: HashMap<String, String>,
    private val model: CartViewModel
) {

    suspend fun load() = runCatching {
        withContext(Dispatchers.IO) { ApiClient.createDefaultService().applyCoupon("coupon_details", couponParams) }
    }.onSuccess { result ->
        var list = arrayListOf<CouponItem>()
        if (result.a()) {
            val response = result.b as CouponResult
            when (response.status) {
                1 -> list = response.data
            }
        }
        // This is assigned even when empty, so any status other than 1 clears earlier coupons
        // everywhere.
        model.coupons = list
        model.cartService.putString("coupon", gson.toJson(list))
        model.callback.items = model.coupons
        model.callback.notifyDataSetChanged()
    }.onFailure {
        model.errorAlert.postValue(ApiClient.toErrorAlert(it))
    }
}
