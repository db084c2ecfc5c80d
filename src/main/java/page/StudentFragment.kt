/*
 * Shows the student trainings list. It first builds the list from JSON cached in prefsStore under
 * "student_video", then refreshes it with fetchCrmTrainings in the view model's scope. Tapping an
 * item sets selectItem, and the observer of selectItem opens PlayerFragment with the item's title
 * and video. The loading LiveData drives the refresh spinner. The message LiveData sets the header
 * text, falling back to "Student Trainings" when it is empty.
 */
package page

import android.os.Bundle
import android.text.TextUtils.isEmpty
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.google.gson.reflect.TypeToken
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.StudentResponse
import com.veltenix.gskonboard.view.activity.MainActivity

import app.ui.binding.StudentTrainingBinding
import app.page.StudentViewModel
import app.utils.gson
import app.navigation.AlertHelper
import app.page.fetchCrmTrainings
import com.veltenix.gskonboard.model.StudentItem

import kotlinx.android.synthetic.main.student_training.*
import kotlinx.coroutines.launch

class StudentFragment : Fragment() {

    /**
     * Assigned in onCreateView before any other callback uses it.
     */
    lateinit var viewModel: StudentViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: StudentTrainingBinding =
            DataBindingUtil.inflate(inflater, R.layout.student_training, container, false)
        viewModel = ViewModelProvider(this).get(StudentViewModel::class.java)
        binding.setListModel(viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        try {
            AlertHelper.currentFragment = this
            // The cast throws if the activity is null or not a MainActivity; the catch below lets
            // the rest of the screen still build.
            val mainActivity = activity as MainActivity
            mainActivity.updateScreenView("Student Trainings", true, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // show the locally stored trainings first
        val localViewModel = viewModel
        // A null or empty string leaves the list empty, so buildStudentList still runs with no
        // items.
        val json = localViewModel.prefsStore.getString("student_video")
        var list = ArrayList<StudentResponse>()
        if (!json.isNullOrEmpty()) {
            // The anonymous TypeToken keeps the generic element type, so Gson builds
            // StudentResponse objects rather than maps.
            list = gson.fromJson(json, object : TypeToken<ArrayList<StudentResponse>>() {}.type)
        }
        // The cached list appears before the network request starts.
        localViewModel.buildStudentList(list)
        viewModel.loading.observe(viewLifecycleOwner, {
            swipeRefreshLayout.isRefreshing = it == true
        })
        val fetchViewModel = viewModel
        // Setting loading first shows the spinner through the observer above while the fetch runs.
        fetchViewModel.loading.value = true
        // viewModelScope outlives the view, so the fetch continues across configuration changes
        // and stops only when the view model is cleared.
        fetchViewModel.viewModelScope.launch {
            fetchViewModel.fetchCrmTrainings()
        }
        swipeRefreshLayout.setOnRefreshListener {
            // Pull-to-refresh fetches the trainings again.
            viewModel.viewModelScope.launch { viewModel.fetchCrmTrainings() }
        }
        //moving to crm video play fragment
        viewModel.selectItem.observe(viewLifecycleOwner, {
            // These keys match what PlayerFragment reads. A null "url" there throws.
            val bundle = bundleOf(
                "title" to it.title,
                "url" to it.video,
            )
            // Opens the player on top of this screen with the selected item's title and video.
            AlertHelper.addFragmentWithArgs(requireActivity(), PlayerFragment(), bundle)
        })

        //updating header
        viewModel.message.observe(viewLifecycleOwner, { response ->
            if (!isEmpty(response)) {
                // TextUtils.isEmpty is true for both null and "", so either case uses the default
                // title.
                header.setPointText(response)
            } else {
                header.setPointText("Student Trainings")
            }
        })
        // The cast throws ClassCastException if the adapter reports an item that is not a
        // StudentItem.
        viewModel.adapter.onItemClick = {
            viewModel.selectItem.value = it as StudentItem
        }
        // Sets the default header before any message arrives.
        header.setPointText("Student Trainings")

    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Only becoming visible re-registers the fragment and restores its toolbar; hiding does
        // nothing beyond the super call.
        if (!hidden) {
            try {
                AlertHelper.currentFragment = this
                val mainActivity = activity as MainActivity
                mainActivity.updateScreenView("Student Trainings", true, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onHiddenChanged(hidden)
    }

    /**
     * Returns null when the fragment has no view.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val INITIAL_STATE = 0
    }
}
