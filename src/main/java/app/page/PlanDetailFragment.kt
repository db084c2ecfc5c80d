/*
 * Shows one plan's details and its payment option. onViewCreated reads the offer, origin, GST
 * flag, plan name and content file from the arguments, and computes the price and total. It then
 * decides from the user's purchased plan whether the payment card shows, and renders the file's
 * items as rows in addView. Payment starts from the card and returns through resultLauncher.
 * Success, the next button, the lead_gen_soft heading and any alert all end in openAccess, which
 * picks the next page by origin.
 */
package app.page

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.click.TaggedClickListener
import app.navigation.AlertHelper
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.binding.CheckTextBinding
import app.ui.binding.PlanItemBinding
import app.ui.binding.PlanItem2Binding
import app.ui.binding.PlanPagerBinding
import app.utils.formatRupees
import app.utils.fromHtmlCompat
import app.utils.readAssetFile
import app.utils.gson
import com.google.android.material.card.MaterialCardView
import com.google.gson.reflect.TypeToken
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.model.OfferItem
import com.veltenix.gskonboard.model.PlanItem
import com.veltenix.gskonboard.view.activity.MainActivity

class PlanDetailFragment : Fragment()  {

    /**
     * Set in onCreateView; reading it earlier, directly or through getViewModel, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel : PlanDetailViewModel
    lateinit var offerItem : OfferItem
    @JvmField var totalAmount = 0.0
    @JvmField var gstAmount = 0.0
    /**
     * Comes from the move_from argument, and openAccess compares it with goal.
     */
    lateinit var moveFrom : String
    /**
     * Set in onViewCreated; the payment result callback uses it to reload the user.
     */
    lateinit var mainActivity : MainActivity
    /**
     * The launcher is registered in a property initializer because registerForActivityResult must
     * run before the fragment reaches STARTED.
     */
    private val contract = ActivityResultContracts.StartActivityForResult()
    /**
     * The callback first re-enables the payment card, which ?. skips when the view is gone, then
     * acts on the result code.
     */
    @JvmField val resultLauncher = registerForActivityResult(contract) { result: ActivityResult ->
        findCachedView(R.id.paymentLay)?.isEnabled = true
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK reloads the now paid user and opens access; other result codes
            // besides RESULT_CANCELED are ignored.
            mainActivity.model.user = mainActivity.model.sessionStore.getUser()
            // openAccess runs only after the activity model's user has been reloaded from its
            // session store.
            openAccess()
        }else if(result.resultCode == Activity.RESULT_CANCELED){
            Toast.makeText(requireContext(), "Payment Cancelled", Toast.LENGTH_SHORT).show()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = PlanPagerBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[PlanDetailViewModel::class.java]
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be MainActivity, or the cast throws.
        mainActivity = requireActivity() as MainActivity
        // move_from is required, and !! throws when it is absent.
        moveFrom = requireArguments().getString("move_from")!!
        // A missing price_item yields null, and the cast to OfferItem throws.
        offerItem = requireArguments().getSerializable("price_item") as OfferItem
        // Reads false when is_gst is absent.
        val isGSTPurchased = requireArguments().getBoolean("is_gst")
        // Declared as a var so the GST suffix can be added to the base amount's text.
        var price = offerItem.reguler.formatRupees()
        if(isGSTPurchased){
            // GST is 18% of reguler, e.g. 1000 gives 180 and a total of 1180. Without is_gst,
            // gstAmount stays 0.0 and the total equals reguler.
            gstAmount = (offerItem.reguler * 18 / 100).toDouble()
            // The price label shows the base amount plus " + GST", while totalAmount already
            // includes the tax.
            price += " + GST"
        }
        // Example: reguler 500 with is_gst gives gstAmount 90.0 and totalAmount 590.0; without
        // is_gst the total is 500.0.
        totalAmount =   offerItem.reguler + gstAmount
        val binding = viewModel
        val fileName = requireArguments().getString("file")!!
        // fileName names an asset read through readAssetFile, and !! throws if the read yields
        // null.
        val jsonString: String = fileName.readAssetFile()!!
        // The TypeToken keeps the generic element type so Gson builds PlanItem objects rather than
        // maps.
        val itemType = object : TypeToken<ArrayList<PlanItem>>() {}.type
        val planItemList = gson.fromJson<ArrayList<PlanItem>>(jsonString, itemType)
        val plan = requireArguments().getString("plan_name")
        requireView().findViewById<TextView>(R.id.price).text = price
        requireView().findViewById<TextView>(R.id.totalAmount).text = totalAmount.formatRupees()
        // plan_ex is shown only when arriving from "goal" with plan D or E.
        if(moveFrom.equals("goal") && arrayOf("D","E").contains(plan)){
            requireView().findViewById<View>(R.id.plan_ex).visibility = View.VISIBLE
        }else{
            // Also reached when plan_name is absent, since a null plan matches neither D nor E.
            requireView().findViewById<View>(R.id.plan_ex).visibility = View.GONE
        }
        // Null when the view model holds no user.
        val userPlan = viewModel.user?.plan_purchased
        // The payment card is hidden when the user's purchased plan already covers this one. A, B
        // and C cover each other; D is covered by A–D; E is covered by A–E. A null userPlan shows
        // the card, and other plan names keep the layout's default visibility.
        if(arrayOf("A","B","C").contains(plan)){
            // Example: plan B with userPlan C hides the card, while plan D with userPlan E shows
            // it, since E isn't in D's list.
            if(arrayOf("A","B","C").contains(userPlan)){
                requireView().findViewById<MaterialCardView>(R.id.paymentLay).visibility = View.GONE
            }else{
                requireView().findViewById<MaterialCardView>(R.id.paymentLay).visibility = View.VISIBLE
            }
        }else if(arrayOf("D").contains(plan)){
            if(arrayOf("A","B","C","D").contains(userPlan)){
                requireView().findViewById<MaterialCardView>(R.id.paymentLay).visibility = View.GONE
            }else{
                requireView().findViewById<MaterialCardView>(R.id.paymentLay).visibility = View.VISIBLE
            }
        }else if(arrayOf("E").contains(plan)){
            if(arrayOf("A","B","C","D","E").contains(userPlan)){
                requireView().findViewById<MaterialCardView>(R.id.paymentLay).visibility = View.GONE
            }else{
                requireView().findViewById<MaterialCardView>(R.id.paymentLay).visibility = View.VISIBLE
            }
        }
        // Cleared first so that rebuilding the view does not duplicate rows.
        requireView().findViewById<LinearLayout>(R.id.addView).removeAllViews()
        for(planItem in planItemList) {
            // Only "heading", "content" and "list" items render; other types are skipped.
            if (planItem.type.equals("heading")) {
                // Inflated with attachToParent false and then added, so the row takes addView's
                // layout params and is added only once. Rows render in file order.
                val binding1 = PlanItemBinding.inflate(LayoutInflater.from(requireView().findViewById<LinearLayout>(R.id.addView).context), requireView().findViewById<LinearLayout>(R.id.addView), false)
                requireView().findViewById<LinearLayout>(R.id.addView).addView(binding1.root)
                // Only an exact center changes gravity; any other or missing value keeps the
                // layout's gravity.
                if (planItem.gravity.equals("center")) {
                    binding1.captionView.gravity = Gravity.CENTER
                }
                // Skips both a null and an empty colour.
                if (!planItem.color.isNullOrEmpty()) {
                    // Color.parseColor throws IllegalArgumentException on an unrecognised colour
                    // string.
                    binding1.captionView.setTextColor(Color.parseColor(planItem.color))
                }
                // Only the heading with id lead_gen_soft gets a tap action.
                if (planItem.id.equals("lead_gen_soft")) {
                    binding1.container.setOnClickListener {
                        openAccess()
                    }
                }
                // value goes through toString first, so a non-string value shows its string form,
                // and the result is then parsed as HTML.
                binding1.captionView.text = planItem.value.toString().fromHtmlCompat()
            } else if (planItem.type.equals("content")) {
                val binding1 = PlanItem2Binding.inflate(LayoutInflater.from(requireView().findViewById<LinearLayout>(R.id.addView).context), requireView().findViewById<LinearLayout>(R.id.addView), false)
                // trim drops leading and trailing whitespace left after parsing.
                binding1.nameView.text = planItem.value.toString().fromHtmlCompat().trim()
                requireView().findViewById<LinearLayout>(R.id.addView).addView(binding1.root)
                if (planItem.gravity.equals("center")) {
                    binding1.nameView.gravity = Gravity.CENTER
                }
            } else if (planItem.type.equals("list")) {
                // A "list" item's value must be a JSON array of strings here; anything else fails
                // the cast.
                for (s in planItem.value as ArrayList<String>) {
                    // Adds one check-text row per string, in array order.
                    val binding1 = CheckTextBinding.inflate(LayoutInflater.from(requireView().findViewById<LinearLayout>(R.id.addView).context), requireView().findViewById<LinearLayout>(R.id.addView), false)
                    binding1.text.text = s
                    requireView().findViewById<LinearLayout>(R.id.addView).addView(binding1.root)
                }
            }
        }
        // next may be missing from this layout, in which case ?. skips the listener.
        requireView().findViewById<TextView?>(R.id.next)?.setOnClickListener {
            openAccess()
        }
        // toString turns a null message into the text null.
        viewModel.messageData.observe(viewLifecycleOwner, Observer {
            Toast.makeText(requireActivity(), it.toString(), Toast.LENGTH_SHORT).show()
        })
        viewModel.loadingData.observe(viewLifecycleOwner, Observer {
            // A null value throws here, since it can't be negated.
            if(!it){
                requireView().findViewById<LinearLayout>(R.id.loading).visibility = View.GONE
                requireView().findViewById<ScrollView>(R.id.scrollView).visibility = View.VISIBLE
            }else{
                requireView().findViewById<LinearLayout>(R.id.loading).visibility = View.VISIBLE
                requireView().findViewById<ScrollView>(R.id.scrollView).visibility = View.GONE
            }
        })
        // Any alert emission opens access; the emitted value is ignored.
        viewModel.alertData.observe(viewLifecycleOwner, Observer {
            openAccess()
        })
        // A new TaggedClickListener is built on each click and run at once with the clicked card.
        requireView().findViewById<MaterialCardView>(R.id.paymentLay).setOnClickListener {
            // The order is created and the payment screen started; the result returns through
            // resultLauncher above.
            TaggedClickListener(20, this).onClick(it)

        }
    }

    /** After a purchase: the job-goal page on the goal path, otherwise the GST expert page. */
    fun openAccess() {
        // == compares text, so only exactly goal takes the job-goal path.
        if (moveFrom == "goal") AlertHelper.replaceFragment(requireActivity(), JobGoalFragment())
        else AlertHelper.replaceFragment(requireActivity(), GstExpertFragment().apply { arguments = bundleOf("type" to "faq") })
    }

    /**
     * Does a fresh lookup on each call and returns null when the view is gone, as when the payment
     * result arrives after it.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    /**
     * Java callers such as PlanDetailClickListener reach the view model through this.
     */
    fun getViewModel(): PlanDetailViewModel = viewModel

    companion object {
        const val DEFAULT_INT = 0
    }
}
