/*
 * Runs a profile update as a suspending block. The form map goes through the default service on
 * the IO dispatcher. The result comes back on the launching dispatcher, where loading is cleared
 * and either the response or the error is delivered.
 */
package app.profile

import api.ApiClient
import com.veltenix.gskonboard.model.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Sends the profile form through updateDetails and hands the answer to callback; a failure goes to
 * the view model's error instead. Loading is cleared on both paths.
 */
class RegistrationTask(
    private val params: HashMap<String, String>,
    private val viewModel: ProfileViewModel,
    private val callback: (ApiResponse) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch as a coroutine block; completion is always null. */
    constructor(params: HashMap<String, String>, viewModel: ProfileViewModel, callback: (ApiResponse) -> Unit, completion: Continuation<*>?) : this(params, viewModel, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        // A thrown exception and a response with no body, which fails at body()!! inside this
        // block, both take the failure path.
        runCatching {
            withContext(Dispatchers.IO) {
                // The code names no requesttype for the form; "updatedetails" follows its siblings
                // (updategoal, updatestatus, updatelanguage).
                ApiClient.createDefaultService().updateDetails("updatedetails", params).body()!!
            }
        }.onSuccess {
            // setValue requires the main thread, so the launching scope must run there; error uses
            // postValue, which has no such need.
            viewModel.loading.value = false
            callback(it)
        }.onFailure {
            viewModel.loading.value = false
            viewModel.error.postValue(ApiClient.toErrorAlert(it))
        }
    }
}
