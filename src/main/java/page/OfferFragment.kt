/*
 * Shows the offers screen, bound to OffersViewModel. On entry it either jumps straight to the
 * awards page or asks the activity's model for the offer list, which goes to OfferListLambda. The
 * LiveData flows are wired to the views: loadingData drives the refresh spinner and alertData
 * feeds OfferObserver. updateHeader copies planArray into the list callback and sets the header
 * and button labels. onCreateView must set viewModel before onViewCreated, and onViewCreated sets
 * viewType and mainActivity, which updateToolbar reads.
 */
package page

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.view.activity.MainActivity

import app.strings.labels
import app.ui.binding.OffersBinding
import app.click.ClickHandler
import app.page.AwardsFragment
import app.page.OffersViewModel
import app.page.OfferItemClickLambda
import app.page.OfferListLambda
import app.page.OfferObserver
import app.utils.enableAnimation
import app.utils.saveLastPage
import app.navigation.AlertHelper

import kotlinx.android.synthetic.main.offers.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext


class OfferFragment : Fragment() {

    /**
     * Assigned in onCreateView, and every later callback reads it, so nothing may use it before
     * the view is created.
     */
    lateinit var viewModel: OffersViewModel
    /**
     * Taken from the "type" argument; "profile" hides the bottom bar and changes the toolbar
     * flags.
     */
    lateinit var viewType: String
    lateinit var mainActivity: MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, b: Bundle?): View {
        val binding: OffersBinding =
            DataBindingUtil.inflate(inflater, R.layout.offers, container, false)
        // ViewModelProvider(this) scopes the model to this fragment, so the same instance survives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(OffersViewModel::class.java)
        binding.setItemModel(viewModel)
        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        mainActivity = requireActivity() as MainActivity
        // The `!!` throws if the fragment was added without a "type" string argument.
        viewType = requireArguments().getString("type")!!

        if (viewType == "profile") {
            bottom_lay.visibility = View.GONE
        }

        // Both null and false stop the spinner, because only an exact true keeps it running.
        viewModel.loadingData.observe(viewLifecycleOwner, {
            swipeRefreshLayout.isRefreshing = it == true
        })
        swipeRefreshLayout.setOnRefreshListener {
            fetchOffers()
        }
        viewModel.messageData.observe(viewLifecycleOwner, {
        })

        viewModel.alertData.observe(viewLifecycleOwner, OfferObserver(this, 1))

        backPress.setOnClickListener {
            ClickHandler(19, this).onClick(it)
        }
        nextPress.setOnClickListener {
            fetchOffers()
        }

        backPress.enableAnimation()
        nextPress.enableAnimation()

        updateToolbar()
        updateHeader()

        val planPurchased = viewModel.currentUser?.plan_purchased
        // A plan of "A", "B" or "C" skips loading offers and navigates to awards; any other value,
        // including null when there is no current user, loads offers.
        if (arrayOf("A", "B", "C").contains(planPurchased)) {
            fetchOffers()
        } else {
            // The spinner starts before the activity request; a null result skips OfferListLambda.
            viewModel.loadingData.value = true
            mainActivity.model.fetchOffers {
                it?.let { OfferListLambda(this).invoke(it) }
            }
        }
        viewModel.callback.onItemClick = {
            OfferItemClickLambda(this).invoke(it)
        }
    }

    // refresh the header once the new layout has settled
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Waits 500 ms off the main thread, then switches to Main for view work. The job belongs
        // to the view lifecycle, so it is cancelled if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {
                updateHeader()
            }
        }
    }

    /**
     * Only becoming visible triggers the refresh; hiding does nothing beyond the super call.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            updateToolbar()
            updateHeader()
        }
        super.onHiddenChanged(hidden)
    }

    fun updateToolbar() {
        try {
            // Registers this fragment as AlertHelper's current fragment before the toolbar
            // changes.
            AlertHelper.currentFragment = this
            // The two calls differ only in the second flag, which is true for the profile variant.
            if (viewType == "profile") {
                mainActivity.updateScreenView("Offers", true, true)
            } else {
                mainActivity.updateScreenView("Offers", false, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun updateHeader() {
        // Returns early when the view is gone or has no header, as can happen with the delayed
        // call.
        if (view?.findViewById<View>(R.id.header) == null) return
        next.text = labels().next
        previous.text = labels().previous
        header.setPointText(labels().offer)
        // Replaces the adapter items with planArray and redraws; an empty array then hides the
        // header, and nothing in this method shows it again.
        viewModel.callback.items = viewModel.planArray as ArrayList<Any>
        viewModel.callback.notifyDataSetChanged()
        if (viewModel.planArray.size == 0) header.visibility = View.GONE
    }

    fun fetchOffers() {
        // Saves page 16 as "awards" before navigating there.
        saveLastPage(16, "awards")
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {
                // AwardsFragment gets an empty "type" argument.
                val bundle = bundleOf("type" to "")
                AlertHelper.addFragmentWithArgs(requireActivity(), AwardsFragment(), bundle)
            }
        }
    }

    /**
     * Returns null when the fragment has no view.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Delegates to findCachedView.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    companion object {
        const val INITIAL_STATE = 0
    }
}
