package app.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.MultiRecyclerBaseBinding
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.view.activity.MainActivity
import common.createStyledDialog
import helper.AlertHelper
import app.login2.GoogleLoginFragment
import util.BundleUtils

class PayNukeFragment : Fragment() {

    lateinit var model: PaynukeViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: MultiRecyclerBaseBinding = DataBindingUtil.inflate(inflater, R.layout.paynuke, container, false)
        // Created before the binding's model is assigned.
        model = ViewModelProvider(this).get(PaynukeViewModel::class.java)
        binding.viewModel = model
        binding.setLifecycleOwner(this@PayNukeFragment)
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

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
            // Logged-in users go straight to the main activity. Otherwise CREATE_APK picks between
            // the Google login screen and a sign-up prompt.
            if( SessionManager.isLoggedIn()){
                (activity as MainActivity).loadActivity()
            }else{
                if(CONFIG.CREATE_APK){
                    (activity as IntroductionActivity).openFragment(GoogleLoginFragment(),requireArguments())
                }else {
                    showSignUpDialog()
                }
            }

        }

        // payArrays must hold at least six entries in this order: Alipay, WeChat, card, bank,
        // cash, other. Each entry's data must be an ArrayList, or the cast throws.
        model.payAlipay.updateItems(model.payArrays.get(0).data as ArrayList<Any>)
        model.payWechat.updateItems(model.payArrays.get(1).data as ArrayList<Any>)
        model.payCard.updateItems(model.payArrays.get(2).data as ArrayList<Any>)
        model.payBank.updateItems(model.payArrays.get(3).data as ArrayList<Any>)
        model.payCash.updateItems(model.payArrays.get(4).data as ArrayList<Any>)
        model.payOther.updateItems(model.payArrays.get(5).data as ArrayList<Any>)

        // Every item in every list ignores item and position and opens the same login screen.
        model.payAlipay.onItemClick =OnItemClick{ item, position->
            navigateWithUtm()
        }
        model.payWechat.onItemClick =OnItemClick{ item, position->
            navigateWithUtm()
        }
        model.payCard.onItemClick =OnItemClick{ item, position->
            navigateWithUtm()
        }
        model.payBank.onItemClick =OnItemClick{ item, position->
            navigateWithUtm()
        }
        model.payCash.onItemClick =OnItemClick{ item, position->
            navigateWithUtm()
        }
        model.payOther.onItemClick =OnItemClick{ item, position->
            navigateWithUtm()
        }

    }


    /**
     * Forwards only "utm_source" from this fragment's arguments. requireArguments throws if the
     * fragment has none, and the value is null when the key is absent.
     */
    fun navigateWithUtm(){
        AlertHelper.openFragment(requireActivity(),GoogleLoginFragment(), BundleUtils.toBundle(
            "utm_source" to requireArguments().getString("utm_source")))
    }

    fun showSignUpDialog() {
        val alertDialog = requireContext().createStyledDialog(R.layout.alert_error_dialog)
        val headerView = alertDialog.findViewById<TextView>(R.id.msg);
        val doneView = alertDialog.findViewById<TextView>(R.id.cancel);
        doneView.text = "Skip";
        headerView.text = "Please create your account";
        // Skip only closes the dialog and leaves the user on this screen.
        doneView.setOnClickListener {
            alertDialog.dismiss()

        }

        alertDialog.show()

    }

    companion object {
        const val DEFAULT_FLAG = 0
    }




}
