/*
 * Logs in with email, password and the model's device token on the IO dispatcher, and clears
 * loading in both outcomes. The parsed UserResult goes to the callback, and any thrown error,
 * including a missing body, is posted as an ErrorAlert.
 */
package app.login

import api.ApiClient
import com.veltenix.gskonboard.model.UserResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EmailLogin(
    private val email: String,
    private val password: String,
    private val loginModel: LoginModel,
    private val callback: (UserResult) -> Unit
) {
    suspend operator fun invoke() {
        runCatching {
            withContext(Dispatchers.IO) {
                ApiClient.createDefaultService().loginWithEmail(email, password, loginModel.deviceToken).body()!!
            }
        }.onSuccess {
            loginModel.loading.value = false
            callback(it)
        }.onFailure {
            loginModel.loading.value = false
            loginModel.errorAlert.postValue(ApiClient.toErrorAlert(it))
        }
    }
}
