/*
 * Shows a list of review videos backed by ReviewsViewModel. onCreateView inflates the data-bound
 * layout and creates the view model, then onViewCreated fills the adapter from a cached JSON
 * string, ties the progress bar and swipe-to-refresh spinner to the view model's LiveData, and
 * calls getPlayList. Views are looked up through getCachedView, whose map is emptied in
 * onDestroyView so views from an old layout are not reused. The "type" argument decides whether
 * the bottom bar is hidden and which flags go to MainActivity.updateScreenView. populateViews sets
 * the button labels and header from appStrings, and it runs again after configuration changes.
 */
package app.page

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.strings.appStrings
import app.navigation.AlertHelper
import app.click.ClickHandler
import app.click.TaggedClickListener
import app.page.ReviewsViewModel
import app.utils.gson
import com.google.gson.reflect.TypeToken
import com.veltenix.gskonboard.R
import app.ui.binding.ReviewsBinding
import com.veltenix.gskonboard.model.YoutubeArray
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ReviewsFragment : Fragment() {
    lateinit var viewModel: ReviewsViewModel
    /**
     * Keyed by view id and filled lazily by getCachedView; it must be cleared with the view
     * hierarchy, or later lookups would return views from a destroyed layout.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Set from the "type" argument in onViewCreated; when it is null, equals("menu", false) is
     * false, so it is handled like any non-menu page.
     */
    private var pageType: String? = null
    companion object {
        const val defaultValue = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding: ReviewsBinding = DataBindingUtil.inflate(inflater, R.layout.reviews, container, false)
        viewModel = ViewModelProvider(this).get(ReviewsViewModel::class.java)
        binding.viewModel = viewModel
        // Setting the lifecycle owner lets LiveData bound in the layout push updates into the
        // views.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws IllegalStateException if the fragment was created without an
        // arguments bundle.
        pageType = requireArguments().getString("type")
        if (pageType.equals("menu", false)) {
            getCachedView(R.id.bottom_lay)!!.visibility = View.GONE
        }
        openReviewsPage()
        val model = viewModel
        val videoJson = model.cache.getString("review_video")
        // The cached JSON is parsed only when it is non-empty; otherwise the adapter keeps
        // whatever items it already has.
        if (!videoJson.isNullOrEmpty()) {
            val arrayList: YoutubeArray = gson.fromJson(videoJson, object : TypeToken<YoutubeArray>() {}.type)
            model.reviewAdapter.items = arrayList as ArrayList<Any>
            // The whole item list was replaced, so the full data set is redrawn rather than single
            // positions.
            model.reviewAdapter.notifyDataSetChanged()
        }
        (getCachedView(R.id.progressBar) as ProgressBar).visibility = View.GONE
        // The bar is first hidden unconditionally, then follows isLoading; a null value counts as
        // not loading.
        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            (getCachedView(R.id.progressBar) as? ProgressBar)?.visibility = if (isLoading == true) View.VISIBLE else View.GONE
        }
        (getCachedView(R.id.swipeRefreshLayout) as SwipeRefreshLayout).setOnRefreshListener {
            // The callback posts false to isRefreshing, and the observer below turns that into
            // hiding the pull-to-refresh spinner.
            viewModel.getPlayList(true) { viewModel.isRefreshing.postValue(false) }
        }
        viewModel.isRefreshing.observe(viewLifecycleOwner) { shouldRefresh ->
            (getCachedView(R.id.swipeRefreshLayout) as? SwipeRefreshLayout)?.run {
                isRefreshing = shouldRefresh == true
            }
        }
        // Initial load at view creation, with false and a no-op callback, unlike the refresh path
        // above.
        viewModel.getPlayList(false) {}
        (getCachedView(R.id.nestedScrollLay) as NestedScrollView).setOnScrollChangeListener(
            ScrollEndListener(this))
        // Messages ("No more reviews", ...) show in a snackbar; errors as a toast or dialog.
        viewModel.message.observe(viewLifecycleOwner, RefreshObserver(this, 1))
        viewModel.error.observe(viewLifecycleOwner, ProgressObserver(this, 1))
        (getCachedView(R.id.backPress) as LinearLayout).setOnClickListener(TaggedClickListener(22, this))
        (getCachedView(R.id.nextPress) as LinearLayout).setOnClickListener(ClickHandler(21, this))
        populateViews()
    }
    // Looks a view up in the fragment's root view once and keeps it for later calls
    fun getCachedView(id: Int): View? {
        // The first call for an id searches the root view and stores the result; later calls
        // return the stored view. Before the view exists or after it is destroyed, view is null,
        // so it returns null and stores nothing.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }
    fun findCachedView(id: Int): View? = getCachedView(id)

    fun `_$_findCachedViewById`(id: Int): View? = getCachedView(id)

    fun populateViews() {
        (getCachedView(R.id.next) as TextView).text = appStrings().next
        (getCachedView(R.id.previous) as TextView).text = appStrings().previous
        (getCachedView(R.id.header) as PointTextView).setPointText(appStrings().reviews)
    }
    /**
     * Registers this fragment as AlertHelper.currentFragment and reports the "Reviews" screen to
     * MainActivity, passing true as the second flag only for the "menu" type. A cast failure on
     * activity is caught and printed, so the page still opens.
     */
    fun openReviewsPage() {
        try {
            AlertHelper.currentFragment = this
            if (pageType.equals("menu", false)) {
                (activity as MainActivity).updateScreenView(
                    "Reviews", true, true
                )
            } else {
                (activity as MainActivity).updateScreenView(
                    "Reviews", false, true
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a 500 ms delay the texts are reapplied on the main thread, where views must be
        // touched. The viewLifecycleOwner scope cancels the job if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {
                populateViews()
            }
        }
    }
    override fun onHiddenChanged(hidden: Boolean) {
        // A fragment that is only hidden and shown again is not recreated, so registration is
        // repeated here when it becomes visible.
        if (!hidden) {
            openReviewsPage()
        }
    }
}
