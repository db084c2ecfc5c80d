/*
 * Loads profile data for the view model's user on the IO dispatcher and passes it to onSuccess;
 * any failure, including a null body hitting !!, becomes an alert in error.
 */
package app.coroutine

import api.ApiClient
import com.veltenix.gskonboard.model.UserResult
import com.veltenix.gskonboard.view.activity.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.fetchUserInfo(onSuccess: (UserResult) -> Unit) {
    runCatching {
        withContext(Dispatchers.IO) {
            ApiClient.createDefaultService().getUserInfo(
                userId = user?.user_id,
                action = "getprofiledata"
            ).body()!!
        }
    }.onSuccess { response ->
        onSuccess(response)
    }.onFailure { t ->
        error.value = ApiClient.toErrorAlert(t)
    }
}
