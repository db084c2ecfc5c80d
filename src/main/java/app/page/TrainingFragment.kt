/*
 * Shows the training step, whose texts and two bullet lists come from the current language's
 * training.json asset. onCreateView inflates the layout and creates a TrainingViewModel.
 * onViewCreated registers the fragment with AlertHelper, turns view model errors into alerts,
 * wires the buttons and calls loadTrainingData. loadTrainingData can run many times, because it
 * clears both list containers before filling them again. The next button records step 11 and
 * replaces this screen with a ReviewsFragment. Half a second after a configuration change, the
 * content reloads on the view's lifecycle scope.
 */
package app.page

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.core.os.bundleOf
import app.click.ClickHandler
import app.ui.binding.TraingBinding
import app.navigation.AlertHelper
import app.strings.AppStrings
import app.utils.addTextItem
import app.utils.fromHtmlCompat
import app.utils.language
import app.utils.saveLastPage
import app.utils.gson
import com.google.gson.reflect.TypeToken
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.TrainingData
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrainingFragment : Fragment() {
    lateinit var viewModel : TrainingViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = TraingBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same instance survives configuration re-creation.
        viewModel = ViewModelProvider(this).get(TrainingViewModel::class.java)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * If the activity is null or not a MainActivity, the cast throws; the exception is only
     * printed, and the screen is neither registered nor reported.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try{
                AlertHelper.currentFragment = this
                (activity as MainActivity).updateScreenView("AvailTraining", isPrimary = false)
            } catch (e :Exception){
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try{
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("AvailTraining", isPrimary = false)
        } catch (e :Exception){
            e.printStackTrace()
        }
        // Code 0 shows the session error text and code 1 the session storing error text; any other
        // value shows nothing. The AppStrings texts may be null when no strings are loaded.
        viewModel.sessionError.observe(viewLifecycleOwner, {
            when (it){
                0 -> AlertHelper.showErrorAlert(activity as MainActivity?, getString(R.string.alert), AppStrings.get()?.session_error, AppStrings.get()?.somthing_went_wrong_alert, ContextCompat.getDrawable(requireActivity(), android.R.drawable.stat_notify_error))
                1 -> AlertHelper.showErrorAlert(activity as MainActivity?, getString(R.string.alert), AppStrings.get()?.session_storing_error, AppStrings.get()?.somthing_went_wrong_alert, ContextCompat.getDrawable(requireActivity(), android.R.drawable.stat_notify_error))
            }
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, {
            // Shown on the fragment that is currently registered with AlertHelper
            val fragment = AlertHelper.currentFragment ?: return@observe
            AlertHelper.showErrorAlert(fragment.activity as MainActivity?, fragment.getString(R.string.alert), it, AppStrings.get()?.somthing_went_wrong_alert, ContextCompat.getDrawable(fragment.requireActivity(), android.R.drawable.stat_notify_error))
        })

        // The back button delegates to a new ClickHandler built from a fixed integer tag and this
        // fragment.
        requireView().findViewById<LinearLayout>(R.id.backPress).setOnClickListener {
            ClickHandler(23, this).onClick(it)
        }

        requireView().findViewById<LinearLayout>(R.id.nextPress).setOnClickListener {
            // Saves step 11 before the reviews screen replaces this one.
            saveLastPage(11, "training")
            // The ReviewsFragment receives an empty string under "type".
            AlertHelper.replaceFragment(requireActivity(), ReviewsFragment().apply { arguments = bundleOf("type" to "") })
        }

        loadTrainingData()
    }

    /**
     * This uses requireView throughout, so it throws IllegalStateException when called without a
     * view.
     */
    fun loadTrainingData(){
        // Clearing first stops reloads from piling up rows: a data1 with 3 entries loaded twice
        // would otherwise show 6 items.
        requireView().findViewById<LinearLayout>(R.id.addView1).removeAllViews()
        requireView().findViewById<LinearLayout>(R.id.addView2).removeAllViews()

        requireView().findViewById<TextView>(R.id.next).text = AppStrings.current().next
        requireView().findViewById<TextView>(R.id.previous).text = AppStrings.current().previous

        // With a language of "en", this reads "en/training.json".
        val jsonString: String? = app.utils.readAssetFile("$language/training.json")
        val typeToken: TypeToken<TrainingData> = object : TypeToken<TrainingData>() {}
        val data :TrainingData =
            gson.fromJson(jsonString, typeToken.getType())

        requireView().findViewById<PointTextView>(R.id.header).setPointText(data.heading)
        // The t1, t2 and note strings may hold HTML markup, which fromHtmlCompat turns into styled
        // text.
        requireView().findViewById<TextView>(R.id.t1).text = data.t1.fromHtmlCompat()
        requireView().findViewById<TextView>(R.id.t2).text = data.t2.fromHtmlCompat()
        requireView().findViewById<TextView>(R.id.note).text = data.note.fromHtmlCompat()

        // One item is appended per entry, in list order; an empty data1 or data2 leaves its
        // container empty.
        data.data1.forEach {
            requireView().findViewById<LinearLayout>(R.id.addView1).addTextItem(it)
        }

        data.data2.forEach {
            requireView().findViewById<LinearLayout>(R.id.addView2).addTextItem(it)
        }
    }

    /**
     * Returns null while the fragment has no view.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    override fun onConfigurationChanged(newConfig:Configuration) {
        super.onConfigurationChanged(newConfig)

        // Reload the texts once the new configuration has been applied
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(500L)
            withContext(Dispatchers.Main) {
                loadTrainingData()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
