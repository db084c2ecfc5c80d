/*
 * Sends setReferredBy with the "updatereferby" query and returns the body; a null body throws,
 * which updateReferCode reports as an error alert.
 */
package app.login

import api.ApiClient
import com.veltenix.gskonboard.model.ApiResponse

suspend fun referCodeRequest(userId: String, referredBy: String): ApiResponse {
    val service = ApiClient.createDefaultService()
    val response = service.setReferredBy(
        query = "updatereferby",
        userId = userId,
        referredBy = referredBy
    )
    return response.body()!!
}
