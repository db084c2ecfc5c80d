package app.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.click.ClickHandler
import app.navigation.AlertHelper
import app.strings.AppStrings
import app.ui.binding.LinearBaseBinding
import app.utils.saveLastPage
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.view.activity.MainActivity

/** The role step, between the business proposal and the will-do step. */
class RoleFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: LinearBaseBinding = DataBindingUtil.inflate(inflater, R.layout.role, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("Role", false, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        view.findViewById<TextView>(R.id.next).text = AppStrings.current.next
        view.findViewById<TextView>(R.id.previous).text = AppStrings.current.previous
        view.findViewById<LinearLayout>(R.id.backPress).setOnClickListener(ClickHandler(22, this))
        view.findViewById<LinearLayout>(R.id.nextPress).setOnClickListener {
            // Saves step 8 before the will-do screen replaces this one.
            saveLastPage(8, "role")
            AlertHelper.replaceFragment(requireActivity(), WillDoFragment())
        }
    }

    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
