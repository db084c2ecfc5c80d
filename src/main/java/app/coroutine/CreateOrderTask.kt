/*
 * Runs the create-order request as a coroutine body. The fetch runs on the IO dispatcher, then
 * loading is cleared, and either the caller's callback or an error alert follows.
 */
package app.coroutine

import api.ApiClient
import com.veltenix.gskonboard.model.OrderCreated
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Creates an order on the IO dispatcher and hands the created order to [callback];
 * failures are published as an error alert on the view model.
 */
class CreateOrderTask(
    private val params: HashMap<String, Any>,
    private val viewModel: OnboardingViewModel,
    private val callback: (OrderCreated) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** The form Java launches as a coroutine block; completion is always null. */
    constructor(params: HashMap<String, Any>, viewModel: OnboardingViewModel, callback: (OrderCreated) -> Unit, completion: Continuation<*>?) : this(params, viewModel, callback)

    /**
     * The scope is not used; the work runs in whatever scope launched this block.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        runCatching {
            // withContext switches back to the caller's dispatcher when the fetch ends, so the
            // state updates and the callback below run where the task was launched, not on IO.
            withContext(Dispatchers.IO) {
                CreateOrderFetch(params).invoke()
            }
        }.onSuccess { response ->
            viewModel.loadingState.value = false
            // Any exception from the fetch, including a missing body, goes to onFailure instead;
            // loading is cleared on both paths before the callback or alert.
            callback(response)
        }.onFailure { throwable ->
            viewModel.loadingState.value = false
            viewModel.errorAlert.value = ApiClient.toErrorAlert(throwable)
        }
    }
}
