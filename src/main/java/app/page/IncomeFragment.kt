/*
 * Builds the page from the income layout, with no view model or data load. onViewCreated registers
 * the page with AlertHelper, reports it to MainActivity and fills every label from
 * AppStrings.current. It then wires three controls: two go through shared click classes given this
 * fragment, and back replaces the page inline.
 */
package app.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.click.ClickHandler
import app.click.TaggedClickListener
import app.navigation.AlertHelper
import app.strings.AppStrings
import app.ui.binding.IncomeBinding
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity

/** The income step: opens the income calculator; next leads to the demo, back to the reviews. */
class IncomeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: IncomeBinding = DataBindingUtil.inflate(inflater, R.layout.income, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            // Set before the cast, so AlertHelper points here even when the host isn't a
            // MainActivity; the failure is only printed.
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("Income", false, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Texts come from whatever string set is current when the view is created, and they are
        // not updated afterwards.
        view.findViewById<TextView>(R.id.next).text = AppStrings.current.next
        view.findViewById<TextView>(R.id.previous).text = AppStrings.current.previous
        view.findViewById<PointTextView>(R.id.header).setPointText(AppStrings.current.income_potential)
        view.findViewById<TextView>(R.id.cal_income).text = AppStrings.current.cal_income
        view.findViewById<View>(R.id.calculateIncome).setOnClickListener(ClickHandler(16, this))
        view.findViewById<LinearLayout>(R.id.nextPress).setOnClickListener(TaggedClickListener(18, this))
        view.findViewById<LinearLayout>(R.id.backPress).setOnClickListener {
            // A new ReviewsFragment is built on each press, and its type argument is set to an
            // empty string before AlertHelper replaces the page.
            AlertHelper.replaceFragment(requireActivity(), ReviewsFragment().apply { arguments = bundleOf("type" to "") })
        }
    }

    /**
     * Looks the id up on every call and returns null when the fragment has no view.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
