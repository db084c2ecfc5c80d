package app.coroutine

import api.ApiClient
import com.veltenix.gskonboard.view.activity.MainViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MainViewModel.updateDeviceToken(token: String) {
    // The result is ignored and failures are swallowed.
    runCatching {
        withContext(Dispatchers.IO) {
            // The token is sent as deviceToken, with action marking it as a device-token update.
            ApiClient.createDefaultService().getUserDetails(
                userId = user?.user_id,
                deviceToken = token,
                action = "update_device_token"
            ).body()!!
        }
    }
}
