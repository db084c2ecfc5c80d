/*
 * Shows the referral invite screen. It binds InviteViewModel to the layout, fills the labels from
 * a per-language JSON asset, and wires the share, copy and pull-to-refresh actions. onCreateView
 * must run first, because it creates the model that onViewCreated and every click handler read.
 * The refresh spinner follows the model's loadingState, and both share actions take their text
 * from getShareMessage.
 */
package app.profile

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.navigation.AlertHelper
import app.ui.binding.ReferralBase
import app.utils.fromHtmlCompat
import app.utils.language
import app.utils.readAssetFile
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.android.synthetic.main.invite.*
import org.json.JSONObject

class InviteFragment : Fragment() {
    lateinit var model: InviteViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ReferralBase = DataBindingUtil.inflate(inflater, R.layout.invite, container, false)
        // The model is scoped to this fragment, so it keeps its loaded referrals across
        // configuration changes for as long as the fragment lives.
        model = ViewModelProvider(this).get(InviteViewModel::class.java)
        binding.setReferralModel(model)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Runs when the fragment is shown again after being hidden, and repeats the registration done
     * in onViewCreated. If the host is not MainActivity the cast fails, and that error is only
     * logged.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            try {
                AlertHelper.currentFragment = this
                (activity as MainActivity).updateScreenView("Invite", false, false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("Invite", false, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        back.setOnClickListener { requireActivity().onBackPressed() }

        model.messageData.observe(viewLifecycleOwner) { }

        // loadReferrals sets loadingState true when it starts and false on both success and
        // failure, so a pull-to-refresh always stops spinning.
        model.loadingState.observe(viewLifecycleOwner) {
            swipeRefreshLayout.isRefreshing = it
        }

        swipeRefreshLayout.setOnRefreshListener {
            model.loadReferrals()
        }

        whatsapp.setOnClickListener {

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            // Limiting the intent to one package makes startActivity throw
            // ActivityNotFoundException when that app is missing, and the catch turns this into a
            // short toast.
            intent.setPackage("com.whatsapp")
            intent.putExtra(Intent.EXTRA_TEXT, model.getShareMessage())
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(activity, "WhatsApp not Installed", Toast.LENGTH_SHORT).show()
            }
        }


        // Both copy handlers pass the code, or an empty string when the user or the code is null;
        // they differ only in the flag given to copy.
        referral_code.setOnClickListener {
            (requireActivity() as? MainActivity)?.copy(model.user?.your_refer_code.orEmpty(), false)
        }

        copy.setOnClickListener {
            (requireActivity() as? MainActivity)?.copy(model.user?.your_refer_code.orEmpty(), true)
        }

        more.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, model.getShareMessage())
            startActivity(
                Intent.createChooser(
                    intent,
                    "share"
                )
            )
        }
        model
        // The asset path depends on the current language. Every key read below must exist, because
        // JSONObject.getString throws JSONException for a missing key.
        val refer = readAssetFile("$language/refer_intro.json")
        val dashboard = JSONObject(refer)

        header.setPointText(dashboard.getString("heading"))
        // This text and the referral code line are parsed as HTML, so markup in the asset and the
        // bold tag around the code show as styled text.
        content.text = dashboard.getString("t2").fromHtmlCompat()
        referral_code.text = "${dashboard.getString("your_code")}: <b>${model.user?.your_refer_code}".fromHtmlCompat()
        whatsappText.text = dashboard.getString("whatsapp")
        copyLinkText.text = dashboard.getString("copy_link")
        moreText.text = dashboard.getString("more")
        myReferralsText.text = dashboard.getString("my_referral")
        noReferText.text = dashboard.getString("no_referral")
    }
}
