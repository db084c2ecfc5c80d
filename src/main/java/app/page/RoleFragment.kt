/*
 * Shows the role step. It inflates the role layout through data binding and sets the localized
 * next and previous labels. The heading, text and item rows come from the current language's
 * role.json asset. Next saves the step and replaces this fragment with WillDoFragment, while back
 * goes to a ClickHandler built with 22 and this fragment.
 */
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
import app.ui.binding.RoleBinding
import app.utils.addTextItem
import app.utils.fromHtmlCompat
import app.utils.gson
import app.utils.language
import app.utils.readAssetFile
import app.utils.saveLastPage
import com.google.gson.reflect.TypeToken
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.GoalData
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity

/** The role step, between the business proposal and the will-do step. */
class RoleFragment : Fragment() {
    /**
     * Set in onCreateView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: RoleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.role, container, false)
        // Lets LiveData-bound expressions in the layout follow this fragment's view lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A failed cast to MainActivity, or a detached fragment, is logged and skipped, so the
        // rest of the view setup still runs.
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
        // The heading, text and rows come from the current language's asset, as on the will-do page.
        val data: GoalData = gson.fromJson(readAssetFile("$language/role.json"), object : TypeToken<GoalData>() {}.type)
        view.findViewById<PointTextView>(R.id.header).setPointText(data.heading)
        view.findViewById<TextView>(R.id.text).text = data.text.fromHtmlCompat()
        // removeAllViews leaves rootLayout holding only the asset's rows, one per entry of
        // data.data, whatever the layout declared in it.
        binding.rootLayout.removeAllViews()
        data.data.forEach { addTextItem(binding.rootLayout, it) }
    }

    /**
     * Returns null before onCreateView or after the view is destroyed, since view is null then.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
