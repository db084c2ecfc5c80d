/*
 * Fills a page from the current language's demo.json asset, parsed by Gson into DemoData, plus a
 * list of text rows and today's date. onCreateView inflates the data-bound layout and gets the
 * view model. onViewCreated then registers this fragment with AlertHelper, tells MainActivity
 * which screen is showing, wires the view-model observers and click listeners, and calls load.
 * Views are looked up through viewCache, which is emptied in onDestroyView. load runs again after
 * a configuration change so the page is rebuilt from the asset.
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
import app.click.ClickHandler
import app.click.TaggedClickListener
import app.coroutine.ResultObserver
import app.login2.SwitchingObserver
import app.ui.binding.DemoBinding
import app.utils.addTextItem
import app.utils.gson
import app.utils.language
import app.utils.readAssetFile
import app.strings.AppStrings
import com.google.gson.reflect.TypeToken
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.DemoData
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import app.navigation.AlertHelper
import app.page.AttendDemoViewModel

class AttendDemoFragment : Fragment() {
    lateinit var viewModel: AttendDemoViewModel
    private val viewCache = mutableMapOf<Int, View>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        //get the layout
        val binding = inflate<DemoBinding>(inflater, R.layout.demo, container, false)!!

        //create object viewModel class
        viewModel = ViewModelProvider(this).get(AttendDemoViewModel::class.java)

        binding.invalidateAll()

        binding.lifecycleOwner = this
        // Runs the pending binding updates at once, after the lifecycle owner is set, so the
        // layout holds its bound values before it is returned.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy, so keeping them would make getCachedView
        // hand back detached views once the view is recreated.
        viewCache.clear()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // When the fragment is shown again after being hidden, it re-registers as the current
            // fragment and refreshes the activity's screen state, as onViewCreated does. If the
            // host is not MainActivity, the cast throws and the exception is caught and logged.
            try {
                AlertHelper.currentFragment = this@AttendDemoFragment
                val activity = activity as MainActivity
                activity.updateScreenView("AttendDemo", false, true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AlertHelper.currentFragment = this@AttendDemoFragment
            val activity = activity as MainActivity
            activity.updateScreenView("AttendDemo", false, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        //send the data for loding (true-means show loading,false-means hide loading)
        viewModel.isLoading.observe(viewLifecycleOwner, ResultObserver(6, this))

        //send the message/error details ,i will showing in the alert dailog
        viewModel.message.observe(viewLifecycleOwner, SwitchingObserver(2))

        //for click clickListener are added here

        (getCachedView(R.id.backPress) as LinearLayout).setOnClickListener(AttendDemoClickListener(this@AttendDemoFragment,0))
        (getCachedView(R.id.nextPress) as LinearLayout).setOnClickListener(TaggedClickListener(15, this@AttendDemoFragment))
        (getCachedView(R.id.attenHi) as LinearLayout).setOnClickListener(ClickHandler(14, this@AttendDemoFragment))
        (getCachedView(R.id.attenEn) as LinearLayout).setOnClickListener(AttendDemoClickListener(this@AttendDemoFragment,1))

        // load the data to fill
        load()
    }

    fun getCachedView(id: Int): View? {
        // Returns the cached view, or finds it in the fragment's root and caches it. It gives null
        // without caching when there is no view or no such id, so the casts at the call sites
        // throw on a missing view.
        return viewCache[id] ?: view?.findViewById<View?>(id)?.also { viewCache[id] = it }
    }

    fun findCachedView(id: Int): View? = getCachedView(id)


    /**
     * Clears the row container first, so calling load again, as onConfigurationChanged does, does
     * not append the rows twice.
     */
    fun load() {
        (getCachedView(R.id.addView1) as LinearLayout).removeAllViews()
        (getCachedView(R.id.next) as TextView).text = AppStrings.current.next
        (getCachedView(R.id.previous) as TextView).text = AppStrings.current.previous
        // The asset path is built from the current language, so each language reads its own
        // demo.json.
        val fileName = readAssetFile("$language/demo.json")

        val apiDataList: DemoData =
            gson.fromJson(fileName, object : TypeToken<DemoData>() {}.type)

        (getCachedView(R.id.header) as PointTextView).setPointText(apiDataList.heading)

        (getCachedView(R.id.t1) as TextView).text =
            apiDataList.t1
        (getCachedView(R.id.t2) as TextView).text =
            apiDataList.t2
        (getCachedView(R.id.t3) as TextView).text =
            apiDataList.t3
        (getCachedView(R.id.t4) as TextView).text =
            apiDataList.t4
        (getCachedView(R.id.t5) as TextView).text =
            apiDataList.t5


        (getCachedView(R.id.reg_hi) as TextView).text =
            apiDataList.reg_hi
        (getCachedView(R.id.reg_en) as TextView).text =
            apiDataList.reg_en


        // Appends one row per entry of data, in list order. An empty list leaves the container
        // empty.
        apiDataList.data.forEach {
            addTextItem(
                (getCachedView(R.id.addView1)) as LinearLayout,
                it
            )
        }

        // The pattern puts two spaces before the year and formats the month in the default locale.
        // A space is appended after the formatted text.
        val dateFormat: DateFormat =
            SimpleDateFormat("MMM dd,  yyyy")
        val date = Date()
        (getCachedView(R.id.todayDate) as TextView).text = dateFormat.format(
            date
        ) + " "

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Waits 500 ms off the main thread, then reloads on the main thread because load touches
        // views. The job is tied to the view lifecycle and is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {
                load()
            }
        }
    }
    companion object {
        const val DEFAULT_INDEX = 0

    }

}
