/*
 * Holds the main screen's session state. Construction loads cached agent data and offers from
 * LocalStorage, sets the global language from the stored id, and saves the push token. Each fetch
 * method calls the remote service on the IO dispatcher inside viewModelScope, then updates its
 * field, mirrors the result into sessionStore as JSON, and hands it to the callback. A stored
 * empty string stands for "no data". loadConstants reads whatever language currently holds, so it
 * should run after init has set it.
 */
package com.veltenix.gskonboard.view.activity

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.reflect.TypeToken
import com.veltenix.gskonboard.model.AgentData
import com.veltenix.gskonboard.model.ErrorAlert
import com.veltenix.gskonboard.model.LangLabels
import com.veltenix.gskonboard.model.OfferArray
import com.veltenix.gskonboard.model.OfferItem
import com.veltenix.gskonboard.model.OfferResult
import com.veltenix.gskonboard.model.RmDetails
import com.veltenix.gskonboard.model.User
import com.veltenix.gskonboard.view.profile.LocalStorage
import app.prefs.PrefsStore
import app.strings.AppStrings
import app.utils.gson
import app.utils.language
import app.utils.readAssetFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import api.ApiClient

class MainViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val sessionStore = PrefsStore(14)

    /**
     * These hold View visibility constants rather than numbers; both start as GONE, while the
     * progress values below start VISIBLE.
     */
    val primaryCount = MutableLiveData<Int>(View.GONE)
    val secondaryCount = MutableLiveData<Int>(View.GONE)

    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<ErrorAlert?>()
    val primaryProgress = MutableLiveData<Int>(View.VISIBLE)
    val secondaryProgress = MutableLiveData<Int>(View.VISIBLE)

    var agentData: AgentData? = null

    @JvmField
    var user: User? = sessionStore.getUser()

    var offerArray: OfferArray? = null

    init {
        val storage: LocalStorage = LocalStorage()
        this.agentData = storage.getAgentData()
         this.offerArray = storage.getOffers(false)


        // The !! throws if the store returns null for this key. An empty id falls back to "en",
        // and any other id is used as given.
        val strVarLangId = sessionStore.getString("selected_lang_id")!!;

        if (strVarLangId.isEmpty()) {
            language = "en"
        } else {
            language = strVarLangId
        }

        this.user = sessionStore.getUser()

        // The push token is kept for the device-token update.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener {
            // Only a successful task writes, so a failed token request keeps any earlier
            // "device_token".
            if (it.isSuccessful) sessionStore.putString("device_token", it.result)
        }

    }

    companion object {
        fun loadConstants() {
            // The asset path is built from the current language; with "en" it reads
            // "en/const.json".
            val json = readAssetFile("$language/const.json")
            val type = object : TypeToken<LangLabels>() {}.type
            val lngCons: LangLabels = gson.fromJson(json, type)

            AppStrings.lngCons = lngCons
        }
    }

    /**
     * A response with no body yields a null agentData, which is handled exactly like a thrown
     * failure.
     */
    public fun fetchAgent(callback: (AgentData?) -> Unit) {
        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    ApiClient.createDefaultService().getAgentLeads(
                        api_action = "lead_board_data",
                        user_id = user?.user_id,
                        function_call = "get_agent_detail",
                    )
                }
            }.onSuccess { response ->
                agentData = response.body()?.data
                persistAgentData(callback)
            }.onFailure {
                // Unlike fetchOffers, a failed request also clears the stored copy under
                // "agent_detail".
                agentData = null
                persistAgentData(callback)
            }
        }
    }

    /**
     * On failure, neither offerArray nor the callback is touched, so callers get no answer for a
     * failed request.
     */
    public fun fetchOffers(callback: (OfferArray?) -> Unit) {
        viewModelScope.launch {
            // A failed request leaves the stored offers untouched.
            runCatching {
                withContext(Dispatchers.IO) {
                    ApiClient.createDefaultService().getOffers(
                        api_action = "lead_board_data",
                        user_id = user?.user_id,
                        function_call = "get_offer_new3",
                    )
                }
            }.onSuccess { response ->
                val arr = response.body().toOfferArray()

                offerArray = arr
                   if (arr.isNotEmpty()) {
                       val json = gson.toJson(offerArray)
                       sessionStore.putString("get_offer2", json)
                   } else {
                       sessionStore.putString("get_offer2", "")
                   }
                  callback(arr)
            }
        }
    }

    /**
     * The callback is always invoked exactly once, with agentData as persisted: "" when null, its
     * Gson JSON otherwise.
     */
    private fun persistAgentData(callback: (AgentData?) -> Unit) {
        val data = agentData ?: run {
            sessionStore.putString("agent_detail", "")
            callback(agentData)
            return
        }

        val json = gson.toJson(data)
        sessionStore.putString("agent_detail", json)
        callback(agentData)
    }


    /**
     * The callback receives null both for a failed request and for a response without data, and
     * "rm_details" is then cleared to "".
     */
    public fun fetchRmDetails(callback: (RmDetails?) -> Unit) {
        // The id is read once, before launch, so a later change to user does not alter this
        // request; fetchAgent reads user only when its request runs.
        val userId = user?.user_id

        viewModelScope.launch {
            runCatching {
                withContext(Dispatchers.IO) {
                    ApiClient.createDefaultService().getRelationshipManager(
                        api_action = "get_RM_Details",
                        user_id = userId,
                    )
                }
            }.onSuccess { response ->
                persistRmDetails(callback, response.body()?.data)
            }.onFailure {
                persistRmDetails(callback, null)
            }
        }
    }

    /**
     * This mirrors persistAgentData, but takes the value as a parameter instead of keeping it in a
     * field.
     */
    private fun persistRmDetails(callback: (RmDetails?) -> Unit, rmDetails: RmDetails?) {
        val data = rmDetails ?: run {
            sessionStore.putString("rm_details", "")
            callback(rmDetails)
            return
        }


        val json = gson.toJson(data)
        sessionStore.putString("rm_details", json)
        callback(rmDetails)
    }

}

/** The server's offer rows as priced items; a row without an offer price has no discount. */
private fun OfferResult?.toOfferArray() = OfferArray().also { array ->
    this?.data?.forEach {
        // Regular must parse as a number, while a missing or unparsable offer falls back to
        // regular, which gives a zero discount.
        val regular = it.regular.toDouble()
        val offer = it.offer?.toDoubleOrNull() ?: regular
        val discount = regular - offer
        // The percentage is discount over regular, times 100. For example, regular 200 and offer
        // 150 give discount 50 and 25.0 percent. A regular of 0 or less gives 0.0 instead of
        // dividing. The offer price is passed twice, as the fifth and last arguments.
        array.add(OfferItem(it.plan, it.color, regular, offer, discount, if (regular > 0) discount * 100 / regular else 0.0, offer))
    }
}
