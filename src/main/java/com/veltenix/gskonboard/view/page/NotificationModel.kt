/*
 * Loads push notifications for the stored user. It first fills the adapter from a JSON cache in
 * preferences, then requests a fresh list on an IO thread and replaces the adapter's items with
 * the result. Each result is written back to the cache. Failures reach the screen through
 * errorMessage or errorAlert, and isLoading is set around each request.
 */
package com.veltenix.gskonboard.view.page

import app.adapter.ItemAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient
import com.google.gson.reflect.TypeToken
import com.veltenix.gskonboard.model.ErrorAlert
import com.veltenix.gskonboard.model.NotiItem
import com.veltenix.gskonboard.model.User
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.prefs.PrefsStore
import app.utils.gson

class NotificationModel : ViewModel() {

    val prefs = PrefsStore(14)
    val isLoading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    /**
     * Read once at construction, so fetchNotification always uses this snapshot.
     */
    var user: User? = prefs.getUser()

    val adapter = ItemAdapter(this, 5)

    val errorAlert = MutableLiveData<ErrorAlert>()

    init {
        // Show cached notifications before requesting fresh ones
        val res = prefs.getString("notification")
        if (!res.isNullOrEmpty()) {
            val data: ArrayList<NotiItem> = gson.fromJson(res, object : TypeToken<ArrayList<NotiItem>>() {}.type)
            adapter.setItems(data as ArrayList<Any>)
        }
        fetchNotification()
    }

    fun fetchNotification() {
        isLoading.value = true
        // Requires a stored user; the !! throws when prefs held none.
        val userId = user!!.user_id

        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    ApiClient.createDefaultService().getNotifications("fetchpushnotification", userId).body()
                }
            }.onSuccess { response ->
                isLoading.value = false
                // A null body or any status other than 1 counts as failure and yields an empty
                // list; a reply without a message posts "", which shows no toast.
                val data = if (response == null || response.status != 1) {
                    errorMessage.postValue(response?.message ?: "")
                    arrayListOf<NotiItem>()
                } else {
                    response.data
                }
                // A failed reply also caches an empty list, so the next launch starts with nothing
                // shown.
                prefs.putString("notification", gson.toJson(data))
                // The whole list is replaced, so every row is redrawn.
                adapter.items = data as ArrayList<Any>
                adapter.notifyDataSetChanged()
            }.onFailure { e ->
                isLoading.value = false
                // Covers thrown network or parsing errors, as opposed to a bad status.
                errorAlert.postValue(ApiClient.toErrorAlert(e))
            }
        }
    }
}
