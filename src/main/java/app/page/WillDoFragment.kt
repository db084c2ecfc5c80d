/*
 * Shows a static page whose content comes from a language-specific JSON asset. populateViews reads
 * "$language/will_do.json" into WillDoData, sets the header and two HTML-formatted paragraphs, and
 * fills two containers: one with text items from data and one with inflated phase rows. Both
 * containers are emptied first, so a second call, such as the delayed one from
 * onConfigurationChanged, rebuilds the page rather than appending to it. On creation and whenever
 * it is shown again, the fragment registers with AlertHelper and tells MainActivity it is on the
 * "WillDo" screen. Views come from a per-view cache that is cleared in onDestroyView.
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
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.click.ClickHandler
import app.click.TaggedClickListener
import app.strings.appStrings
import app.navigation.AlertHelper
import app.utils.addTextItem
import app.utils.fromHtmlCompat
import app.utils.gson
import app.utils.language
import app.utils.readAssetFile
import com.google.gson.reflect.TypeToken
import com.veltenix.gskonboard.R
import app.ui.binding.PhaseItemBinding
import app.ui.binding.WillDoBinding
import app.page.WillDoViewModel
import com.veltenix.gskonboard.model.WillDoData
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WillDoFragment : Fragment() {
    lateinit var viewModel: WillDoViewModel
    /**
     * Filled lazily by getCachedView and cleared in onDestroyView, since the stored views belong
     * to a single view hierarchy.
     */
    private val viewCache = mutableMapOf<Int, View>()
    companion object {
        const val defaultValue = 0
    }
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding: WillDoBinding = DataBindingUtil.inflate(inflater, R.layout.will_do, container, false)
        viewModel = ViewModelProvider(this).get(WillDoViewModel::class.java)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
    }
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                // Hidden fragments are not recreated, so this repeats the registration done in
                // onViewCreated each time the page becomes visible.
                AlertHelper.currentFragment = this
                (activity as MainActivity).updateScreenView(
                    "WillDo", false, true
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView(
                "WillDo", false, true
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        (getCachedView(R.id.backPress) as LinearLayout).setOnClickListener {
            // A new listener object is built on each click and handed the clicked view.
            TaggedClickListener(25, this).onClick(it)
        }
        (getCachedView(R.id.nextPress) as LinearLayout).setOnClickListener {
            ClickHandler(24, this).onClick(it)
        }
        populateViews()
    }
    // Looks a view up in the fragment's root view once and keeps it for later calls
    fun getCachedView(id: Int): View? {
        // A miss searches the root view and stores the hit; with no view yet, or after
        // destruction, it returns null without caching.
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }
    fun findCachedView(id: Int): View? = getCachedView(id)

    fun `_$_findCachedView`(id: Int): View? = getCachedView(id)

    fun populateViews() {
        (getCachedView(R.id.next) as TextView).text = appStrings().next
        (getCachedView(R.id.previous) as TextView).text = appStrings().previous
        // The path follows the current language, e.g. a language of "en" would read
        // "en/will_do.json".
        val willdoText = readAssetFile("$language/will_do.json")
        val willdoData: WillDoData = gson.fromJson(willdoText, object : TypeToken<WillDoData>() {}.type)
        (getCachedView(R.id.header) as PointTextView).setPointText(willdoData.heading)
        (getCachedView(R.id.t1) as TextView).text = willdoData.t1.fromHtmlCompat()
        (getCachedView(R.id.t2) as TextView).text = willdoData.t2.fromHtmlCompat()
        (getCachedView(R.id.addView1) as LinearLayout).removeAllViews()
        (getCachedView(R.id.addView2) as LinearLayout).removeAllViews()
        // Each entry in data becomes one text item in addView1, in list order.
        willdoData.data.forEach { id ->
            addTextItem(getCachedView(R.id.addView1) as LinearLayout, id)
        }
        willdoData.phase.forEach { phase ->
            val layout = getCachedView(R.id.addView2) as LinearLayout
            // attachToRoot is false so the row gets layout params from the container but is added
            // only once, by addView below.
            val item = PhaseItemBinding.inflate(
                LayoutInflater.from(layout.context),
                layout,
                false
            )
            // name1View shows the phase label and name2View its description.
            item.name1View.text = phase.phase
            item.name2View.text = phase.text
            layout.addView(item.root)
        }
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // After a 500 ms delay the content is rebuilt on the main thread; the job is tied to the
        // view lifecycle and cancelled if the view goes away first.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {
                populateViews()
            }
        }
    }
}
