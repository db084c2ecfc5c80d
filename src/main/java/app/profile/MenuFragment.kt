/*
 * Shows the side menu: the user's name, email and picture, a list of entries built from a JSON
 * asset and adjusted by the user's plan, and a second panel that swaps in with a 3D flip.
 * ProfileViewModel holds the user, the entry list and its adapter, and its visibility LiveData
 * decides which panel shows. The edit, language and logout listeners are given this fragment.
 * Labels come from AppStrings and are applied again after a configuration change.
 */
package app.profile

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.res.Configuration
import android.os.Bundle
import android.transition.TransitionInflater
import android.transition.TransitionManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.navigation.AlertHelper
import app.strings.AppStrings
import app.click.TaggedClickListener
import app.ui.binding.MenuBinding
import app.utils.gson
import app.utils.loadImageWithPlaceholder
import app.utils.readAssetFile
import com.google.gson.reflect.TypeToken
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.MenuItem
import com.veltenix.gskonboard.view.activity.MainActivity
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.menu.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MenuFragment : Fragment() {

    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        Log.d("ExampleApp", "MenuConfiguration $config")

        // Labels are applied again 500 ms after a configuration change, back on the main thread
        // because they touch views. The job runs in the view lifecycle scope, so it is cancelled
        // if the view is destroyed during the wait.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(TimeUnit.MILLISECONDS.toMillis(500))
            withContext(Dispatchers.Main) {
                bindLabels()
            }
        }

    }

    lateinit var viewModel: ProfileViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: MenuBinding = DataBindingUtil.inflate(
            inflater, R.layout.menu, container, false
        )
        // onViewCreated, bindProfile and the visibility observer all read this instance, so they
        // depend on onCreateView having run first.
        viewModel = ViewModelProvider(this).get(ProfileViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * When the menu is shown again, it registers itself as the current fragment and resets the
     * screen title again. A host that is not MainActivity only logs the cast error.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try{
                AlertHelper.currentFragment = this
                (activity as MainActivity).updateScreenView("Menu", false, false)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    fun bindProfile() {
        // The user is read without a null check, so this relies on ProfileViewModel always holding
        // one.
        viewModel.user.let {
            name.text = it.name
            mail.text = it.email
            profileImage.loadImageWithPlaceholder(it.profile_url, R.drawable.profile_menu)
        }
    }

    fun bindLabels() {
        // AppStrings.labels() is read on every call, so the delayed rebind after a configuration
        // change shows whatever labels it returns at that moment.
        edit_profile.text = AppStrings.labels().edit_profile
        language.text = AppStrings.labels().language
        logout.text = AppStrings.labels().logout
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try{
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("Menu", false, false)
        }catch (e: Exception){
            e.printStackTrace()
        }
        val model = viewModel
        val json = readAssetFile("menu.json")
        // menuItems is reloaded from the asset on each view creation, so the entries added below do
        // not pile up across recreations.
        model.menuItems = gson.fromJson(json, object : TypeToken<ArrayList<MenuItem>>() {}.type)
        // Example: plan A, B or C adds both training entries and then drops index 1. Plan D adds
        // both and drops nothing. Any other non-empty plan adds only Student Trainings, and a null
        // or empty plan adds neither.
        val planPurchased = model.user.plan_purchased
        if (arrayOf("A", "B", "C", "D").contains(planPurchased)) {
            model.menuItems.add(MenuItem(5, "CRM Trainings", "m_training", ArrayList()))
        }
        if (!planPurchased.isNullOrEmpty()) {
            model.menuItems.add(MenuItem(6, "Student Trainings", "m_training", ArrayList()))
        }
        if (arrayOf("A", "B", "C").contains(model.user.plan_purchased)) {
            // This runs after the additions, so it removes index 1 of the combined list, which is
            // the second asset entry when the asset holds at least two.
            model.menuItems.removeAt(1)
        }
        val menuAdapter = model.menuAdapter
        menuAdapter.items = model.menuItems
        menuAdapter.notifyDataSetChanged()
        bindProfile()
        close.setOnClickListener {
            (activity as? MainActivity)?.onBackPressed()
        }
        backMenu2.setOnClickListener(ProfileEditClickListener(this, 0))

        logoutButton.setOnClickListener(TaggedClickListener(27, this))

        selectlang.setOnClickListener(LanguageClickListener(this, 1))

        editProfileButton.setOnClickListener(ProfileEditClickListener(this, 1))

        menu2Lay.visibility = View.GONE
        // The camera distance is scaled by screen density so the flip's perspective looks alike on
        // different screens; at density 2.0 it is 16000.
        menu2Lay.cameraDistance = 8000 * requireActivity().resources.displayMetrics.density

        viewModel.visibility.observe(
            viewLifecycleOwner,
            Observer { showMenu2 ->
                TransitionManager.beginDelayedTransition(
                    container, TransitionInflater.from(requireContext())
                        .inflateTransition(R.transition.push)
                )
                // Any value other than View.VISIBLE hides the second panel, and the push
                // transition started above animates that change within container.
                menu2Lay.visibility = if (showMenu2 == View.VISIBLE) View.VISIBLE else View.GONE
                if (showMenu2 == View.VISIBLE) {
                    mainLay.cameraDistance = 8000 * requireActivity().resources.displayMetrics.density
                    // When opening, mainLay turns from 0 to -120 degrees while menu2Lay turns from
                    // 120 to 0. Both take 250 ms and slow at the end, so the second panel swings
                    // in as the first swings away.
                    val animator = ObjectAnimator.ofFloat(
                        mainLay,
                        View.ROTATION_Y, 0f, -120f
                    )
                    animator.interpolator = DecelerateInterpolator()
                    animator.duration = 250
                    val animator2 = ObjectAnimator.ofFloat(
                        menu2Lay,
                        View.ROTATION_Y, 120f, 0f
                    )
                    animator2.interpolator = DecelerateInterpolator()
                    animator2.duration = 250
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(animator2, animator)
                    animatorSet.start()
                } else {
                    mainLay.cameraDistance = 8000 * requireActivity().resources.displayMetrics.density
                    // When closing, both turns run in reverse with acceleration: the main panel
                    // goes from -120 back to 0, and the second panel goes from 0 to 120 degrees.
                    val animator = ObjectAnimator.ofFloat(
                        mainLay,
                        View.ROTATION_Y, -120f, 0f
                    )
                    animator.interpolator = AccelerateInterpolator()
                    animator.duration = 250
                    val animator2 = ObjectAnimator.ofFloat(
                        menu2Lay,
                        View.ROTATION_Y, 0f, 120f
                    )
                    animator2.interpolator = AccelerateInterpolator()
                    animator2.duration = 250
                    val animatorSet = AnimatorSet()
                    animatorSet.playTogether(animator2, animator)
                    animatorSet.start()
                }
            })
        bindLabels()
    }

    /**
     * Returns null before the view is created or after it is destroyed, because view is null at
     * those times.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)
}
