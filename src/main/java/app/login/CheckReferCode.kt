package app.login

import api.ApiClient
import app.utils.showLongToast
import com.veltenix.gskonboard.model.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CheckReferCode(
    private val referCode: String,
    private val loginModel: LoginModel,
    private val callback: (ApiResponse) -> Unit
) {
    /**
     * A null body throws inside runCatching and so ends in onFailure.
     */
    suspend operator fun invoke() {
        runCatching {
            withContext(Dispatchers.IO) {
                ApiClient.client.checkReferCode("refercode", referCode).body()!!
            }
        }.onSuccess {
            loginModel.loading.j(false)
            // Only status 1 reaches the callback; any other status just shows the server message.
            if (it.status == 1) callback(it)
            else showLongToast(it.message)
        }.onFailure {
            loginModel.loading.j(false)
            loginModel.errorAlert.k(ApiClient.toErrorAlert(it))
        }
    }
}
