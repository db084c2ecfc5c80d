/*
 * Builds the services list screen. onViewCreated reads services.json from assets, parses it with
 * Gson into ServiceItem objects and hands the list to the view model's handler, then observes
 * loading and message LiveData and wires the previous and next buttons. Labels come from
 * AppStrings through TranslateDeferred, which runs once at view creation and again after each
 * configuration change. Showing the fragment records it in AlertHelper.currentFragment and tells
 * MainActivity to retitle the screen.
 */
package app.page

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.ui.binding.ServicesBinding
import app.click.BackClickListener
import app.click.TaggedClickListener
import com.google.gson.reflect.TypeToken
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.ServiceItem
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.strings.AppStrings
import app.coroutine.ResultObserver
import app.navigation.AlertHelper
import app.login2.SwitchingObserver
import app.utils.readAssetFile
import app.utils.gson

class ServicesFragment : Fragment() {

    private lateinit var viewModel: ServicesViewModel

    companion object {
        const val DEFAULT_STATE = 0
        const val DEFAULT_INT = DEFAULT_STATE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel = ViewModelProvider(this)[ServicesViewModel::class.java]
        val listBinding: ServicesBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.services,
            container,
            false
        )
        listBinding.lifecycleOwner = this
        listBinding.model = viewModel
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
                (activity as MainActivity).updateScreenView("Services", false, true)
            } catch (e: Exception) {

                try {
                    e.printStackTrace()
                } catch (ignored: Exception) {
                    val error: String? = ignored.localizedMessage
                    Log.d("GSK-Veltenix", "$error")
                }
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts empty so a blank asset still yields an empty list for the handler instead of
        // skipping the update.
        var data = ArrayList<ServiceItem>()
        try {
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("Services", false, true)
        } catch (ignored: Exception) {

            ignored.printStackTrace()
        }
        // The !! makes a null result throw a NullPointerException, so the asset must be readable.
        val services = readAssetFile("services.json")!!
        if (services.isNotEmpty()) {
            // The anonymous TypeToken subclass keeps the ArrayList<ServiceItem> element type at
            // runtime, so Gson builds ServiceItem objects rather than generic maps.
            data = gson.fromJson<ArrayList<ServiceItem>>(
                services,
                object : TypeToken<ArrayList<ServiceItem>>() {}.type
            )

        }

        // Generics are erased at runtime, so this cast hands over the same list object without any
        // conversion.
        viewModel.handler.updateItems(data as ArrayList<Any>)
        viewModel.loadingData.observe(viewLifecycleOwner, ResultObserver(11,this))
        viewModel.messageData.observe(viewLifecycleOwner, SwitchingObserver(6))

        Log.d("GSK-Veltenix", "NotifyDataSetChanged ")
        requireView().findViewById<LinearLayout>(R.id.backPress)
            .setOnClickListener(BackClickListener(14,this))
        requireView().findViewById<LinearLayout>(R.id.nextPress)
            .setOnClickListener(TaggedClickListener(23,this))
        TranslateDeferred()
    }


    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Reads AppStrings.texts() on every call, so a later call picks up whatever strings are
     * current; requireView makes it throw IllegalStateException if no view exists.
     */
    fun TranslateDeferred() {
        requireView().findViewById<TextView>(R.id.next).text = AppStrings.texts().next
        requireView().findViewById<TextView>(R.id.previous).text = AppStrings.texts().previous
        requireView().findViewById<PointTextView>(R.id.header)
            .setPointText(AppStrings.texts().services)

    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        // The coroutine is tied to the view lifecycle, so it is cancelled if the view is destroyed
        // during the 500 ms wait; delay suspends rather than blocking the IO thread, and views are
        // touched only after switching to Main.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(500)
            withContext(Dispatchers.Main) {

                TranslateDeferred()
            }
        }

        super.onConfigurationChanged(newConfig)
    }
}
