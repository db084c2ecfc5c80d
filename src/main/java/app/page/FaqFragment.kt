/*
 * Shows a FAQ list read from the current language's faq.json asset, which Gson parses into FaqItem
 * entries that are handed to the view model's handler. onViewCreated first reads the "type"
 * argument into pageType. That value decides whether the bottom bar is hidden and which flag
 * showFaqScreen passes to MainActivity. Observers and click listeners are wired next, and load
 * fills the list. Views are cached by id until onDestroyView clears the cache, and load is
 * repeated half a second after a configuration change.
 */
package app.page

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil.inflate
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.click.BackClickListener
import app.click.TaggedClickListener
import app.coroutine.ResultObserver
import app.login2.SwitchingObserver
import app.ui.binding.FaqBinding
import app.utils.gson
import app.utils.language
import app.utils.readAssetFile
import app.strings.AppStrings
import com.google.gson.reflect.TypeToken
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.FaqItem
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.AlertHelper
import app.page.FaqViewModel

class FaqFragment : Fragment() {
    lateinit var viewModel: FaqViewModel
    private val viewCache = mutableMapOf<Int, View>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //get the layout
        val binding = inflate<FaqBinding>(inflater, R.layout.faq, container, false)!!


        //create object viewModel class
        viewModel = ViewModelProvider(this)[FaqViewModel::class.java]

        // Hands the view model to the binding before the lifecycle owner is set and the pending
        // bindings run.
        binding.setListData(viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops views of the destroyed hierarchy so a recreated view is looked up afresh.
        viewCache.clear()
    }
    var pageType: String? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if the fragment was created without arguments. A missing "type"
        // key leaves pageType null, which counts as not "menu".
        pageType =  requireArguments().getString("type")

        // The match is case-sensitive, so only exactly "menu" hides the bottom bar.
        if (pageType.equals("menu", ignoreCase = false)) {
            getCachedView(R.id.bottom_lay)!!.visibility = View.GONE

        }
        // Must run after pageType is read, because showFaqScreen picks its updateScreenView flag
        // from it.
        showFaqScreen()

        //send the data for loding (true-means show loading,false-means hide loading)
        viewModel.loadingData.observe(viewLifecycleOwner, ResultObserver(7, this))

        //send the message/error details ,i will showing in the alert dailog
        viewModel.messageData.observe(viewLifecycleOwner, SwitchingObserver(3))

        //for click clickListener are added here

        (getCachedView(R.id.recyclerView) as RecyclerView?)!!.setHasFixedSize(true)
        (getCachedView(R.id.backPress) as LinearLayout).setOnClickListener(
            BackClickListener(9, this)
        )
        (getCachedView(R.id.nextPress) as LinearLayout).setOnClickListener(
            TaggedClickListener(16, this)
        )

        // load the data to fill
        load()

    }

    fun getCachedView(id: Int): View? {
        return viewCache[id] ?: view?.findViewById<View?>(id)?.also { viewCache[id] = it }
    }

    fun findCachedView(id: Int): View? = getCachedView(id)



    fun load() {
        (getCachedView(R.id.next) as TextView).text = AppStrings.current.next
        (getCachedView(R.id.previous) as TextView).text = AppStrings.current.previous
        (getCachedView(R.id.header) as PointTextView).setPointText(AppStrings.current.faq)
        viewModel.let {
            val fileName = readAssetFile("$language/faq.json")
            val apiDataList: ArrayList<FaqItem> =
                gson.fromJson(fileName, object : TypeToken<ArrayList<FaqItem>>() {}.type)
            // Replaces the handler's whole item list and signals a full data change, so a reload
            // shows the fresh asset content instead of adding to it.
            it.handler.items = apiDataList
            it.handler.notifyDataSetChanged()
        }


    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Waits 500 ms off the main thread, then reloads on the main thread. The job is cancelled
        // with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {
                load()
            }
        }
    }

    fun showFaqScreen() {
        try {
            AlertHelper.currentFragment = this@FaqFragment
            // A "menu" page passes true as the second argument and any other type passes false. If
            // the host is not MainActivity, the cast failure is caught and logged.
            if (pageType.equals("menu", ignoreCase = false)) {
                val activity = activity as MainActivity
                activity.updateScreenView("Faq", true, true)
            } else {
                val activity = activity as MainActivity
                activity.updateScreenView("Faq", false, true)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Reasserts this fragment as current and restores the screen state each time it
            // becomes visible again.
            showFaqScreen()
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0

    }
}
