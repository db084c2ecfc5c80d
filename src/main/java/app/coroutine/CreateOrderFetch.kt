/*
 * Sends params to the default service's createOrder call and returns the response body; a null
 * body throws.
 */
package app.coroutine

import api.ApiClient
import com.veltenix.gskonboard.model.OrderCreated

class  CreateOrderFetch(
    private val params: HashMap<String, Any>
){
    suspend operator fun invoke():OrderCreated{
        return ApiClient.createDefaultService().createOrder(params).body()!!
    }
}
