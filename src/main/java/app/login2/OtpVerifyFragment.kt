/*
 * Phone one-time-code screen that needs "mobile", "user_id", "refer_code" and "email" arguments.
 * Verify goes to ClickHandler with tag 8, resend to TaggedClickListener with tag 10, and back to
 * the activity's back dispatcher. Unlike the other login screens, errors and messages appear as
 * short toasts rather than through AlertHelper dialogs. submitVerification finishes the flow on
 * the fragment-scoped LoginModel.
 */
package app.login2

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.navigation.AlertHelper
import app.click.ClickHandler
import app.click.TaggedClickListener
import app.login.LoginModel
import app.strings.AppStrings
import app.ui.binding.OtpVerifyBinding
import app.utils.fromHtmlCompat
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity

class OtpVerifyFragment : Fragment() {

    /**
     * These three are set in onViewCreated; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mobile: String
    lateinit var userId: String
    lateinit var referCode: String
    lateinit var viewModel: LoginModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = OtpVerifyBinding.inflate(inflater, container, false)
        // ViewModelProvider(this) scopes LoginModel to this fragment, so its state is not shared
        // with the activity or with other fragments.
        viewModel = ViewModelProvider(this).get(LoginModel::class.java)
        binding.setVariables()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs only on show/hide transactions, not on first display. It re-registers this fragment
     * with AlertHelper and refreshes the activity header when shown again.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                // Exceptions, including a host that is not MainActivity, are only printed so that
                // showing the screen never crashes.
                AlertHelper.currentFragment = this@OtpVerifyFragment
                (activity as MainActivity).updateScreenView("OtpVerify",true,false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    //creating internal event handlers and observers
    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onHiddenChanged is not called on the first add, so the same registration happens here.
        try {
            AlertHelper.currentFragment = this@OtpVerifyFragment
            (activity as MainActivity).updateScreenView("OtpVerify",true,false)
        } catch (e: Exception) {e.printStackTrace()}

        // All four arguments are required; a missing one throws NullPointerException through !!.
        mobile = requireArguments().getString("mobile")!!
        userId = requireArguments().getString("user_id")!!
        referCode = requireArguments().getString("refer_code")!!
        val email = requireArguments().getString("email")!!
        // Observers use viewLifecycleOwner so they detach when the view is destroyed, even if the
        // fragment survives.
        viewModel.errorAlert.observe(viewLifecycleOwner, Observer {
            // errorAlert is shown as a short toast of its message, not as an AlertHelper alert.
            Toast.makeText(requireActivity(), it.message, Toast.LENGTH_SHORT).show()
        })
        viewModel.message.observe(viewLifecycleOwner, Observer {
            // toString is used, so any message value shows as text.
            Toast.makeText(requireActivity(), it.toString(), Toast.LENGTH_SHORT).show()
        })

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            AlertHelper.loadingHelper(it, requireActivity())
        })
        // Looked up through requireView, which at this point is the same view passed into
        // onViewCreated.
        requireView().findViewById<TextView>(R.id.verify).setOnClickListener(ClickHandler(8, this))
        requireView().findViewById<ImageView>(R.id.back).setOnClickListener {
            // Back goes through the activity's OnBackPressedDispatcher, so registered callbacks
            // run before the default back handling.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        // Resend gets tag 10 and this fragment, so its handler can read mobile, userId and
        // referCode.
        requireView().findViewById<TextView>(R.id.resend).setOnClickListener(TaggedClickListener(10, this))
        val config = viewModel.readLoginJson()
        requireView().findViewById<PointTextView>(R.id.header).setPointText(config.getString("otp_header"))
        // The string is parsed as HTML, so the "+91 " prefixed number after the <b> tag renders
        // bold.
        requireView().findViewById<TextView>(R.id.code_sent_to).text = (config.getString("code_sent_to") + "  <b>+91 " + mobile).fromHtmlCompat()
        requireView().findViewById<TextView>(R.id.resend).text = config.getString("req_again").fromHtmlCompat()
        requireView().findViewById<TextView>(R.id.verify).text = config.getString("verify_phone")

    }

    /**
     * Throws if viewModel.user is null. The mobile number is copied onto the user and saved, and the saved token is cleared to empty before the alert opens VerifySuccessFragment.
     */
    fun submitVerification() {
        val user = viewModel.user
        user!!.mobile = mobile
        viewModel.saveUser(user)
        AppStrings.saveToken("")
        AlertHelper.addFragment(requireActivity(),
            VerifySuccessFragment()
        )
    }

    /**
     * findViewById on the current view, returning null before it is created or after it is
     * destroyed.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val DEFAULT_INT = 0
    }
}
