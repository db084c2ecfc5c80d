/*
 * Mobile-number login screen that needs "user_id" and "email" arguments, hides the referral-status
 * widgets and the mobile icon, and attaches MobileTextWatcher to the number field. The verify and
 * cancelReferral buttons both use LoginClickListener with indexes 0 and 1. verifyReferral uses
 * TaggedClickListener with tag 9. All three receive this fragment, whose public userId, email,
 * json and viewModel they can read. Labels come from readLoginJson and are kept in json.
 */
package app.login2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.navigation.AlertHelper
import app.ui.binding.LoginBinding
import app.click.TaggedClickListener
import app.login.LoginModel
import app.utils.fromHtmlCompat
import app.utils.showToast
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.android.synthetic.main.login.*
import org.json.JSONObject

class LoginFragment : Fragment() {
    lateinit var viewModel: LoginModel
    /**
     * Set only in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var json: JSONObject
    lateinit var userId: String
    lateinit var email: String
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: LoginBinding = DataBindingUtil.inflate(inflater, R.layout.login, container, false)
        viewModel = ViewModelProvider(this).get(LoginModel::class.java)
        binding.onRefresh()
        binding.lifecycleOwner = this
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
                (activity as MainActivity).updateScreenView("Login",false,false)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both arguments are required, and a missing one throws through !!.
        userId = requireArguments().getString("user_id")!!
        email = requireArguments().getString("email")!!
        try {
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("Login",false,false)
        }catch (e:Exception){
            e.printStackTrace()
        }

        viewModel.errorAlert.observe(viewLifecycleOwner, Observer {
            AlertHelper.showAlert(requireActivity(), it.message, null)
        })
        verify.setOnClickListener(LoginClickListener(this, 0))
        viewModel.message.observe(viewLifecycleOwner, Observer {
            // Any message also ends loading, so a request that reports through setMessage clears
            // the overlay without a separate reset.
            viewModel.loading.value = false
            showToast(it)
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            AlertHelper.loadingHelper(it, requireActivity())
        })
        // The referral cancel control and status are hidden at first; verifyReferral stays
        // visible.
        cancelReferral.visibility = View.GONE
        referral_status.visibility = View.GONE
        mobile_img.visibility = View.GONE
        input_mobile.setBackgroundResource(R.drawable.edit_select)
        input_mobile.addTextChangedListener(MobileTextWatcher(this))
        cancelReferral.setOnClickListener(LoginClickListener(this, 1))
        verifyReferral.setOnClickListener(TaggedClickListener(9, this))
        json = viewModel.readLoginJson()
        header.setPointText(json.getString("login_header"))
        otp_hint_login.text = json.getString("4_digit_code")
        input_mobile.hint = json.getString("mobile_no")
        verify.text = json.getString("verify")
        tap_note.text = fromHtmlCompat(json.getString("tap_note"))
        // The fixed " (Optional)" suffix is appended after the JSON text rather than read from it.
        input_referral.hint = json.getString("input_referral") + " (Optional)"
        verifyReferral.text = json.getString("verify")
    }

    /**
     * findViewById on the current view, or null when no view exists.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)
}
