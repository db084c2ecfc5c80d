/*
 * Shows the success page after verification. It inflates otp_verify2 through data binding, obtains
 * a LoginModel scoped to this fragment, and fills the three texts from the JSON that model's
 * readLoginJson returns. When created or shown again, it registers itself as AlertHelper's current
 * page and asks MainActivity to update its screen view. Back goes to doubleBackPressToExit for as
 * long as the view lives, and the profile button redirects to MainActivity.
 */
package app.login2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.navigation.AlertHelper
import app.ui.binding.OtpVerify2Binding
import app.login.LoginModel
import app.utils.doubleBackPressToExit
import app.utils.redirectActivity
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.android.synthetic.main.otp_verify2.*

class VerifySuccessFragment : Fragment() {
    lateinit var viewModel: LoginModel
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: OtpVerify2Binding = DataBindingUtil.inflate(inflater, R.layout.otp_verify2, container, false)
        // ViewModelProvider(this) scopes the model to this fragment, so it is not shared with the
        // activity or other pages.
        viewModel = ViewModelProvider(this).get(LoginModel::class.java)
        binding.refreshViews()
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
    // AlertHelper.addFragment hides this page when another is added over it. Popping back shows it
    // again, and only that showing re-registers it here.
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // A failed cast, when the activity is not a MainActivity or is null, is caught and
            // printed, and currentFragment stays set.
            try {
                AlertHelper.currentFragment = this
                (activity as MainActivity).updateScreenView("OtpVerify2",true,false)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("OtpVerify2",true,false)
        }catch (e:Exception){
            e.printStackTrace()
        }

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so it
        // never outlives this page's view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
            OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                doubleBackPressToExit(activity as MainActivity,null)
            }
        })
        go_profile.setOnClickListener {
            redirectActivity(MainActivity::class.java)
        }
        // Each getString below needs its key in this JSON; org.json throws JSONException when a
        // key is absent.
        val json = viewModel.readLoginJson()
        verify_success.text = json.getString("verify_success")
        verify_success_text.text = json.getString("verify_success_text")
        go_profile.text = json.getString("go_profile")
    }
}
