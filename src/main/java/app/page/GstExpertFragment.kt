/*
 * Shows the user's assigned support contacts and plan state inside MainActivity, plus links to
 * training screens, social channels and plan offers. The fragment inflates a data-bound layout
 * tied to GstExpertViewModel. onViewCreated then wires listeners and observers and calls
 * bindTexts, which picks the GST expert or RM contact card from the purchased plan type and fills
 * the view model's shareHelper list. Contact data starts from LocalStorage snapshots taken at
 * construction and is then requested through mainActivity.model, with the results passed to
 * handler objects. updatePlanVisibility toggles the training links and the plan or cart cards, and
 * runs again whenever the fragment is shown after being hidden.
 */
package app.page

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import page.OfferFragment
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.card.MaterialCardView
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.AgentData
import com.veltenix.gskonboard.model.ErrorAlert
import com.veltenix.gskonboard.model.ProfileItem
import com.veltenix.gskonboard.model.ProfileRow
import com.veltenix.gskonboard.model.RmDetails
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import com.veltenix.gskonboard.view.profile.LocalStorage
import app.navigation.AlertHelper
import app.strings.AppStrings
import app.ui.binding.GstExpertBinding
import app.utils.fromHtmlCompat
import app.utils.showLongToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Expects a MainActivity host and a non-null "type" argument. "profile" hides the bottom bar and
 * sends back navigation to page 3; any other value sends it to page 1.
 */
class GstExpertFragment : Fragment() {

    /**
     * Created in onCreateView with ViewModelProvider(this), so it is scoped to this fragment and
     * must not be read before the view is created.
     */
    lateinit var viewModel: GstExpertViewModel
    @JvmField var agentData: AgentData? = null
    @JvmField var rmDetails: RmDetails? = null
    lateinit var mainActivity: MainActivity
    /**
     * Set from the "type" argument in onViewCreated; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewType: String

    init {
        val session = LocalStorage()
        agentData = session.getAgentData()
        rmDetails = session.getRmDetails()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting lifecycleOwner lets LiveData bound in the layout update the views, and
        // executePendingBindings applies the model before the root view is returned.
        val binding: GstExpertBinding =
            DataBindingUtil.inflate(inflater, R.layout.gst_expert, container, false)
        viewModel = ViewModelProvider(this).get(GstExpertViewModel::class.java)
        binding.model = viewModel
        binding.lifecycleOwner = this@GstExpertFragment
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("Expert-Log", "GSTEx-onDestroy")
    }

    override fun onHiddenChanged(hidden: Boolean) {
        Log.d("Expert-Log", "GSTEx-hidden " + hidden)
        // Runs only on becoming visible again. Hide/show transactions don't recreate the view, so
        // screen tracking and the plan cards are refreshed here from the current user and the
        // stored PLAN_NAME.
        if (!hidden) {
            trackScreen()
            updatePlanVisibility()
        }
        super.onHiddenChanged(hidden)
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        mainActivity = requireActivity() as MainActivity
        // The !! makes a missing "type" argument throw NullPointerException at view creation.
        viewType = requireArguments().getString("type")!!
        if (viewType == "profile") {
            requireView().findViewById<LinearLayout>(R.id.bottom_lay).isGone = true
        }
        // Both cart cards start hidden; updatePlanVisibility below reveals at most one of them.
        requireView().findViewById<MaterialCardView>(R.id.noPlanCartLay).isGone = true
        requireView().findViewById<MaterialCardView>(R.id.planInCartLay).isGone = true

        trackScreen()

        // Plain messages become alerts, while ErrorAlert values go to AlertObserver. Both observe
        // viewLifecycleOwner, so they stop when the view is destroyed.
        viewModel.messageData.observe(viewLifecycleOwner, Observer<String> { AlertHelper.showAlert(requireContext(), it, null) })
        viewModel.alertData.observe(viewLifecycleOwner, AlertObserver<ErrorAlert>(this@GstExpertFragment))

        requireView().findViewById<LinearLayout>(R.id.backPress).setOnClickListener {
            // Profile mode returns to page 3, otherwise page 1.
            if (viewType == "profile") {
                mainActivity.reloadPage(3)
            } else {
                mainActivity.reloadPage(1)
            }
        }

        bindTexts()

        requireView().findViewById<TextView>(R.id.crm_training).setOnClickListener {
            AlertHelper.addFragment(requireActivity(), CrmTrainingFragment())
        }
        requireView().findViewById<TextView>(R.id.student_training).setOnClickListener {
            SocialClickListener(this, 3).onClick(it)
        }

        //click listeners
        requireView().findViewById<ImageView>(R.id.telegram).setOnClickListener {
            SocialClickListener(this, 1).onClick(it)
        }
        requireView().findViewById<ImageView>(R.id.youtube).setOnClickListener {
            MediaClickListener(this, 1).onClick(it)
        }
        requireView().findViewById<ImageView>(R.id.twitter).setOnClickListener {
            SocialLinkClickListener(this, 1).onClick(it)
        }
        requireView().findViewById<ImageView>(R.id.facebook).setOnClickListener {
            SocialClickListener(this, 2).onClick(it)
        }

        viewModel.profileData.observe(viewLifecycleOwner, ContactSaveObserver<ProfileItem>(this@GstExpertFragment))
        // Tied to viewLifecycleOwner, so the dispatcher drops this callback when the view is
        // destroyed, and a recreated view does not stack a second one.
        mainActivity.onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            BackPressCallback(this@GstExpertFragment)
        )
        updatePlanVisibility()
        requireView().findViewById<TextView>(R.id.viewCart).setOnClickListener {
            MediaClickListener(this, 2).onClick(it)
        }
        requireView().findViewById<TextView>(R.id.changePlan).setOnClickListener {
            AlertHelper.addFragmentWithArgs(requireActivity(), OfferFragment(), bundleOf("type" to "profile"))
        }
        requireView().findViewById<TextView>(R.id.choosePlan).setOnClickListener {
            // Clicks already arrive on the UI thread, where runOnUiThread runs the block at once,
            // so this opens the offer screen the same way changePlan does.
            requireActivity().runOnUiThread {
                AlertHelper.addFragmentWithArgs(requireActivity(), OfferFragment(), bundleOf("type" to "profile"))
            }
        }
    }

    /**
     * Looks the id up on every call and returns null once the fragment has no view.
     */
    fun `_$_findCachedViewById`(id: Int): View? = view?.findViewById(id)

    /**
     * Builds two cards for the shared adapter: the agent card with five rows and the team-lead
     * card with four. The header check returns early when the view is gone, so callers can invoke
     * this after the view is destroyed without touching missing views. A chat row holds click_chat
     * only when that person's mobile is non-empty; otherwise its value is null. Each AppStrings !!
     * throws if that label is missing.
     */
    fun bindGstExpertDetails() {
        if (view?.findViewById<PointTextView>(R.id.header) == null) {
            return
        }
        val profileList: ArrayList<ProfileItem> = ArrayList()
        val name = agentData?.agent_name
        val mobile = agentData?.agent_mobile
        val googleMeet = agentData?.agent_google_meet

        val tlName = agentData?.tl_name
        val tlMobile = agentData?.tl_mobile
        val tlGoogleMeet = agentData?.tl_google_meet

        val personalAssistant = AppStrings.get().personal_assistant!!
        val supervisor = AppStrings.get().supervisor_details!!
        val fullName = AppStrings.get().name!!
        val mobileNo = AppStrings.get().mobile_no!!
        val chatWithExpert = AppStrings.get().chat_expert!!
        val clickToChat = AppStrings.get().click_chat!!
        val landLine = AppStrings.get().landline_no!!
        val meetAppointment = AppStrings.get().google_meet!!

        val personalAssistantItems: ArrayList<ProfileRow> = ArrayList()
        personalAssistantItems.add(ProfileRow(1, R.drawable.p1_name, fullName, name))
        personalAssistantItems.add(
            ProfileRow(2, R.drawable.p1_phone, mobileNo, mobile)
        )
        var agentWATxt: String? = null
        if (!mobile.isNullOrEmpty()) {
            agentWATxt = clickToChat
        }
        personalAssistantItems.add(
            ProfileRow(3, R.drawable.p1_chat, chatWithExpert, agentWATxt)
        )
        personalAssistantItems.add(
            ProfileRow(4, R.drawable.p1_phone, landLine, "01205550100")
        )
        personalAssistantItems.add(
            ProfileRow(5, R.drawable.p1_email, meetAppointment, googleMeet)
        )
        profileList.add(
            ProfileItem(
                1, R.drawable.profile_item1, "#40005DB1", "#018BDA",
                personalAssistant, personalAssistantItems
            )
        )
        val tlItem: ArrayList<ProfileRow> = ArrayList()

        tlItem.add(ProfileRow(1, R.drawable.p2_name, fullName, tlName))
        tlItem.add(ProfileRow(2, R.drawable.p2_phone, mobileNo, tlMobile))
        var tlWATxt: String? = null
        if (!tlMobile.isNullOrEmpty()) {
            tlWATxt = clickToChat
        }
        tlItem.add(ProfileRow(3, R.drawable.p2_chat, chatWithExpert, tlWATxt))
        tlItem.add(ProfileRow(4, R.drawable.p2_email, meetAppointment, tlGoogleMeet))
        profileList.add(
            ProfileItem(
                2, R.drawable.profile_item2, "#593DD179", "#3DD179",
                supervisor, tlItem
            )
        )

        //Check user assigned
        if (name.isNullOrEmpty() && tlName.isNullOrEmpty()) {
            // This branch is reached only when both the agent and team-lead names are null or
            // empty: the adapter is cleared and the not-assigned card is shown. If either name is
            // set, the else branch shows both cards, even one whose rows are all empty.
            viewModel.shareHelper.arrayList = ArrayList()
            viewModel.shareHelper.notifyDataSetChanged()
            requireView().findViewById<MaterialCardView>(R.id.notAssigningLay).isVisible = true
        } else {
            // viewType is set to 1 here and to 2 in bindRmDetails. It is set before the list is
            // swapped, and then notifyDataSetChanged redraws.
            viewModel.shareHelper.viewType = 1
            viewModel.shareHelper.arrayList = profileList
            viewModel.shareHelper.notifyDataSetChanged()
            requireView().findViewById<MaterialCardView>(R.id.notAssigningLay).isGone = true
        }
    }

    /**
     * Sets the static labels, then branches on the plan type from viewModel.currentUser. "", "D"
     * or "E" bind the GST expert card and call mainActivity.model.fetchAgent. Any other value,
     * including null, binds the RM card and calls fetchRmDetails. In both branches the stored
     * snapshot is drawn before the request is made, and loadingData is set true first.
     * onConfigurationChanged runs this again.
     */
    fun bindTexts() {
        requireView().findViewById<TextView>(R.id.previous).text = AppStrings.get().previous
        requireView().findViewById<TextView>(R.id.changePlan).text =
            AppStrings.get().change_plan
        requireView().findViewById<TextView>(R.id.viewCart).text = AppStrings.get().view_cart
        requireView().findViewById<TextView>(R.id.cart_empty).text =
            AppStrings.get().cart_empty!!.fromHtmlCompat()
        requireView().findViewById<TextView>(R.id.added_in_cart).text =
            AppStrings.get().added_in_cart
        requireView().findViewById<TextView>(R.id.getSocialNetworks).text =
            AppStrings.get().get_social

        viewModel.loadingData.value = true
        val user = viewModel.currentUser
        val type = user?.getPlan_purchased()
        if (arrayOf("", "D", "E").contains(type)) {
            requireView().findViewById<PointTextView>(R.id.header).setPointText(AppStrings.get().gst_expert_details!!)
            requireView().findViewById<TextView>(R.id.notAssigning).text =
                AppStrings.get().not_assigning_ex
            bindGstExpertDetails()
            mainActivity.model.fetchAgent { GstExpertAgentHandler(this@GstExpertFragment).invoke(it) }
        } else {
            requireView().findViewById<PointTextView>(R.id.header).setPointText("RM Details")
            requireView().findViewById<TextView>(R.id.notAssigning).text =
                AppStrings.get().not_assigning_rm
            bindRmDetails()
            mainActivity.model.fetchRmDetails { GstExpertRmHandler(this@GstExpertFragment).invoke(it) }
        }
    }

    /**
     * Worked cases by plan type: "A" shows both training links, hides both cart cards and shows
     * "You have purchased Plan A". "D" shows both training links but takes the cart path. "E"
     * hides only CRM training and takes the cart path. "" hides both training links and takes the
     * cart path. On the cart path, a non-empty PLAN_NAME from the session shows the in-cart card;
     * otherwise the empty-cart card is shown.
     */
    fun updatePlanVisibility() {
        if (view?.findViewById<PointTextView>(R.id.header) == null) {
            return
        }
        val user = viewModel.currentUser
        val type = user?.getPlan_purchased()
        if (arrayOf("A", "B", "C", "D").contains(type)) {
            requireView().findViewById<TextView>(R.id.crm_training).isVisible = true
        } else {
            requireView().findViewById<TextView>(R.id.crm_training).isGone = true
        }
        if (type.isNullOrEmpty()) {
            requireView().findViewById<TextView>(R.id.student_training).isGone = true
        } else {
            requireView().findViewById<TextView>(R.id.student_training).isVisible = true
        }
        if (arrayOf("", "D", "E").contains(type)) {
            requireView().findViewById<MaterialCardView>(R.id.activePlanLay).isGone = true
            val planName = viewModel.session.getString("PLAN_NAME")
            if (planName.isNullOrEmpty()) {
                requireView().findViewById<MaterialCardView>(R.id.planInCartLay).isGone = true
                requireView().findViewById<MaterialCardView>(R.id.noPlanCartLay).isVisible = true
            } else {
                requireView().findViewById<TextView>(R.id.plan).text = "Plan $planName"
                requireView().findViewById<MaterialCardView>(R.id.planInCartLay).isVisible = true
                requireView().findViewById<MaterialCardView>(R.id.noPlanCartLay).isGone = true
            }
        } else {
            requireView().findViewById<MaterialCardView>(R.id.activePlanLay).isVisible = true
            requireView().findViewById<MaterialCardView>(R.id.planInCartLay).isGone = true
            requireView().findViewById<MaterialCardView>(R.id.noPlanCartLay).isGone = true
            val txt = "You have purchased <b>Plan $type</b>"
            requireView().findViewById<TextView>(R.id.activatePlan).text = txt.fromHtmlCompat()
        }
    }

    /**
     * Registers this fragment as AlertHelper.currentFragment and reports the screen to
     * MainActivity; the second flag is true only in profile mode. The catch absorbs exceptions
     * such as reading viewType before onViewCreated has set it.
     */
    fun trackScreen() {
        try {
            AlertHelper.currentFragment = this@GstExpertFragment
            if (viewType == "profile") {
                mainActivity.updateScreenView("GstExpert", true, true)
            } else {
                mainActivity.updateScreenView("GstExpert", false, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a single five-row RM card, with the same early return when the view is gone. Unlike
     * the expert card, the chat row always carries click_chat, and the landline row uses a fixed
     * number. The list is shown if either the name or the mobile is non-empty; it is cleared and
     * the not-assigned card is shown only when both are null or empty.
     */
    fun bindRmDetails() {
        if (view?.findViewById<PointTextView>(R.id.header) == null) {
            return
        }
        val name = rmDetails?.name
        val mobile = rmDetails?.phone
        val email = rmDetails?.email

        val fullName = AppStrings.get().name!!
        val mobileNo = AppStrings.get().mobile_no!!
        val chatWithExpert = AppStrings.get().chat_expert!!
        val clickToChat = AppStrings.get().click_chat!!

        val landLine = AppStrings.get().landline_no!!
        val emailID = AppStrings.get().email_id!!

        val profileList: ArrayList<ProfileItem> = ArrayList()
        val personalAssistantItems: ArrayList<ProfileRow> = ArrayList()
        personalAssistantItems.add(ProfileRow(1, R.drawable.p1_name, fullName, name))

        personalAssistantItems.add(
            ProfileRow(2, R.drawable.p1_phone, mobileNo, mobile)
        )

        personalAssistantItems.add(
            ProfileRow(3, R.drawable.p1_email, emailID, email)
        )

        personalAssistantItems.add(
            ProfileRow(4, R.drawable.p1_phone, landLine, "01205550100")
        )

        personalAssistantItems.add(
            ProfileRow(5, R.drawable.p1_chat, chatWithExpert, clickToChat)
        )

        profileList.add(
            ProfileItem(
                1, R.drawable.profile_item1, "#40005DB1",
                "#018BDA", "Your RM Details", personalAssistantItems
            )
        )

        if (name.isNullOrEmpty() && mobile.isNullOrEmpty()) {
            requireView().findViewById<MaterialCardView>(R.id.notAssigningLay).isVisible = true
            viewModel.shareHelper.arrayList = ArrayList()
            viewModel.shareHelper.notifyDataSetChanged()
        } else {
            requireView().findViewById<MaterialCardView>(R.id.notAssigningLay).isGone = true
            viewModel.shareHelper.viewType = 2
            viewModel.shareHelper.arrayList = profileList
            viewModel.shareHelper.notifyDataSetChanged()
        }
    }

    /**
     * The launch is bound to viewLifecycleOwner, so the delayed rebind is cancelled if the view is
     * destroyed during the 500 ms wait. Reading viewLifecycleOwner when no view exists throws.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Rebind the texts shortly after the configuration change
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // The wait runs on IO, but bindTexts touches views, so it must be switched back to Main.
            delay(500)
            withContext(Dispatchers.Main) {
                bindTexts()
            }
        }
    }

    /**
     * Only request code 1005 with RESULT_OK shows the toast; other codes and results are ignored
     * after the super call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1005 -> {
                if (resultCode == Activity.RESULT_OK) {
                    "Added Contact".showLongToast()
                }
            }
        }
    }

}
