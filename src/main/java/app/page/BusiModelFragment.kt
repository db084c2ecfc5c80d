/*
 * Shows a business-model page whose heading, HTML text and item rows come from a JSON asset file
 * under the current language folder. The page content is rebuilt by showContent when the view is
 * first created, whenever the view model's refresh LiveData emits, and 500 ms after a
 * configuration change. Each time the view is created, and each time the fragment is shown again
 * after being hidden, it registers itself as AlertHelper's current fragment and updates
 * MainActivity's screen view. The back and next bars pass their clicks to click-handler objects
 * built with this fragment.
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
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.reflect.TypeToken
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.GoalData
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import app.utils.addTextItem
import app.utils.fromHtmlCompat
import app.utils.gson
import app.utils.language
import app.utils.readAssetFile
import app.ui.binding.BusiModelBinding
import app.navigation.AlertHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.strings.AppStrings

class BusiModelFragment : Fragment() {
    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated uses it to
     * register observers.
     */
    lateinit var viewModel: BusiViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached to the container here; the fragment manager attaches the returned root
        // view.
        val binding: BusiModelBinding = DataBindingUtil.inflate(inflater, R.layout.busi_model, container, false, null)

        // Scoped to this fragment, so the same view model instance survives configuration changes
        // while the fragment lives.
        viewModel = ViewModelProvider(this).get(BusiViewModel::class.java)
        binding.apply {
            viewModel = viewModel
            // A lifecycle owner lets LiveData expressions in the layout update, and
            // executePendingBindings applies them before the view is returned.
            this.lifecycleOwner = this@BusiModelFragment
            executePendingBindings()
        }
        return binding.root
    }

    /**
     * Runs only on show or hide transactions, not on first creation, which is why onViewCreated
     * repeats the same registration.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden.not()) {
            // If the host activity is not a MainActivity the cast throws, and the catch only
            // prints it, so the page still loads.
            try {
                AlertHelper.currentFragment = this
                val mainActivity = activity as MainActivity
                mainActivity.updateScreenView("BussModel", false, true)
            }
            catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AlertHelper.currentFragment = this
            val mainActivity = activity as MainActivity
            mainActivity.updateScreenView("BussModel", false, true)
        }
        catch (e: Exception){
            e.printStackTrace()
        }

        val mainActivity = requireActivity() as MainActivity
        val bundle = Bundle()
        bundle.putString("event_name", "busi_model")
        // Logged on every view creation, so coming back to this page from the back stack logs the
        // event again.
        FirebaseAnalytics.getInstance(mainActivity).logEvent("business_model", bundle)

        // Bound to the view lifecycle, so the observer is removed when the view is destroyed; each
        // emission rebuilds the page on the main thread.
        viewModel.refresh.observe(viewLifecycleOwner) {
            lifecycleScope.launch {
                withContext(Dispatchers.Main) {
                    showContent()
                }
            }
        }

        viewModel.event.observe(viewLifecycleOwner) {
        }

        view.findViewById<LinearLayout>(R.id.backPress).setOnClickListener {
            TaggedClickListener(12, this).onClick(it)
        }

        view.findViewById<LinearLayout>(R.id.nextPress).setOnClickListener {
            ClickHandler(10, this).onClick(it)
        }

        // The first render happens right away rather than waiting for a refresh emission.
        showContent()
    }

    private fun showContent() {
        // Clearing first means a rebuild from a refresh or configuration change replaces the rows
        // instead of adding duplicates.
        requireView().findViewById<LinearLayout>(R.id.addView1).removeAllViews()
        requireView().findViewById<TextView>(R.id.next).text = AppStrings.getLabels().next
        requireView().findViewById<TextView>(R.id.previous).text = AppStrings.getLabels().previous
        // The folder comes from language, so with language set to "en" the file read is
        // "en/busi_model.json".
        val json = readAssetFile("$language/busi_model.json")
        // The anonymous TypeToken subclass keeps the full GoalData type for Gson to map the JSON
        // onto.
        val data: GoalData = gson.fromJson(json, object : TypeToken<GoalData>() {}.type)
        requireView().findViewById<PointTextView>(R.id.header).setPointText(data.heading)

        requireView().findViewById<TextView>(com.razorpay.R.id.text).text = fromHtmlCompat(data.text)
        // One row is added for each entry in data, in list order.
        for (item in data.data) {
            addTextItem(requireView().findViewById<LinearLayout>(R.id.addView1), item)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Uses the view's scope, so the coroutine is cancelled if the view is destroyed during the
        // 500 ms wait; the view work itself is switched to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {
                showContent()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * Returns null before the view exists or after it is destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
