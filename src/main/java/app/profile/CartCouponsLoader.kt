/*
 * Fetches coupon details on the IO dispatcher and publishes them to the shared CartViewModel;
 * invoke only delegates to load, so the object can be launched as a coroutine block. The result
 * goes to the model field, then to the cartService "coupon" JSON entry, then to the callback
 * adapter before it refreshes. Thrown errors post an ErrorAlert instead.
 */
package app.profile

import api.ApiClient
import app.utils.gson
import com.veltenix.gskonboard.model.CouponItem
import com.veltenix.gskonboard.model.CouponResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class CartCouponsLoader(
    private val couponParams: HashMap<String, String>,
    private val model: CartViewModel
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch as a coroutine block; completion is always null. */
    constructor(couponParams: HashMap<String, String>, model: CartViewModel, completion: Continuation<*>?) : this(couponParams, model)

    override suspend fun invoke(scope: CoroutineScope) {
        load()
    }


    suspend fun load() = runCatching {
        withContext(Dispatchers.IO) { ApiClient.createDefaultService().applyCoupon("coupon_details", couponParams) }
    }.onSuccess { result ->
        var list = arrayListOf<CouponItem>()
        if (result.isSuccessful) {
            val response = result.body() as CouponResult
            // Only status 1 takes the server list. Any other status, or an unsuccessful response,
            // leaves the list empty, so the stored and shown coupons are cleared.
            when (response.status) {
                1 -> list = response.data
            }
        }
        model.coupons = list
        model.cartService.putString("coupon", gson.toJson(list))
        model.callback.items = model.coupons as ArrayList<Any>
        model.callback.notifyDataSetChanged()
    }.onFailure {
        model.errorAlert.postValue(ApiClient.toErrorAlert(it))
    }
}
