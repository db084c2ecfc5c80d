/*
 * Shows a pull-to-refresh list of CRM trainings backed by CrmTrainingViewModel. onCreateView binds
 * the layout to the view model. onViewCreated attaches observers for the loading flag and error
 * alerts, the refresh listener and the item click, then calls loadCourses. loadCourses fetches on
 * the IO dispatcher, hands the result to the view model's ItemAdapter, and clears the loading flag
 * whether the fetch succeeded or not.
 */
package app.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import api.ApiClient
import app.dispatch.CallbackDispatcher
import app.navigation.AlertHelper
import app.ui.binding.RefreshListBaseBinding
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The CRM trainings from getCourseData; a row's buttons open its video or registration page. */
class CrmTrainingFragment : Fragment() {

    lateinit var viewModel: CrmTrainingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: RefreshListBaseBinding = DataBindingUtil.inflate(inflater, R.layout.crm_training, container, false)
        // Scoped to this fragment, so a recreated view gets the same view model and the items
        // already loaded into it.
        viewModel = ViewModelProvider(this)[CrmTrainingViewModel::class.java]
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    /** Shown again when the player over it closes. */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) trackScreen()
    }

    fun trackScreen() {
        try {
            // Set before the cast below, so AlertHelper points here even if the host isn't a
            // MainActivity and the cast fails.
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("CrmTraining", true, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        trackScreen()
        (findCachedView(R.id.header) as PointTextView).setPointText("CRM Trainings")
        // Both observers follow the view lifecycle, so they stop when the view is destroyed and a
        // new view registers fresh ones.
        viewModel.loadingData.observe(viewLifecycleOwner, CrmTrainingObserver(this, 0))
        viewModel.alertData.observe(viewLifecycleOwner, CrmTrainingObserver(this, 1))
        (findCachedView(R.id.swipeRefreshLayout) as SwipeRefreshLayout).setOnRefreshListener(CallbackDispatcher(13, this))
        // A new CrmTrainingClickLambda is built for each click, and the clicked value must be a
        // Bundle.
        viewModel.callback.onItemClick = { CrmTrainingClickLambda(this).invoke(it) }
        loadCourses()
    }

    fun loadCourses() {
        viewModel.loadingData.value = true
        viewModel.viewModelScope.launch {
            try {
                // A null body makes !! throw, which the catch handles like any network error.
                val result = withContext(Dispatchers.IO) { ApiClient.createDefaultService().getCourseData().body()!! }
                // The whole item list is replaced with the response's course_full_data; nothing is
                // merged with earlier items.
                viewModel.callback.items = result.course_full_data as ArrayList<Any>
                viewModel.callback.notifyDataSetChanged()
            } catch (e: Throwable) {
                viewModel.alertData.value = ApiClient.toErrorAlert(e)
            }
            viewModel.loadingData.value = false
        }
    }

    /**
     * Looks the id up on every call and returns null when the fragment has no view.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
