/*
 * Shows the commission chart step of a paged flow, with back, next and download buttons. Its
 * lifecycle setup matches the business proposal screen: it gets a DownloadViewModel in
 * onCreateView, and onViewCreated registers with AlertHelper, updates MainActivity and shows
 * non-empty messages as warnings. Here the download button calls downloadPdfFile directly. That
 * method needs a network connection. It opens a copy already stored in the app's files directory
 * and otherwise builds a DownloadTask whose callback receives the loading dialog, this fragment
 * and the target file. Labels come from AppStrings and are set again after a configuration change.
 */
package app.page

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import android.content.Context
import app.click.ClickHandler
import app.click.TaggedClickListener
import app.dialog.DialogUtils
import app.ktx.FileUtils
import app.navigation.AlertHelper
import app.utils.DownloadTask
import app.utils.LoadingDialog
import app.utils.isNetworkAvailable
import java.io.File
import app.strings.AppStrings
import app.ui.binding.CommChartBinding
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CommChartFragment : Fragment() {

    lateinit var viewModel: DownloadViewModel
    private val chartUrl =
        "https://www.portal.example/wp-content/uploads/2019/06/Service-List-2019.pdf"
    /**
     * The stored copy is named by this value, not by the URL's last segment, and the cache check
     * in downloadPdfFile uses it.
     */
    private val chartFileName = "Commission-Chart.pdf"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<CommChartBinding>(
            inflater, R.layout.comm_chart, container,
            false
        )
        // The ViewModel is scoped to this fragment.
        viewModel = ViewModelProvider(this).get(DownloadViewModel::class.java)
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden){
            try{
                // Re-registers when a show/hide transaction reveals this fragment; the caught
                // exception covers a host that is not MainActivity.
                AlertHelper.currentFragment=this
                (activity as MainActivity).updateScreenView("CommChart",false,true)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        try{
            AlertHelper.currentFragment=this
            (activity as MainActivity).updateScreenView("CommChart",false,true)
        }catch (e:Exception){
            e.printStackTrace()
        }

        viewModel.isLoading.observe(viewLifecycleOwner, Observer { it ->


        })

        viewModel.message.observe(viewLifecycleOwner, Observer {
            // Empty messages are skipped, so clearing the message raises no alert.
            if (it.toString().isNotEmpty()) {
                AlertHelper.appInstance.displayAlert(it, AppStrings.labels().warning, 0)
            }
        })




        // The back button returns to the will-do step, and the next button moves on to training.
        requireView().findViewById<LinearLayout>(R.id.backPress).setOnClickListener{
            // Back is routed through TaggedClickListener with code 14.
            TaggedClickListener(14, this).onClick(it)
        }
        requireView().findViewById<LinearLayout>(R.id.nextPress).setOnClickListener{
            // Next is routed through ClickHandler with code 12 and this fragment.
            ClickHandler(12, this).onClick(it)

        }
        requireView().findViewById<LinearLayout>(R.id.downloadBtn).setOnClickListener{
            // requireContext throws if the fragment is detached when the tap arrives.
            downloadPdfFile(requireContext(),chartUrl,chartFileName,true)
        }
        updateLabels()
    }

    /**
     * requireView throws when no view exists, so this only works while the view is alive.
     */
    fun updateLabels() {
        requireView().findViewById<TextView>(R.id.next).setText(AppStrings.labels().next)
        requireView().findViewById<TextView>(R.id.previous).setText(AppStrings.labels().previous)
        requireView().findViewById<TextView>(R.id.download).setText(AppStrings.labels().download)
        requireView().findViewById<PointTextView>(R.id.header).setPointText(AppStrings.labels().comi_chart)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Refresh the labels on the main thread once the new configuration has settled
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Because the coroutine belongs to viewLifecycleOwner's scope, destroying the view
            // within these 500 ms cancels it before updateLabels runs.
            delay(500)
            withContext(Dispatchers.Main) {
                updateLabels()
            }
        }
    }

    /** As the business proposal's download: a cached file opens, otherwise it is downloaded first. */
    fun downloadPdfFile(context: Context, url: String, fileName: String, open: Boolean) {
        // The network check comes first, so while offline the no-internet dialog appears even if
        // the chart is already stored.
        if (!isNetworkAvailable(context)) return DialogUtils.showNoInternetDialog(context, null)
        // For example, a files directory of /data/files gives /data/files/Commission-Chart.pdf.
        val file = File(context.filesDir.toString() + "/" + fileName)
        // isFile is false for a missing path and for a directory, and either case falls through to
        // a fresh download.
        if (file.isFile) return FileUtils.openFile(context, file)
        val progressDialog = LoadingDialog(context)
        // messageView is nullable; when it is null, the dialog keeps its default text.
        progressDialog.messageView?.text = "Downloading Commission Chart"
        // The callback receives the dialog, this fragment and the target file, so it can act on
        // all three once the download reports back.
        DownloadTask(context, url, file, CommChartDownloadCallback(progressDialog, this, file))
    }

    /**
     * Looks the id up in the current view and returns null when the fragment has no view.
     */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)

    /**
     * Delegates to findCachedViewById, so both names give the same result.
     */
    fun `_$_findCachedViewById`(id: Int): View? = findCachedViewById(id)

    companion object {
        const val INITIAL_INDEX = 0
    }
}
