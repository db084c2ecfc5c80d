/*
 * Checks a referral code on the server off the main thread and reports the result through the
 * shared LoginModel. Every outcome clears loading. A status of 1 reaches the callback, any other
 * status is shown as a long toast, and a thrown error becomes an ErrorAlert.
 */
package app.login

import api.ApiClient
import app.utils.showLongToast
import com.veltenix.gskonboard.model.ApiResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal class CheckReferCode(
    private val referCode: String,
    private val loginModel: LoginModel,
    private val callback: (ApiResponse) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch as a coroutine block; completion is always null. */
    constructor(referCode: String, loginModel: LoginModel, callback: (ApiResponse) -> Unit, completion: Continuation<*>?) : this(referCode, loginModel, callback)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        runCatching {
            withContext(Dispatchers.IO) {
                // The !! turns a missing body into an exception, so that case ends up in onFailure
                // instead of onSuccess.
                ApiClient.createDefaultService().checkReferCode("refercode", referCode).body()!!
            }
        }.onSuccess {
            loginModel.loading.value = false
            if (it.status == 1) callback(it)
            else showLongToast(it.message)
        }.onFailure {
            loginModel.loading.value = false
            loginModel.errorAlert.postValue(ApiClient.toErrorAlert(it))
        }
    }
}
