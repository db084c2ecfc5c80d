/*
 * Shows the language picker. The layout is data-bound to a fragment-scoped LangViewModel, and each
 * time the view is created or the fragment is unhidden it registers itself with AlertHelper and
 * sets the activity header. onViewCreated also wires Next, subscribes to the "no_login" messaging
 * topic and loads its texts from AppStrings.
 */
package app.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.click.TaggedClickListener
import app.ui.binding.LangBinding
import com.google.firebase.messaging.FirebaseMessaging
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import app.navigation.AlertHelper
import app.strings.AppStrings

class LanguageFragment : Fragment() {

    lateinit var viewModel: LangViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so the same model is returned for as long as the fragment
        // lives, and it must exist before setViewModel below.
        viewModel = ViewModelProvider(this).get(LangViewModel::class.java)
        val binding: LangBinding = DataBindingUtil.inflate(inflater, R.layout.lang, container, false)
        // The lifecycle owner lets LiveData in the layout refresh, and executePendingBindings
        // applies the bindings at once instead of on the next frame.
        binding.setLifecycleOwner(this@LanguageFragment)
        binding.setViewModel(viewModel)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * Hide and show transactions keep the existing view, so the registration and header are
     * repeated here. A host other than MainActivity throws ClassCastException, which is only
     * printed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                AlertHelper.currentFragment = this
                (activity as MainActivity).updateScreenView("Select Language", false, false)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("Select Language", false, false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        // Next stores the chosen language, applies it and goes on to the intro.
        requireView().findViewById<TextView>(R.id.next).setOnClickListener(TaggedClickListener(5, this))
        val firebaseInstance = FirebaseMessaging.getInstance()
        firebaseInstance.subscribeToTopic("no_login").addOnCompleteListener {

        }
        // These overwrite the layout's own texts, so both follow AppStrings' current language.
        requireView().findViewById<PointTextView>(R.id.header).setPointText(AppStrings.get().choose_lang)
        requireView().findViewById<TextView>(R.id.next).text = AppStrings.get().next
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
