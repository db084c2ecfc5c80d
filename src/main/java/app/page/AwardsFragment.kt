/*
 * Runs the awards screen. onCreateView inflates a data-bound layout and binds it to
 * AwardsViewModel, which must be set before onViewCreated uses it. onViewCreated reads the "type"
 * argument, registers the screen with MainActivity, fills and refreshes the view model's two award
 * lists, observes loading and message LiveData, wires the back and next buttons and sets the
 * labels. The "type" value decides whether the bottom bar is hidden and which flag goes to
 * updateScreenView. Screen registration repeats whenever the fragment is shown again, and labels
 * are rewritten after a configuration change.
 */
package app.page

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.navigation.AlertHelper
import app.login2.SwitchingObserver
import app.click.TaggedClickListener
import app.strings.AppStrings
import app.ui.binding.AwardsBinding
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.AwardItem
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AwardsFragment : Fragment() {
    private lateinit var viewModel : AwardsViewModel
    private var type : String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment, so the view model outlives configuration changes while the
        // fragment lives.
        viewModel = ViewModelProvider(this)[AwardsViewModel::class.java]
        val binding: AwardsBinding = DataBindingUtil.inflate(
            inflater, R.layout.awards, container, false
        )
        // The lifecycle owner lets LiveData-backed bindings update, and executePendingBindings
        // applies them before the root is returned.
        binding.lifecycleOwner = this
        binding.setData(viewModel)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    //creating internal event handlers and observers
    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // requireArguments throws if the fragment has no arguments, while a missing "type" key
        // just gives null.
        type = requireArguments().getString("type")

        // Kotlin's nullable equals returns false for a null type, so a missing type keeps the
        // bottom bar visible.
        if(type.equals("menu"))
            requireView().findViewById<View>(R.id.bottom_lay).visibility = View.GONE

        navigateToAwards()

        viewModel.nameField.items = arrayListOf(
            AwardItem(1,R.drawable.award1_1),
            AwardItem(2,R.drawable.award1_2),
            AwardItem(3,R.drawable.award1_3),
            AwardItem(4,R.drawable.award1_4),
            AwardItem(5,R.drawable.award1_5),
            AwardItem(6,R.drawable.award1_6),
            AwardItem(7,R.drawable.award1_7)
        )
        // The items list was replaced directly, so the adapter must be told to redraw.
        viewModel.nameField.notifyDataSetChanged()

        viewModel.emailField.items = arrayListOf(
            AwardItem(1,R.drawable.award_1),
            AwardItem(2,R.drawable.award_2),
            AwardItem(3,R.drawable.award_3)
        )
        viewModel.emailField.notifyDataSetChanged()

        // Tied to the view lifecycle, so requireView inside the observer only runs while the view
        // exists.
        viewModel.isLoading.observe(
            viewLifecycleOwner
        ) {
            requireView().findViewById<RelativeLayout>(R.id.progressLayout).visibility =
                if (it) View.VISIBLE else View.GONE
        }
        viewModel.message.observe(
            viewLifecycleOwner,
            SwitchingObserver(1)
        )

        Log.d("AppLog", "NotifyDataSetChanged ")

        requireView().findViewById<LinearLayout>(R.id.backPress).setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        requireView().findViewById<LinearLayout>(R.id.nextPress).setOnClickListener {
            (requireActivity() as MainActivity).updateScreenView("ChoosePlan", false, false)
            TaggedClickListener(11, this).onClick(it)
        }

        updateLabels()
    }

    /**
     * Reads AppStrings on every call, so calling it again picks up changed text.
     */
    fun updateLabels(){
        requireView().findViewById<TextView>(R.id.next).text = AppStrings.strings.next
        requireView().findViewById<TextView>(R.id.previous).text = AppStrings.strings.previous
        requireView().findViewById<PointTextView>(R.id.header).setPointText(AppStrings.strings.award_recong)
    }


/**
 * Hiding and showing does not rerun onViewCreated, so the screen is registered again here.
 */
override fun onHiddenChanged(hidden: Boolean) {
    if (!hidden) {
        navigateToAwards()
    }
    super.onHiddenChanged(hidden)
}

/**
 * Stores this fragment in AlertHelper, and the first boolean is true only for type "menu". Any
 * exception, such as the activity not being a MainActivity, is printed and ignored.
 */
fun navigateToAwards() {
    try {
        AlertHelper.currentFragment = this@AwardsFragment
        if(type.equals("menu")) {
            (activity as MainActivity).updateScreenView("AwardsRecog",true, true)
        } else {
            (activity as MainActivity).updateScreenView("AwardsRecog",false, true)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    // Waits 500 ms off the main thread, then returns to Main because updateLabels touches views.
    viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
        delay(500)
        withContext(Dispatchers.Main){
            updateLabels()
        }
    }
}

/**
 * Returns null instead of throwing when no view exists.
 */
fun findCachedView(id: Int): View? = view?.findViewById(id)

companion object {
    const val DEFAULT_INT = 0
}
}
