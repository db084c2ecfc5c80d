/*
 * Runs an email one-time-code screen: once the view exists it reads the required "email" argument,
 * asks LoginModel to send a code and wires the back, resend and verify controls. Verify posts a
 * "verify" action with the entered code and email through viewModel.emailVerify and hands the
 * reply to EmailVerifyResponseHandler. The errorAlert, message and loading LiveData of the
 * fragment-scoped LoginModel drive alerts, long toasts and the loading overlay. On-screen labels
 * come from the JSON returned by readLoginJson.
 */
package app.login2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.navigation.AlertHelper
import app.ui.binding.EmailVerifyBinding
import app.click.TaggedClickListener
import app.login.LoginModel
import app.utils.fromHtmlCompat
import app.utils.showLongToast
import app.utils.showToast
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.android.synthetic.main.email_verify.*
import org.json.JSONObject
import java.util.HashMap

class EmailVerifyFragment : Fragment() {
    /**
     * Assigned in onCreateView, which runs before onViewCreated, so the observers and requests
     * there always see it set.
     */
    lateinit var viewModel: LoginModel
    /**
     * Stays empty until onViewCreated copies the argument in, and that happens before the first
     * sendEmailOtp reads it.
     */
    var email = ""
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: EmailVerifyBinding = DataBindingUtil.inflate(inflater, R.layout.email_verify, container, false)
        viewModel = ViewModelProvider(this).get(LoginModel::class.java)
        binding.refresh()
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
                // onHiddenChanged fires only on show/hide, so showing the screen again
                // re-registers it with AlertHelper and refreshes the activity header.
                AlertHelper.currentFragment = this
                (activity as MainActivity).updateScreenView("EmailVerify",false,false)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("EmailVerify",false,false)
        }catch (e:Exception){
            e.printStackTrace()
        }

        viewModel.errorAlert.observe(viewLifecycleOwner, Observer {
            AlertHelper.showAlert(requireActivity(), it.message, null)
        })
        viewModel.message.observe(viewLifecycleOwner, Observer {
            showLongToast(it)
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            AlertHelper.loadingHelper(it, requireActivity())
        })
        // A missing "email" argument throws through !!, and this must run before sendEmailOtp
        // because the request reads the field.
        email = requireArguments().getString("email")!!
        // A code is requested on every view creation, so a recreated view sends another one.
        sendEmailOtp()
        pinView.setTextColor(Color.parseColor("#002942"))
        back.setOnClickListener(TaggedClickListener(7, this))
        resend.setOnClickListener {
            sendEmailOtp()
        }
        verify.setOnClickListener {
            // Loading is switched on first; the short-code branch switches it off again because no
            // request is made.
            viewModel.loading.value = true
            val json = viewModel.readLoginJson()
            // Only the trimmed length is checked, with no upper bound: "12" is rejected, while
            // "1234" or "12345" passes and is sent as typed.
            if (pinView.value.trim().length < 4) {
                viewModel.setMessage(json.getString("enter_valid_otp"))
                viewModel.loading.value = false
                return@setOnClickListener
            }
            val params = HashMap<String, String>()
            params["action"] = "verify"
            params["code"] = pinView.value
            params["email"] = email
            // Loading is not reset here, so clearing the overlay depends on the response path.
            viewModel.emailVerify(params) { EmailVerifyResponseHandler(this).invoke(it) }
        }
        val json = viewModel.readLoginJson()
        // The email goes after a line break inside a bold tag, so fromHtmlCompat shows it bold on
        // its own line.
        code_sent_to.text = fromHtmlCompat(json.getString("code_sent_to") + "<br><b> $email")
        resend.text = fromHtmlCompat(json.getString("req_again"))
        header.setPointText(json.getString("verify_email_id"))
        verify.text = json.getString("verify_email")
    }
    fun sendEmailOtp() {
        val params = HashMap<String, String>()
        params["action"] = "send"
        params["email"] = email
        // A send result only shows its message as a long toast, and no loading state is set for
        // it.
        viewModel.emailVerify(params) {
            showLongToast(it.message)
        }
    }
}
