package app.login

import api.toErrorAlert
import com.veltenix.gskonboard.model.ApiResponse
import com.veltenix.gskonboard.view.LoginModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The callback runs only on success; failures go to errorAlert instead. Loading is cleared on both
 * paths.
 */
fun LoginModel.updateReferCode(
    userId: String,
    referredBy: String,
    callback: (response: ApiResponse) -> Unit
) {
    scope.launch {
        runCatching {
            withContext(Dispatchers.IO) { referCodeRequest(userId, referredBy) }
        }.onSuccess { response ->
            loading.value = false
            callback(response)
        }.onFailure { error ->
            loading.value = false
            errorAlert.value = error.toErrorAlert()
        }
    }
}
