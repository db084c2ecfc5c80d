/*
 * Shows one step of a paged flow and lets the user go back, go forward or download the business
 * proposal. onCreateView inflates the data-bound layout and gets a DownloadViewModel.
 * onViewCreated then registers this fragment with AlertHelper, tells MainActivity which screen is
 * showing, turns non-empty ViewModel messages into warning alerts and wires the three buttons.
 * viewModel is a lateinit assigned only in onCreateView, so it must not be read earlier.
 * updateLabels fills the texts from AppStrings and runs again after a configuration change.
 */
package app.page

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.click.ClickHandler
import app.click.TaggedClickListener
import app.navigation.AlertHelper
import app.utils.saveLastPage
import app.strings.AppStrings
import app.ui.binding.BusiProposalBinding
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BusiProposalFragment : Fragment() {

    lateinit var viewModel: DownloadViewModel
    @JvmField val proposalUrl = "https://www.portal.example/wp-content/uploads/2019/10/Business-Proposal-1.pdf"
    @JvmField val proposalFileName = "Business-Proposal.pdf"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<BusiProposalBinding>(
            inflater, R.layout.busi_proposal, container,
            false
        )
        // The ViewModel is scoped to this fragment.
        viewModel = ViewModelProvider(this).get(DownloadViewModel::class.java)
        // Lets LiveData expressions in the binding refresh while this fragment's lifecycle is
        // active.
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    /**
     * Fires when a show/hide transaction reveals this fragment again, so it re-registers itself
     * just as onViewCreated does.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden){
            // The cast throws ClassCastException under any other host activity; it is caught and
            // printed so the screen stays usable.
            try{
                AlertHelper.currentFragment=this
                (activity as MainActivity).updateScreenView("BussProposal",false,true)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        try{
            AlertHelper.currentFragment=this
            (activity as MainActivity).updateScreenView("BussProposal",false,true)
        }catch (e:Exception){
            e.printStackTrace()
        }

        viewModel.isLoading.observe(viewLifecycleOwner, Observer { it ->


        })

        viewModel.message.observe(viewLifecycleOwner, Observer {
            // An empty message raises no alert, so the ViewModel can clear its message silently.
            if (it.toString().isNotEmpty()) {
                AlertHelper.appInstance.displayAlert(it, AppStrings.labels().warning, 0)
            }
        })

        requireView().findViewById<LinearLayout>(R.id.backPress).setOnClickListener{
            // The back tap is handled by ClickHandler with code 11 and this fragment.
            ClickHandler(11, this).onClick(it)
        }
        requireView().findViewById<LinearLayout>(R.id.nextPress).setOnClickListener{
            // If the fragment is already detached, activity is null and the tap does nothing.
            activity?.let { ac->

                // Saves step 7 before the role screen replaces this one.
                saveLastPage(7, "busi_proposal")
                AlertHelper.replaceFragment(ac, RoleFragment())
            }
        }

        requireView().findViewById<LinearLayout>(R.id.downloadBtn).setOnClickListener{
           // The download tap goes through TaggedClickListener with code 13 rather than a download
           // method here.
           TaggedClickListener(13, this).onClick(it)
        }

        updateLabels()
    }

    /**
     * requireView throws IllegalStateException when no view exists, so call this only between
     * onViewCreated and onDestroyView.
     */
    fun updateLabels() {
        requireView().findViewById<TextView>(R.id.next).setText(AppStrings.labels().next)
        requireView().findViewById<TextView>(R.id.previous).setText(AppStrings.labels().previous)
        requireView().findViewById<TextView>(R.id.download).setText(AppStrings.labels().download)
        requireView().findViewById<PointTextView>(R.id.header).setPointText(AppStrings.labels().busi_proposal)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Refresh the labels on the main thread once the new configuration has settled
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The launch runs in the view lifecycle's scope, so a view destroyed during this 500
            // ms wait cancels the refresh.
            delay(500)
            withContext(Dispatchers.Main) {
                updateLabels()
            }
        }
    }

    /**
     * Returns the view with that id, or null when the fragment has no view.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    companion object {
        const val INITIAL_INDEX = 0
    }
}
