/*
 * Calls verifyPayment with params and returns the raw Retrofit Response, leaving status and body
 * checks to callers.
 */
package app.coroutine

import api.ApiClient
import com.veltenix.gskonboard.model.ApiResponse
import retrofit2.Response

class VerifyOrderFetch(
    private val params: HashMap<String, String>
) {
    suspend operator fun invoke(): Response<ApiResponse> {

        return ApiClient.createDefaultService().verifyPayment(params)


    }

}
