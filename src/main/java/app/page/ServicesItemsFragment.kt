/*
 * Shows one service's details from a ServiceItem passed in the arguments under the key "data". Its
 * sub-items go to the view model's handler, its name to the header and its optional HTML text to
 * text1, and a store image appears only for one id. Everything is read in onViewCreated, so the
 * arguments must be set before the fragment's view is created.
 */
package app.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.Services2Binding
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.ServiceItem
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import app.navigation.AlertHelper
import app.utils.fromHtmlCompat

class ServicesItemsFragment : Fragment() {

    private lateinit var viewModel: ServicesItemsViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewModel = ViewModelProvider(this)[ServicesItemsViewModel::class.java]
        val listBinding: Services2Binding = DataBindingUtil.inflate(
            inflater,
            R.layout.services2,
            container,
            false
        )

        listBinding.listModel = viewModel
        listBinding.lifecycleOwner = this
        listBinding.executePendingBindings()
        return listBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                AlertHelper.currentFragment = this
                (activity as MainActivity).updateScreenView("ServicesItems", true, true)
            } catch (e: Exception) {

                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("ServicesItems", true, true)
        } catch (e: Exception) {

            e.printStackTrace()
        }
        // requireArguments throws IllegalStateException when there are no arguments, and the cast
        // throws if "data" is missing or holds another type.
        val bundleReceived = requireArguments()
        val receivedData =
            bundleReceived.getSerializable("data") as ServiceItem

        @Suppress("UNCHECKED_CAST")
        viewModel.handler.updateItems(receivedData.data as ArrayList<Any>)
        requireView().findViewById<PointTextView>(R.id.name).setPointText(receivedData.name)
        // A null or empty text1 hides the view and clears it; otherwise the HTML is rendered
        // through fromHtmlCompat, so tags such as <b> show as styling, and the view is made
        // visible.
        if (receivedData.text1 == null || receivedData.text1.isEmpty()) {
            requireView().findViewById<TextView>(R.id.text1).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.text1).text = ""
        } else {
            requireView().findViewById<TextView>(R.id.text1).text =
                fromHtmlCompat(receivedData.text1)
            requireView().findViewById<TextView>(R.id.text1).visibility = View.VISIBLE
        }


        // Only id 8 shows the image; every other id sets it to GONE explicitly, so the layout's
        // default visibility does not matter.
        if (receivedData.id == 8) {
            requireView().findViewById<ImageView>(R.id.amazonImage).visibility = View.VISIBLE
            requireView().findViewById<ImageView>(R.id.amazonImage)
                .setImageResource(R.drawable.amazon_store)
        } else
            requireView().findViewById<ImageView>(R.id.amazonImage).visibility = View.GONE
    }
}
