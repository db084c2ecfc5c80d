/*
 * Loads the signed-in user's referrals for the invite screen. A cached copy from preferences is
 * shown until a network fetch replaces it. Results go into contactAdapter, while loadingState and
 * emptyVisibility drive the spinner and the empty message.
 */
package app.profile

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ApiClient
import app.adapter.ItemAdapter
import app.prefs.PrefsStore
import app.utils.gson
import com.google.gson.reflect.TypeToken
import com.veltenix.gskonboard.model.RefItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteViewModel(application: Application) : AndroidViewModel(application) {
    private val prefs = PrefsStore(14)
    val contactAdapter = ItemAdapter(this, 1)
    val loadingState = MutableLiveData<Boolean>()
    val messageData = MutableLiveData<String>()
    val user = prefs.getUser()


    /**
     * Starts as GONE and only a successful fetch changes it, so the cached list alone never shows
     * the empty message.
     */
    val emptyVisibility = MutableLiveData(View.GONE)

    /**
     * loadReferrals runs until its switch to the IO dispatcher suspends, and then the cached list
     * fills the adapter. The fetched list arrives later and overwrites it; if the fetch fails, the
     * cached list stays.
     */
    init {
        loadReferrals()
        prefs.getString("contact_no")?.takeIf { it.isNotEmpty() }?.apply {
            contactAdapter.items = gson.fromJson(this, object :
                TypeToken<ArrayList<RefItem>>() {}.type)
            contactAdapter.notifyDataSetChanged()
        }
    }

    fun getShareMessage(): String {
        return "Have you tried Example Business Centre-India’s Biggest & Profitable business opportunity? Sign up with my referral coupon code " +
                "${user?.your_refer_code} and earn up to ₹1000 per friend as referral rewards. Please note- You will receive the referral reward when your friend initiates their first successful transaction.\nDownload App here: https://play.google.com/store/apps/details?id=com.example.app"
    }

    fun loadReferrals() {
        val userId = user?.user_id
        loadingState.value = true
        viewModelScope.launch {
            // runCatching also catches the NullPointerException from !! when the response has no
            // body, so that case takes the failure path, which only stops the spinner.
            val userRes = runCatching {
                withContext(Dispatchers.IO) {
                    val api = ApiClient.createDefaultService()
                    api.getReferrals("getrefered", userId).body()!!
                }
            }
            userRes.onFailure {
                loadingState.value = false
            }.onSuccess {
                loadingState.value = false
                // This cache is what init reads the next time the model is created. Example: an
                // empty list clears the adapter and sets emptyVisibility to VISIBLE, while a list
                // of three items sets it to GONE.
                prefs.putString("contact_no", gson.toJson(it))
                contactAdapter.items = it as ArrayList<Any>
                contactAdapter.notifyDataSetChanged()
                emptyVisibility.value = if (it.size > 0) View.GONE else View.VISIBLE
            }
        }
    }

}
