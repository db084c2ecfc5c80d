/*
 * Shows the notification list. onCreateView inflates a data-bound layout and binds it to a
 * NotificationModel scoped to this fragment, then onViewCreated wires the back button,
 * pull-to-refresh, the LiveData observers and the item click handler. viewModel is a lateinit
 * assigned in onCreateView, so that method must run before onViewCreated. Both onViewCreated and
 * onHiddenChanged record this fragment in AlertHelper.currentFragment and ask MainActivity to
 * retitle the screen, so this holds whether the fragment is new or re-shown.
 */
package app.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.ui.binding.NotificationBase
import app.dispatch.CallbackDispatcher
import app.click.ClickHandler
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import com.veltenix.gskonboard.view.page.NotificationModel
import app.strings.AppStrings
import app.observer.ObserverAdapter
import app.coroutine.ResultObserver
import app.navigation.AlertHelper
import app.login2.SwitchingObserver

class NotificationFragment : Fragment() {

    private lateinit var viewModel: NotificationModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewModel = ViewModelProvider(this)[NotificationModel::class.java]
        val listBinding: NotificationBase = DataBindingUtil.inflate(
            inflater,
            R.layout.notification,
            container,
            false
        )

        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // push updates to the views.
        listBinding.lifecycleOwner = this
        listBinding.notificationModel = viewModel
        listBinding.executePendingBindings()
        return listBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // This callback fires only on hide and show transactions, not on first display, which is
        // why onViewCreated repeats the same registration.
        if (!hidden) {
            // A null activity or a host that is not MainActivity makes the cast throw; the
            // exception is printed and the screen keeps working.
            try {
                AlertHelper.currentFragment = this
                (activity as MainActivity).updateScreenView("Notification", false, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("Notification", false, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener(ClickHandler(18,this) )

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener(ObserverAdapter(19,this))
        // Observers use viewLifecycleOwner, so they are removed in onDestroyView and do not pile
        // up if the view is recreated while the model lives on.
        viewModel.isLoading.observe(viewLifecycleOwner,ResultObserver(9,this))
        viewModel.errorMessage.observe(viewLifecycleOwner,SwitchingObserver(5))
        viewModel.errorAlert.observe(viewLifecycleOwner,CallbackDispatcher(8,this))
        val adapter = viewModel.adapter
        // A tap opens the screen of the notification's type (offers, GST expert or a web page).
        adapter.onItemClick = {
            NotificationClickLambda(this).invoke(it)
        }
        requireView().findViewById<PointTextView>(R.id.header).setPointText(AppStrings.texts().notification)
    }

    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_INT = 0
        const val defaultPosition = DEFAULT_INT
    }
}
