/*
 * Runs as a WorkManager coroutine job that sends one user update to the API. setApiType stores the
 * job's input Data in the data field, then uses its "type" string to choose a page, goal, language
 * or rating call. The helpers read their keys from that field, so it must be set first. For page
 * and goal updates, a reply whose body status is not 1 is passed on as a local broadcast.
 */
package com.veltenix.gskonboard.services

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import api.ApiClient
import app.utils.language

class ApiWorker(
    private val context: Context,
    private val params: WorkerParameters
) : CoroutineWorker(context, params) {

    /**
     * Set only in setApiType; because it is lateinit, reading it before then throws.
     */
    private lateinit var data: Data

    override suspend fun doWork(): Result {
        setApiType(params)
        // Reports success whatever the API calls returned, so WorkManager does not retry this job.
        return Result.success()
    }

    private fun sendAuthBroadcast(message: String) {
        // Listeners for AUTH_RECEIVER get the server text under the "message" extra.
        val intent = Intent("AUTH_RECEIVER")
        intent.putExtra("message", message)
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    private suspend fun saveRating() {
        val userId = data.getString("user_id")
        val rateType = data.getString("rate_type")
        val rating = data.getString("rating")
        val message = data.getString("message")
        // Missing keys reach the call as null, and the reply is not read.
        ApiClient.createDefaultService()
            .submitFeedback("updaterating", userId, rateType, rating, message)
    }

    private suspend fun setApiType(params: WorkerParameters): Boolean {
        data = params.inputData
        val type = data.getString("type")
        // The checks run in order and the first match wins: a type of "update_page_rating" runs
        // only updatePage. A null or unmatched type does nothing.
        when {
            type?.contains("update_page") == true -> {
                updatePage()
            }
            type?.contains("update_goal") == true -> {
                updateGoal()
            }
            type?.contains("update_lang") == true -> {
                updateLang()
            }
            type?.contains("rating") == true -> {
                saveRating()
            }
        }
        return true
    }

    private suspend fun updateGoal() {
        val userId = data.getString("user_id")
        val goalId = data.getString("goal_id")
        val response = ApiClient.createDefaultService()
            .updateGoal("updategoal", userId, goalId)
        if (response != null) {
            if (response.isSuccessful) {
                // Only an HTTP success whose status is not 1 forwards the server's message to
                // AUTH_RECEIVER listeners.
                if (response.body()?.status != 1) {
                    sendAuthBroadcast(response.body()!!.message)
                }
            }
        }
    }

    private suspend fun updateLang() {
        val userId = data.getString("user_id")
        // The language the work was queued with; this process's own language is only a fallback.
        ApiClient.createDefaultService()
            .updateLanguage("updatelanguage", userId, data.getString("lang_code") ?: language)
    }

    private suspend fun updatePage() {
        val userId = data.getString("user_id")
        val pageName = data.getString("page_name")
        val response = ApiClient.createDefaultService()
            .updateStepStatus("updatestatus", userId, pageName)
        if (response != null) {
            if (response.isSuccessful) {
                if (response.body()?.status != 1) {
                    sendAuthBroadcast(response.body()!!.message)
                }
            }
        }
    }

}
