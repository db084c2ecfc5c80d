package app.login

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.s_2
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
import storage.PrefsStore

class LoginModel(application: Application) : AndroidViewModel(application) {

    private val prefs = PrefsStore()
    val loading = s_2<Boolean>()
    val message = s_2<String>()
    val errorAlert = s_2<ErrorAlert>()
    var deviceToken: String? = null
    /**
     * Read once at construction; saveUser keeps this field in step with the stored copy.
     */
    var user: User = prefs.loadUser()

    fun emailVerify(map: HashMap<String, String>, callback: (ApiResponse) -> Unit) {
        // Called before launch, so it runs on the calling thread before the request is sent.
        loading.j(true)
        viewModelScope.launch {
            runCatching {
                // The request runs on IO; the result branches run back in viewModelScope's
                // context.
                withContext(Dispatchers.IO) { ApiClient.client.verifyEmail(map).body()!! }
            }.onSuccess {
                loading.j(false)
                callback.invoke(it)
            }.onFailure {
                loading.j(false)
                errorAlert.k(ApiClient.toErrorAlert(it))
            }
        }
    }

    fun readLoginJson(): JSONObject {
        // The asset path depends on language; JSONObject throws if the file is not a JSON object.
        return JSONObject(readAssetFile("$language/login.json"))
    }

    fun loginUser(
        mobile: String, countryCode: String, otp: String, referCode: String,
        callback: (ApiResponse) -> Unit
    ){
        loading.j(true)
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    ApiClient.client.loginWithOtp(mobile, countryCode, otp, referCode).body()!!
                }
            }.onSuccess {
                loading.j(false)
                callback.invoke(it)
            }.onFailure {
                loading.j(false)
                errorAlert.k(ApiClient.toErrorAlert(it))
            }
        }
    }

    fun saveUser(user: User) {
        val json = gson.toJson(user)
        // Stored as JSON under "user_data", then mirrored into user.
        prefs.save("user_data", json)
        this.user = user
    }

    fun setMessage(message: String) {
        this.message.j(message)
    }
}
