/*
 * Runs payment verification on the IO dispatcher, then clears loadingState on success and on
 * failure. A 2xx response passes its body to callback, any other status sets a generic message,
 * and a thrown error becomes errorAlert.
 */
package app.coroutine

import api.ApiClient
import com.veltenix.gskonboard.model.ApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VerifyOrder(
    private val params: HashMap<String, String>,
    private val viewModel: OnboardingViewModel,
    private val callback: (ApiResponse) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches as a coroutine block; completion is always null. */
    constructor(params: HashMap<String, String>, viewModel: OnboardingViewModel, callback: (ApiResponse) -> Unit, completion: Continuation<*>?) : this(params, viewModel, callback)

    /**
     * Being a suspend function type, an instance can be passed straight to a coroutine builder as
     * its block; the scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        runCatching {
            withContext(Dispatchers.IO) {
                // Non-2xx statuses return normally here and reach onSuccess.
                VerifyOrderFetch(params).invoke()
            }
        }.onSuccess { result ->
            viewModel.loadingState.value = false
            if(result.isSuccessful){
                callback(result.body()!!)
            }else{
                viewModel.messageState.value = "Something went wrong"
            }

        }.onFailure {
            viewModel.loadingState.value = false
            viewModel.errorAlert.value = ApiClient.toErrorAlert(it)
        }
    }
}
