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
import androidx.navigation.findNavController
import app.alert.AlertHelper
import app.databinding.EmailVerifyBinding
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
    lateinit var viewModel: LoginModel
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
                AlertHelper.alertHelperListener = this
                (activity as MainActivity).updateScreenView("EmailVerify",false,false)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AlertHelper.alertHelperListener = this
            (activity as MainActivity).updateScreenView("EmailVerify",false,false)
        }catch (e:Exception){
            e.printStackTrace()
        }

        viewModel.errorAlert.observe(viewLifecycleOwner, Observer {
            AlertHelper.alertHelper(it, activity as MainActivity)
        })
        viewModel.message.observe(viewLifecycleOwner, Observer {
            showLongToast(it)
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            AlertHelper.loadingHelper(it, requireActivity())
        })
        email = requireArguments().getString("email")!!
        sendEmailOtp()
        pinView.setTextColor(Color.parseColor("#002942"))
        back.setOnClickListener {
            requireView().findNavController().navigate(R.id.emailLogin)
        }
        resend.setOnClickListener {
            sendEmailOtp()
        }
        verify.setOnClickListener {
            viewModel.loading.value = true
            val json = viewModel.readLoginJson()
            if (pinView.value.trim().length < 4) {
                viewModel.setMessage(json.getString("enter_valid_otp"))
                viewModel.loading.value = false
                return@setOnClickListener
            }
            val params = HashMap<String, String>()
            params["action"] = "verify"
            params["code"] = pinView.value
            params["email"] = email
            viewModel.emailVerify(params) {
                try {
                    val resObj = JSONObject(it.message)
                    if (resObj.getInt("code") == 1) {
                        val params1 = HashMap<String, String>()
                        params1["customer_gstnnew"] = viewModel.getGst
                        params1["customer_phonenew"] = viewModel.getPhone
                        params1["customer_emailnew"] = email
                        params1["customer_pannew"] = viewModel.getPanNo
                        params1["customer_addrnew"] = viewModel.getAddress
                        viewModel.gstValueUpdate(params1){
                            showToast(it.message)
                            if (it.code==1) {
                                requireView().findNavController().navigate(R.id.verifySuccess)
                            }
                        }
                    } else {
                        showToast(resObj.getString("message"))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast("Some error occurred!")
                }
            }
        }
        val json = viewModel.readLoginJson()
        code_sent_to.text = fromHtmlCompat(json.getString("code_sent_to") + "<br><b> $email")
        resend.text = fromHtmlCompat(json.getString("req_again"))
        header.setPointText(json.getString("verify_email_id"))
        verify.text = json.getString("verify_email")
    }
    fun sendEmailOtp() {
        val params = HashMap<String, String>()
        params["action"] = "send"
        params["email"] = email
        viewModel.emailVerify(params) {
            showLongToast(it.message)
        }
    }
}
