/*
 * Uploads a profile image as multipart on the IO dispatcher and, on status 1, stores the returned
 * profile URL in the saved user before calling the callback. The server message is toasted
 * whatever the status. Errors, including a null part or a null body, end in onFailure and post an
 * ErrorAlert.
 */
package app.profile

import api.ApiClient
import app.utils.gson
import app.utils.showLongToast
import com.veltenix.gskonboard.model.ProfileImage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

class ProfileImageUploader(
    private val imageParams: HashMap<String, okhttp3.RequestBody>,
    private val body: okhttp3.MultipartBody.Part?,
    private val viewModel: ProfileViewModel,
    private val callback: (ProfileImage) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        upload()
    }

    suspend fun upload() = runCatching {
        withContext(Dispatchers.IO) {
            ApiClient.createDefaultService().uploadProfileImage("updateprofileimage", imageParams, body!!).body()!!
        }
    }.onSuccess { image: ProfileImage ->
        viewModel.loading.value = false
        when (image.status) {
            1 -> {
                viewModel.user.profile_url = image.profile_url
                viewModel.prefs.putString("user_data", gson.toJson(viewModel.user))
                // The user is reloaded from prefs after saving, so viewModel.user holds exactly
                // what was written under "user_data".
                viewModel.user = viewModel.prefs.getUser()!!
                callback(image)
            }
        }
        image.message.showLongToast()
    }.onFailure {
        viewModel.loading.value = false
        viewModel.error.postValue(ApiClient.toErrorAlert(it))
    }
}
