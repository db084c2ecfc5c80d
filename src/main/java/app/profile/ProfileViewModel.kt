/*
 * Holds the profile screen's state: the preference store, the cached user, and LiveData for
 * loading, errors, search text, count and visibility. It also holds two MenuAdapters built with
 * this model and levels 1 and 2. resetMenuToBack clears the menu selection at once, then after 500
 * ms hides the panel and resets the search text and count on the main thread.
 */
package app.profile

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.adapter.LangAdapter
import app.adapter.MenuAdapter
import app.prefs.PrefsStore
import app.utils.language
import com.veltenix.gskonboard.model.ErrorAlert
import com.veltenix.gskonboard.model.MenuItem
import com.veltenix.gskonboard.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class ProfileViewModel : ViewModel() {

    @JvmField val prefs = PrefsStore()
    /**
     * A second name for the same PrefsStore instance, not a separate store.
     */
    @JvmField val preferences = prefs
    @JvmField val loading = MutableLiveData<Boolean>()
    @JvmField val toastMessage = MutableLiveData<String>()
    @JvmField val profileUpdate = MutableLiveData<Boolean>()
    @JvmField
    var user: User = prefs.getUser()!!
    @JvmField val menuAdapter: MenuAdapter
    @JvmField val subMenuAdapter: MenuAdapter
    @JvmField val visibility = MutableLiveData<Int>()
    @JvmField val searchText = MutableLiveData<String>()
    @JvmField val count = MutableLiveData(0)
    @JvmField val menuHandler: LangAdapter
    @JvmField
    var title: String
    @JvmField val error = MutableLiveData<ErrorAlert>()
    @JvmField var menuItems = ArrayList<MenuItem>()

    // the binding reads these through getters, the listeners as fields
    fun getMenuAdapter() = menuAdapter
    fun getSubMenuAdapter() = subMenuAdapter
    fun getSearchText() = searchText
    fun getCount() = count

    init {
        menuAdapter = MenuAdapter(this, 1)
        subMenuAdapter = MenuAdapter(this, 2)
        menuHandler = LangAdapter(this, 2)
        title = language
        // A user must already be stored when the model is created, because !! throws if getUser
        // returns null.
        user = prefs.getUser()!!
    }

    fun resetMenu() = resetMenuToBack()

    fun resetMenuToBack() {
        // The selected row is redrawn before the index resets, because notifyItemChanged takes the
        // current position.
        menuAdapter.notifyItemChanged(menuAdapter.selectedPosition)
        menuAdapter.selectedPosition = -1
        // The delay runs in a new scope that is not tied to viewModelScope, so it still fires if
        // the model is cleared within the 500 ms.
        CoroutineScope(Dispatchers.IO).launch {
            delay(TimeUnit.MILLISECONDS.toMillis(500))
            withContext(Dispatchers.Main) {
                visibility.value = View.GONE
                searchText.value = ""
                count.value = 0
            }
        }
    }
}
