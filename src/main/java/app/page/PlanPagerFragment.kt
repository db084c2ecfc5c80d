/*
 * Shows a tabbed ViewPager2 of plan detail pages, choosing the plans from the required "move_from"
 * argument: "goal" gets plans D and E with fixed tabs and the header and bottom bar hidden, and
 * any other value gets A through E. A plan page is built only when the offers array has an entry
 * with that name, and each page gets its asset file, a GST flag and its offer item as arguments.
 * setupTabs rebuilds the page list, hands it to the adapter and replaces the tab mediator. It runs
 * on view creation, on each refresh emission and 500 ms after a configuration change, while new
 * offers from MainActivity's view model go to PlanPagerOffersHandler.
 */
package app.page

import app.adapter.MainPagerAdapter as PlanPagerAdapter
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.OfferArray
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import com.veltenix.gskonboard.view.profile.LocalStorage
import app.ui.binding.PlansBinding
import app.navigation.AlertHelper
import app.click.ClickHandler
import app.click.TaggedClickListener
import app.page.PlanPagerViewModel
import app.page.PlanDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.strings.AppStrings
import java.util.ArrayList

class PlanPagerFragment : Fragment() {
    /**
     * Read once when the fragment is built. It is replaced whenever fetchOffers delivers a new
     * array.
     */
    @JvmField var offers : OfferArray = LocalStorage().getOffers(true)
    /**
     * Created in onViewCreated, and setupTabs writes its page list, so setupTabs must not run
     * before that.
     */
    lateinit var pagerAdapter: PlanPagerAdapter
    /** The mediator of the last setupTabs, detached when the next one attaches. */
    var tabMediator: TabLayoutMediator? = null
    /**
     * Cleared and refilled by every setupTabs call, and the adapter is given this same list
     * object.
     */
    private val fragments = ArrayList<Fragment>()
    lateinit var model: PlanPagerViewModel
    lateinit var mainActivity: MainActivity
    /**
     * Read by openPlanFragment and setupTabs; only the exact value "goal" picks the short plan
     * set.
     */
    lateinit var moveFrom : String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: PlansBinding = DataBindingUtil.inflate(inflater, R.layout.plans, container, false, null)
        model = ViewModelProvider(this)[PlanPagerViewModel::class.java]
        binding.apply {
            this.lifecycleOwner = this@PlanPagerFragment
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mainActivity = requireActivity() as MainActivity
        // The argument is required: without it requireArguments or the non-null assertion throws.
        moveFrom = requireArguments().getString("move_from")!!
        openPlanFragment()

        // Pages are owned by the activity's fragment manager but follow this fragment's lifecycle.
        pagerAdapter = PlanPagerAdapter(requireActivity().supportFragmentManager,this.lifecycle)
        view.findViewById<ViewPager2>(R.id.viewPager).adapter = pagerAdapter

        mainActivity.checkForAppUpdate()
        view.findViewById<LinearLayout>(R.id.backPress).setOnClickListener {
            TaggedClickListener(21, this).onClick(it)
        }
        view.findViewById<LinearLayout>(R.id.nextPress).setOnClickListener {
            ClickHandler(20, this).onClick(it)
        }

        model.refresh.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    setupTabs()
                }
            }
        }

        // The first setupTabs runs at once; setting refresh then makes the observer run it again
        // once the view lifecycle reaches STARTED, so the tabs are built twice on first show.
        setupTabs()
        model.refresh.value = true

        // The callback may deliver null; only a non-null array is handed to the offers handler, on
        // the main thread.
        mainActivity.model.fetchOffers {
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    it?.let { PlanPagerOffersHandler(this@PlanPagerFragment).invoke(it) }
                }
            }
        }
    }

    fun setupTabs() {
        // The view may already be gone when this runs after a delay
        if(view?.findViewById<PointTextView>(R.id.header) ==null)
            return
        requireView().findViewById<TextView>(R.id.next).text = AppStrings.getLabels().next
        requireView().findViewById<TextView>(R.id.previous).text = AppStrings.getLabels().previous
        requireView().findViewById<PointTextView>(R.id.header).setPointText(AppStrings.getLabels().member_plan)

        // Every rebuild creates new PlanDetailFragment instances instead of reusing the old ones.
        fragments.clear()

        // With "goal" and an offers array that has no entry named D, only the E tab appears.
        if(moveFrom == "goal"){
            addPlanFragment("D")
            addPlanFragment("E")

            requireView().findViewById<View>(R.id.bottom_lay).visibility = View.GONE
            requireView().findViewById<TabLayout>(R.id.tabLayout).tabMode = TabLayout.MODE_FIXED
            requireView().findViewById<PointTextView>(R.id.header).visibility = View.GONE
        }
        else{ /*Default*/
            addPlanFragment("A")
            addPlanFragment("B")
            addPlanFragment("C")
            addPlanFragment("D")
            addPlanFragment("E")
        }

        pagerAdapter.fragments = fragments
        // The whole list is replaced, so the adapter is told that all of its data changed.
        pagerAdapter.notifyDataSetChanged()

        // With no matching offers the list is empty, and the existing tabs and mediator are left
        // as they are.
        if(fragments.size > 0) {
            val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
            val viewPager = requireView().findViewById<ViewPager2>(R.id.viewPager)

            // Tab titles come from each page's plan_name argument, so the tabs read "A", "B" and
            // so on.
            val tab = TabLayoutMediator(tabLayout, viewPager) { tabItem, position ->
                tabItem.text = fragments[position].arguments?.getString("plan_name")
            }
            // The old mediator is detached before the new one attaches, so only one mediator fills
            // the TabLayout from the pager.
            tabMediator?.detach()
            tab.attach();
            tabMediator = tab
        }
    }

    companion object {
        const val DEFAULT_PAGE = 0
    }

    fun getViewModel(): PlanPagerViewModel = model

    fun findCachedView(id: Int): View? = view?.findViewById(id)

    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    /**
     * Runs on view creation and each time the fragment is shown again; the "goal" flow passes true
     * as the second argument to updateScreenView.
     */
    private fun openPlanFragment() {
        try {
            AlertHelper.currentFragment = this
            if(moveFrom == "goal")
                mainActivity.updateScreenView("PlanFragment", true, true)
            else /*Default*/
                mainActivity.updateScreenView("PlanFragment", false, true)
        }
        catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun addPlanFragment(plan_name: String) {
        // The page is skipped when no offer has a name equal to plan_name.
        val item = (offers.firstOrNull { plan_name == it.name }) ?: return

        var is_gst = false
        // Plans A, B and C set the GST flag; D and E leave it false; any other name would get an
        // empty file name, though setupTabs only passes A to E.
        val file = if (plan_name == "A") {
            is_gst = true
            "plan_a.json"
        } else if (plan_name == "B") {
            is_gst = true
            "plan_b.json"
        } else if (plan_name == "C") {
            is_gst = true
            "plan_c.json"
        } else if (plan_name == "D") {
            "plan_d.json"
        } else if (plan_name == "E") {
            "plan_e.json"
        } else ""
        val fragment = PlanDetailFragment()
        // These arguments go with the page; "plan_name" is also read back here for its tab title.
        val args = bundleOf(
            "move_from" to moveFrom,
            "plan_name" to plan_name,
            "is_gst" to is_gst,
            "file" to file,
            "price_item" to item)
        fragment.arguments = args
        fragments.add(fragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // This scope is not tied to the fragment, so the coroutine still runs if the view is
        // destroyed during the wait; the view check at the top of setupTabs then returns early.
        CoroutineScope(Dispatchers.IO).launch {
            delay(500)
            withContext(Dispatchers.Main) {
                setupTabs()
            }
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Only showing the fragment re-registers it; hiding it does nothing.
        if (hidden.not()) {
            openPlanFragment()
        }
    }
}
