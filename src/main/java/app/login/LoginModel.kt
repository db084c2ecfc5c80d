/*
 * Holds login screen state as LiveData and runs the login server calls in viewModelScope. Each
 * call sets loading to true and fetches on the IO dispatcher. It then clears loading and either
 * passes the response to the callback or posts an ErrorAlert, with a null body counting as a
 * failure. The user is read from PrefsStore at creation and written back by saveUser.
 */
package app.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.utils.gson
import app.utils.language
import app.utils.readAssetFile
import com.veltenix.gskonboard.model.ApiResponse
import com.veltenix.gskonboard.model.ErrorAlert
import com.veltenix.gskonboard.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import app.prefs.PrefsStore

class LoginModel(application: Application) : AndroidViewModel(application) {

    private val prefs = PrefsStore()
    @JvmField val loading = MutableLiveData<Boolean>()
    val message = MutableLiveData<String>()
    val errorAlert = MutableLiveData<ErrorAlert>()
    var deviceToken: String? = null
    /**
     * Read once from PrefsStore when the model is built; saveUser keeps it in step with the stored
     * JSON.
     */
    var user: User? = prefs.loadUser()

    fun emailVerify(map: HashMap<String, String>, callback: (ApiResponse) -> Unit) {
        loading.value = true
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) { ApiClient.createDefaultService().verifyEmail(map).body()!! }
            }.onSuccess {
                // This runs back on viewModelScope's main dispatcher, so value can be set directly
                // here.
                loading.value = false
                callback.invoke(it)
            }.onFailure {
                loading.value = false
                errorAlert.postValue(ApiClient.toErrorAlert(it))
            }
        }
    }

    fun readLoginJson(): JSONObject {
        // The asset path follows the current language: a language of en reads en/login.json.
        return JSONObject(readAssetFile("$language/login.json"))
    }

    fun loginUser(
        mobile: String, action: String, otp: String?, userId: String?,
        callback: (ApiResponse) -> Unit
    ){
        loading.value = true
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    ApiClient.createDefaultService().loginWithOtp(mobile, action, otp, userId).body()!!
                }
            }.onSuccess {
                loading.value = false
                callback.invoke(it)
            }.onFailure {
                loading.value = false
                errorAlert.postValue(ApiClient.toErrorAlert(it))
            }
        }
    }

    /**
     * Sends the same loginWithOtp request as loginUser, passing every argument through unchanged.
     */
    fun verifyOtp(mobile: String, action: String, otp: String?, userId: String?, callback: (ApiResponse) -> Unit) =
        loginUser(mobile, action, otp, userId, callback)

    fun saveUser(user: User) {
        val json = gson.toJson(user)
        prefs.save("user_data", json)
        this.user = user
    }

    fun setMessage(message: String) {
        this.message.value = message
    }
}
