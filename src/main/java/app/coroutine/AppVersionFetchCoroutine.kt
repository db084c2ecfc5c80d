/*
 * Fetches the Android app version record on the IO dispatcher and passes it to onSuccess; any
 * thrown failure, including a null body hitting !!, becomes an alert in error.
 */
package app.coroutine

import api.ApiClient
import com.veltenix.gskonboard.model.AppVersion
import com.veltenix.gskonboard.view.activity.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.fetchAppVersion(onSuccess: (AppVersion) -> Unit) {
    runCatching {
        withContext(Dispatchers.IO) {
            ApiClient.createDefaultService().getAppVersion(
                action = "version_check",
                device = "an"
            ).body()!!
        }
    }.onSuccess { response ->
        onSuccess(response)
    }.onFailure { t ->
        error.value = ApiClient.toErrorAlert(t)
    }
}
