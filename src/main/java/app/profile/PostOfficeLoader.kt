/*
 * Looks up a pincode on the IO dispatcher and hands the first post office found to the callback;
 * invoke delegates to load, so the object can be launched as a coroutine block. Both outcomes
 * clear viewModel.loading. Thrown errors post an ErrorAlert to viewModel.error, while problems the
 * server reports only show a toast.
 */
package app.profile

import api.ApiClient
import app.utils.showLongToast
import com.veltenix.gskonboard.model.CityState
import com.veltenix.gskonboard.model.PostOffice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class PostOfficeLoader(
    private val pincode: String,
    private val viewModel: ProfileViewModel,
    private val callback: (PostOffice) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /** The form Java callers launch as a coroutine block; completion is always null. */
    constructor(pincode: String, viewModel: ProfileViewModel, callback: (PostOffice) -> Unit, completion: Continuation<*>?) : this(pincode, viewModel, callback)

    override suspend fun invoke(scope: CoroutineScope) {
        load()
    }

    suspend fun load() = runCatching {
        withContext(Dispatchers.IO) {
            // A null body throws here, inside runCatching, so it is reported through onFailure
            // like a network error.
            ApiClient.createService("http://www.postalpincode.in").getCityState(pincode).body()!!
        }
    }.onSuccess { state: CityState ->
        viewModel.loading.postValue(false)
        when (state.Status) {
            "Success" -> if (state.PostOffice.isNotEmpty())
                callback(state.PostOffice[0])
            else
                "Invalid Pincode".showLongToast()

            else -> state.Message.showLongToast()
        }
    }.onFailure {
        viewModel.loading.postValue(false)
        viewModel.error.postValue(ApiClient.toErrorAlert(it))
    }
}
