package app.profile

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.adapter.LangAdapter
import app.adapter.MenuAdapter
import app.utils.PrefsStore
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

    val prefs = PrefsStore()
    val loading = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<String>()
    /**
     * prefs.getUser() must be non-null when this is built, or construction throws.
     */
    var user: User = prefs.getUser()!!
    val menuAdapter: MenuAdapter
    val subMenuAdapter: MenuAdapter
    val visibility = MutableLiveData<Int>()
    val searchText = MutableLiveData<String>()
    val count = MutableLiveData(0)
    val menuHandler: LangAdapter
    var title: String
    val error = MutableLiveData<ErrorAlert>()
    var menuItems = ArrayList<MenuItem>()

    init {
        // The adapters receive this while init is still running, before title is assigned.
        menuAdapter = MenuAdapter(this, 1)
        subMenuAdapter = MenuAdapter(this, 2)
        menuHandler = LangAdapter(this, 2)
        title = language
        user = prefs.getUser()!!
    }

    fun resetMenuToBack() {
        // The selection is cleared before the index resets, because clearSelection takes the
        // current position.
        menuAdapter.clearSelection(menuAdapter.selectedPosition)
        menuAdapter.selectedPosition = -1
        // This scope is not the view model's own, so the reset still runs if it is cleared within
        // 500 ms.
        CoroutineScope(Dispatchers.IO).launch {
            delay(TimeUnit.MILLISECONDS.toMillis(500))
            // LiveData.value must be set on the main thread.
            withContext(Dispatchers.Main) {
                visibility.value = View.GONE
                searchText.value = ""
                count.value = 0
            }
        }
    }
}
