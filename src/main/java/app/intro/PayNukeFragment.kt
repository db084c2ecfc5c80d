/*
 * Shows six payment-method groups from PaynukeViewModel and sends every tap toward sign-in. Next
 * restarts the app when PrefsStore holds a user, and otherwise it opens Google login, as every
 * item click does, with the utm_source argument forwarded. Whenever the view is created or the
 * fragment is unhidden, it registers itself with AlertHelper and sets the activity header. The
 * fragment needs an arguments bundle before any navigation.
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
import app.prefs.PrefsStore
import app.ui.binding.PaynukeBinding
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.view.activity.MainActivity
import app.utils.createStyledDialog
import app.navigation.AlertHelper
import app.login2.GoogleLoginFragment
import androidx.core.os.bundleOf

class PayNukeFragment : Fragment() {

    lateinit var model: PaynukeViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: PaynukeBinding = DataBindingUtil.inflate(inflater, R.layout.paynuke, container, false)
        model = ViewModelProvider(this).get(PaynukeViewModel::class.java)
        binding.setViewModel(model)
        binding.setLifecycleOwner(this@PayNukeFragment)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * Shown again after a hide, the fragment re-registers with AlertHelper and resets the header.
     * A host other than MainActivity throws ClassCastException, which is only printed.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                AlertHelper.currentFragment = this
                (activity as MainActivity).updateScreenView("PayNuke", false, false)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("PayNuke", false, false)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        requireView().findViewById<TextView>(R.id.next).setOnClickListener {
            // A stored user goes back to the main activity's routing; anyone else goes on to the
            // Google login screen.
            if (PrefsStore().getUser() != null) {
                AlertHelper.restartApp(requireActivity())
            } else {
                navigateWithUtm()
            }

        }

        // Entries 0 to 5 of payArrays map in order to payAlipay, payWechat, payCard, payBank,
        // payCash and payOther. Fewer than six entries throws IndexOutOfBoundsException, and each
        // entry's data is cast unchecked to ArrayList<Any>.
        model.payAlipay.updateItems(model.payArrays.get(0).data as ArrayList<Any>)
        model.payWechat.updateItems(model.payArrays.get(1).data as ArrayList<Any>)
        model.payCard.updateItems(model.payArrays.get(2).data as ArrayList<Any>)
        model.payBank.updateItems(model.payArrays.get(3).data as ArrayList<Any>)
        model.payCash.updateItems(model.payArrays.get(4).data as ArrayList<Any>)
        model.payOther.updateItems(model.payArrays.get(5).data as ArrayList<Any>)

        // Every item click leads to the same Google login navigation, whichever item was tapped.
        model.payAlipay.onItemClick ={
            navigateWithUtm()
        }
        model.payWechat.onItemClick ={
            navigateWithUtm()
        }
        model.payCard.onItemClick ={
            navigateWithUtm()
        }
        model.payBank.onItemClick ={
            navigateWithUtm()
        }
        model.payCash.onItemClick ={
            navigateWithUtm()
        }
        model.payOther.onItemClick ={
            navigateWithUtm()
        }

    }


    /**
     * Opens GoogleLoginFragment with this fragment's utm_source forwarded. requireArguments throws
     * IllegalStateException when the fragment has no arguments, while a missing key simply
     * forwards null.
     */
    fun navigateWithUtm(){
        AlertHelper.openFragment(requireActivity(),GoogleLoginFragment(), bundleOf(
            "utm_source" to requireArguments().getString("utm_source")))
    }

    /**
     * Builds a styled dialog from the error layout, with a fixed prompt and a Skip button whose
     * only action is to dismiss it.
     */
    fun showSignUpDialog() {
        val alertDialog = requireContext().createStyledDialog(R.layout.alert_error_dialog)
        val headerView = alertDialog.findViewById<TextView>(R.id.msg);
        val doneView = alertDialog.findViewById<TextView>(R.id.cancel);
        doneView.text = "Skip";
        headerView.text = "Please create your account";
        doneView.setOnClickListener {
            alertDialog.dismiss()

        }

        alertDialog.show()

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }




}
