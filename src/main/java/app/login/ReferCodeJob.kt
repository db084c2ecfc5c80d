/*
 * Sends the referral update off the main thread. Success clears loading and hands the response to
 * the callback; failure clears loading and posts an error alert instead, so the callback never
 * runs.
 */
package app.login

import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.veltenix.gskonboard.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun LoginModel.updateReferCode(
    userId: String,
    referredBy: String,
    callback: (response: ApiResponse) -> Unit
) {
    viewModelScope.launch {
        runCatching {
            withContext(Dispatchers.IO) { referCodeRequest(userId, referredBy) }
        }.onSuccess { response ->
            loading.value = false
            callback(response)
        }.onFailure { error ->
            loading.value = false
            errorAlert.value = ApiClient.toErrorAlert(error)
        }
    }
}
