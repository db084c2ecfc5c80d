/*
 * Offers two sign-in routes: a Google account picker started through an activity-result launcher,
 * and an email field whose verify button goes to ClickHandler with tag 7. A successful Google
 * result passes its email, display name and photo URL to signInWithEmail, which runs EmailLogin
 * inside the LoginModel's viewModelScope. On status 1 the user id is sent to analytics and
 * language sync, then ProfileSavedHandler runs, either at once or after getBitmapFromURL fetches
 * the picture. Messages, alerts and loading from LoginModel are observed as on the other login
 * screens.
 */
package app.login2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.navigation.AlertHelper
import app.ui.binding.GoogleLoginBinding
import app.click.ClickHandler
import app.login.EmailLogin
import app.login.LoginModel
import app.login.getBitmapFromURL
import app.signin.GoogleSignInClientWrapper
import app.utils.fromHtmlCompat
import app.utils.isValidEmail
import app.utils.showToast
import app.utils.syncLanguage
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.UserResult
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.android.synthetic.main.google_login.*
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

class GoogleLoginFragment : Fragment() {
    lateinit var viewModel: LoginModel
    /**
     * Built in onViewCreated with default sign-in plus email; googleSignInClient is created from
     * it right after.
     */
    lateinit var googleSignInOptions: GoogleSignInOptions
    lateinit var googleSignInClient: GoogleSignInClientWrapper
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: GoogleLoginBinding = DataBindingUtil.inflate(inflater, R.layout.google_login, container, false)
        viewModel = ViewModelProvider(this).get(LoginModel::class.java)
        binding.setHandler()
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
                (activity as MainActivity).updateScreenView("GmailLogin",false,false)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getString may return null here, and with no !! that null goes straight into deviceToken.
        viewModel.deviceToken = requireArguments().getString("utm_source")
        try {
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("GmailLogin",false,false)
        }catch (e:Exception){
            e.printStackTrace()
        }
        // Default sign-in options plus the email scope
        this.googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignInClientWrapper(requireActivity(),googleSignInOptions)
        viewModel.message.observe(viewLifecycleOwner, Observer {
            showToast(it)
        })
        viewModel.errorAlert.observe(viewLifecycleOwner, Observer {
            AlertHelper.showAlert(requireActivity(), it.message, null)
        })
        viewModel.loading.observe(viewLifecycleOwner, Observer {
            AlertHelper.loadingHelper(it, requireActivity())
        })
        // Registered only after googleSignInClient is assigned, so signIn can rely on it.
        gmailLogin.setOnClickListener {
            signIn()
        }
        // The email icon starts hidden; EmailTextWatcher, given this fragment, handles the field
        // from here.
        email_img.visibility = View.GONE
        input_email.setBackgroundResource(R.drawable.edit_select)
        input_email.addTextChangedListener(EmailTextWatcher(this))
        verify.setOnClickListener(ClickHandler(7, this))
        val json = viewModel.readLoginJson()
        header.setPointText(json.getString("login_gst"))
        loginContent.text = json.getString("sign_in_google")
        enter_email_note.text = fromHtmlCompat(json.getString("verify_email_note"))
        input_email.hint = json.getString("email_id")
        verify.text = json.getString("verify")
        or.text = json.getString("or")
    }
    /**
     * Declared as a property initializer so registration happens when the fragment is constructed,
     * since registerForActivityResult must be called before the fragment is created.
     */
    @JvmField
    val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        val task : Task<GoogleSignInAccount> =
            GoogleSignIn.getSignedInAccountFromIntent(it.data)
        try {
            // getResult throws ApiException when sign-in failed or was cancelled, and the catch
            // turns that into no action.
            val account: GoogleSignInAccount? = task.getResult(
                ApiException::class.java
            )
            if (task.isSuccessful) {
                // Only the photo URL is turned into a String here; the name may stay null until
                // signInWithEmail swaps in "".
                signInWithEmail(account?.email.toString(), account?.displayName, account?.photoUrl?.toString())
            }
        } catch (e: Exception) {
        }
    }
    private fun signIn() {
        signInLauncher.launch(googleSignInClient.signInIntent)
    }
    fun signInWithEmail(email: String, name: String?, profilePic: String?) {
        // Status 1 takes the signed-in path; any other status only passes the server message to
        // setMessage.
        val onResult = fun(it: UserResult) {
            when (it.status) {
                1 -> {
                    val user = it.data
                    (requireActivity() as MainActivity).setAnalyticsUserId(user.user_id)
                    syncLanguage(requireContext(), user.user_id)
                    val userId = user.user_id
                    // Wraps ProfileSavedHandler for this user and fragment; it gets the saved
                    // image URL, or null when there was no picture.
                    val onProfileSaved: (String?) -> Unit = { imageUrl ->
                        ProfileSavedHandler(user, this).invoke(imageUrl)
                    }
                    // The profile picture is only uploaded when one was provided
                    if (profilePic == null || profilePic.isEmpty()) {
                        onProfileSaved(null)
                    } else {
                        val context = requireContext()
                        // Loading is set again because the picture fetch is a second request, and
                        // it gets a fresh Ref.ObjectRef.
                        viewModel.loading.value = true
                        viewModel.getBitmapFromURL(profilePic, context, userId, Ref.ObjectRef(), onProfileSaved)
                    }
                }
                else -> {
                    viewModel.setMessage(it.message)
                }
            }
        }
        // Loading is set before the coroutine starts, so the overlay shows while EmailLogin runs.
        viewModel.loading.value = true
        viewModel.viewModelScope.launch {
            // EmailLogin is built and then invoked; since it runs in viewModelScope, it is
            // cancelled when this fragment's LoginModel is cleared.
            EmailLogin(email, name ?: "", viewModel, onResult)()
        }
    }

    /**
     * Returns null once the view is gone or before it exists; findViewCached below does the same
     * lookup.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    fun findViewCached(id: Int): View? = view?.findViewById(id)
}
