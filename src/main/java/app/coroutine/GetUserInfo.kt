package app.coroutine

import api.ApiClient
import app.utils.gson
import app.utils.showLongToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the profile of the current user on the IO dispatcher. On success the user data is
 * stored as JSON under "user_data" and [callback] receives true; otherwise it receives false
 * and the server message is shown.
 */
class GetUserInfo(
    private val viewModel: OnboardingViewModel,
    private val callback: (Boolean) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        runCatching {
            withContext(Dispatchers.IO) {
                GetUserInfoFetch(viewModel).invoke()
            }
        }.onSuccess { result ->
            viewModel.loadingState.value = false
            // A delivered response can still report failure: only status 1 counts, and the profile
            // is saved before callback(true) runs.
            if(result.status==1){
                viewModel.storage.save("user_data", gson.toJson(result.data))
                callback(true)
            }else{
                callback(false)
                showLongToast(result.message)
            }
        }.onFailure { throwable ->
            viewModel.loadingState.value = false
            // Exceptions, including a null body, surface as an alert, and the callback is never
            // called.
            viewModel.errorAlert.value = ApiClient.toErrorAlert(throwable)
        }
    }
}
