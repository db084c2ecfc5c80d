/*
 * Loads review videos page by page into one YoutubeArray that reviewAdapter shows. getPlayList
 * runs the request on the IO dispatcher. On success it appends the page, caches the first page's
 * JSON, and then updates hasMore or posts a message. Any thrown failure becomes an ErrorAlert in
 * error instead, and onFinished runs on both paths.
 */
package app.page

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiClient.createService
import api.ApiClient.toErrorAlert
import app.adapter.ItemAdapter
import app.prefs.PrefsStore
import app.utils.gson
import com.veltenix.gskonboard.model.ErrorAlert
import com.veltenix.gskonboard.model.YoutubeArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Pages review videos 10 at a time. The offset of each request is the number already loaded.
 */
class ReviewsViewModel : ViewModel() {

    /**
     * Holds the first page's JSON under "review_video".
     */
    val cache = PrefsStore(14)

    val reviewAdapter = ItemAdapter(this, 2)
    @JvmField val isLoading = MutableLiveData<Boolean>()
    val isRefreshing = MutableLiveData<Boolean>()
    /**
     * Starts true and becomes false only after a successful empty page; any non-empty page sets it
     * back to true.
     */
    @JvmField var hasMore: Boolean = true
    val message = MutableLiveData<String>()
    val error = MutableLiveData<ErrorAlert>()
    val reviews = YoutubeArray()

    fun getPlayList(
        refresh: Boolean,
        onFinished: () -> Unit
    ) {
        // On refresh the caller shows its own indicator, so isLoading is left unchanged.
        if (!refresh)
            isLoading.postValue(true)

        viewModelScope.launch {

            runCatching {
                withContext(Dispatchers.IO) {

                    // With 20 videos loaded, this requests offset 20 and limit 10.
                    createService("https://portal.example").getYoutubeVideos(
                        reviews.size,
                        10
                    )
                }
            }.onSuccess {
                // onFinished runs before the response is checked.
                onFinished()
                isLoading.postValue(false)
                if (it.isSuccessful) {
                    val items = it.body()!!

                    // For example, a first page of 10 items sets hasMore, saves those 10 as JSON
                    // and grows reviews to size 10, so the next call asks for offset 10.
                    if (items.size > 0) {
                        hasMore = true
                        // Only the first page is cached
                        if (reviews.size == 0)
                            cache.save("review_video", gson.toJson(items))
                        reviews.addAll(items)
                        // The adapter holds the same list object, so later addAll calls extend it.
                        reviewAdapter.items = reviews as ArrayList<Any>
                        reviewAdapter.notifyDataSetChanged()
                    } else {
                        // An empty page stops paging. The message depends on whether anything was
                        // loaded before.
                        if (reviews.size > 0 && items.size == 0) {

                            // For example, with 20 reviews already loaded an empty page lands here
                            // and posts "No more reviews"; with none loaded it takes the else
                            // branch.
                            hasMore = false
                            message.postValue("No more reviews")
                        } else {

                            hasMore = false
                            message.postValue(" reviews not exist")
                        }
                    }
                } else {
                    // An unsuccessful HTTP status leaves reviews and hasMore unchanged and only
                    // posts this message.
                    message.postValue(
                        "Something went wrong Please try again")
                }

            }.onFailure { ex ->
                onFinished()
                isLoading.postValue(false)
                // viewModelScope runs on the main thread, so setting value directly is allowed
                // here.
                error.value = toErrorAlert(ex)
            }
        }
    }

    fun loadReviews(refresh: Boolean, onFinished: () -> Unit) = getPlayList(refresh, onFinished)
}
