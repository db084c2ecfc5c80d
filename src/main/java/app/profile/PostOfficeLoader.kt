package app.profile

import api.ApiClient
import app.utils.showLongToast
import com.veltenix.gskonboard.model.CityState
import com.veltenix.gskonboard.model.PostOffice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PostOfficeLoader(
    private val pincode: String,
    private val viewModel: ProfileViewModel,
    private val callback: (PostOffice) -> Unit
) {
    suspend fun load() = runCatching {
        withContext(Dispatchers.IO) {
            // A null body throws here and is reported through onFailure.
            ApiClient.createService("http://www.postalpincode.in").getCityState(pincode).b!!
        }
    }.onSuccess { state: CityState ->
        viewModel.loading.postValue(false)
        // Only the first post office is passed on. A success with none is shown as an invalid
        // pincode.
        when (state.status) {
            "Success" -> if (state.postOffice.isNotEmpty())
                callback(state.postOffice[0])
            else
                "Invalid Pincode".showLongToast()

            else -> state.message.showLongToast()
        }
    }.onFailure {
        // Loading is cleared on both paths.
        viewModel.loading.postValue(false)
        viewModel.error.postValue(ApiClient.toErrorAlert(it))
    }
}
