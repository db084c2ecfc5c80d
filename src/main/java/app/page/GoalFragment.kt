/*
 * Shows the goal step and fills it from the current language's goal.json asset. onCreateView
 * inflates the data-bound layout and creates the GoalViewModel. onViewCreated then registers this
 * fragment with AlertHelper, turns view model messages into error alerts, wires the back and next
 * buttons and calls loadGoalData. loadGoalData gives the parsed goals to the view model's
 * goalHolder and sets the header, and it runs again half a second after a configuration change.
 * mainActivity is first assigned in onViewCreated, so if onHiddenChanged runs before that, the
 * access throws and is caught.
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
import app.click.ClickHandler
import app.click.TaggedClickListener
import app.navigation.AlertHelper
import app.strings.AppStrings
import app.utils.language
import app.utils.gson
import com.veltenix.gskonboard.BuildConfig
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.GoalData
import com.veltenix.gskonboard.model.OfferArray
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import com.veltenix.gskonboard.view.profile.LocalStorage
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoalFragment : Fragment() {
    lateinit var viewModel : GoalViewModel
    lateinit var mainActivity : MainActivity
    /**
     * Read from LocalStorage once, when the fragment object is constructed, and never reloaded in
     * this class.
     */
    @JvmField var offers: OfferArray = LocalStorage().getOffers(true)

    /**
     * Matches on exact name equality and returns false when the offer list is empty.
     */
    fun hasOffer(string: String) : Boolean{
        return offers.any {
            it.name == string
        }
    }

    fun hasPlan(string: String): Boolean = hasOffer(string)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = app.ui.binding.GoalBinding.inflate(inflater, container, false)
        // Scoped to this fragment, so the same view model instance outlives configuration
        // re-creation of the fragment.
        viewModel = ViewModelProvider(this).get(GoalViewModel::class.java)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        // Applies the viewModel binding at once, so the returned root already shows bound values.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try{
                AlertHelper.currentFragment = this
                mainActivity.updateScreenView("Goal", isPrimary = false)
            } catch (e :Exception){
                e.printStackTrace()
            }
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws ClassCastException if the host is not a MainActivity; every later use of
        // mainActivity depends on this assignment.
        mainActivity = requireActivity() as MainActivity
        try{
            AlertHelper.currentFragment = this
            mainActivity.updateScreenView("Goal", isPrimary = false)
        } catch (e :Exception){
            e.printStackTrace()
        }
        // Each emitted message opens an error alert on this fragment's own activity.
        viewModel.toastMessage.observe(viewLifecycleOwner) {
            AlertHelper.showErrorAlert(activity as MainActivity?, getString(R.string.alert), it, AppStrings.get()?.somthing_went_wrong_alert, ContextCompat.getDrawable(requireActivity(), android.R.drawable.stat_notify_error))
        }
        viewModel.alertMessage.observe(viewLifecycleOwner) {
            // Shown on the fragment that is currently registered with AlertHelper
            val fragment = AlertHelper.currentFragment ?: return@observe
            AlertHelper.showErrorAlert(fragment.activity as MainActivity?, fragment.getString(R.string.alert), it, AppStrings.get()?.somthing_went_wrong_alert, ContextCompat.getDrawable(fragment.requireActivity(), android.R.drawable.stat_notify_error))
        }

        // Each click builds a new listener object from a fixed integer tag and this fragment.
        requireView().findViewById<LinearLayout>(R.id.backPress).setOnClickListener {
            TaggedClickListener(17, this).onClick(it)
        }

        requireView().findViewById<LinearLayout>(R.id.nextPress).setOnClickListener {
            ClickHandler(15, this).onClick(it)
        }
        // Runs before the user is copied below, so loading the goals does not depend on
        // viewModel.user.
        loadGoalData()
        // A null user does nothing; otherwise the activity's user is stored in this view model.
        mainActivity.model.user?.let { r ->
            viewModel.user = r
        }
    }

    fun loadGoalData(){
        // This returns early when there is no view, for example when the delayed reload fires
        // after the view is gone, so the requireView calls below cannot throw.
        if (view?.findViewById<PointTextView>(R.id.header) == null)
            return
        requireView().findViewById<TextView>(R.id.next).text = AppStrings.current().next
        requireView().findViewById<TextView>(R.id.previous).text = AppStrings.current().previous

        // The asset path starts with the current language, so a language of "en" reads
        // "en/goal.json".
        val jsonString: String? = app.utils.readAssetFile("$language/goal.json")
        // The anonymous TypeToken subclass captures GoalData as the target type for Gson.
        val typeToken: TypeToken<GoalData> = object : TypeToken<GoalData>() {}
        val data :GoalData =
            gson.fromJson(jsonString, typeToken.getType())

        // With a purchased plan the adapter disables the second entry; every goal keeps its
        // number, which is its row.
        // The whole list is replaced, so the entire adapter is refreshed.
        viewModel.goalHolder.arrayList = data.data
        viewModel.goalHolder.notifyDataSetChanged()

        // The header is set after the list so that both come from the same parsed data.
        requireView().findViewById<PointTextView>(R.id.header).setPointText(data.heading)
    }

    /**
     * Returns null while the fragment has no view.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    override fun onConfigurationChanged(newConfig:Configuration) {
        super.onConfigurationChanged(newConfig)

        // Reload the texts once the new configuration has been applied
        CoroutineScope(Dispatchers.IO).launch {
            // The scope is created for this call only; the wait runs on IO, and the reload moves
            // to Main because it touches views.
            delay(500L)
            withContext(Dispatchers.Main) {
                loadGoalData()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
