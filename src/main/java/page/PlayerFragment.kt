/*
 * Plays the video at the url argument in a PlayerManager that has a portrait and a landscape
 * player view, and shows the HTML-decoded title in the header. onViewCreated builds the manager
 * and wires back handling and header visibility. onHiddenChanged, onResume and onDestroyView pause
 * or release the manager, and openVideoScreen tells MainActivity which screen is shown.
 */
package page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.view.activity.MainActivity

import app.ui.binding.BasePlayerBinding
import app.utils.fromHtmlCompat
import app.navigation.AlertHelper
import app.intro.PlayerManager
import app.page.PlayerOrientationHandler

import kotlinx.android.synthetic.main.crm_video.*

class PlayerFragment : Fragment() {

    // Assigned in onViewCreated. onResume, onHiddenChanged and onDestroyView read it and rely on
    // onViewCreated having run first.
    lateinit var playerViewUtil: PlayerManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, b: Bundle?): View {
        // crm_video is inflated through DataBinding, but the views are then reached through the
        // synthetic getters, not through the binding.
        val binding: BasePlayerBinding =
            DataBindingUtil.inflate(inflater, R.layout.crm_video, container, false)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {

        // The "url" argument is required; a missing value throws at the "!!".
        val url: String = requireArguments().getString("url")!!
        // The title may hold HTML. It is converted to styled text and then to a plain String for
        // the header.
        val title = requireArguments().getString("title").fromHtmlCompat().toString()
        header.setPointText(title)

        // The manager is built with the landscape view, and attachMedia is given the portrait view.
        playerViewUtil = PlayerManager(requireActivity(), playerViewLand)
        playerViewUtil.attachMedia(url, playerViewPort)

        playerViewUtil.showFirstPlayer()

        playerViewUtil.playerOrientation = PlayerOrientationHandler(this)
        // The header starts hidden. It appears only while the player controls are shown.
        headerLay.visibility = View.GONE
        //back button listener
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // In fullscreen, back only returns the player to portrait.
                if (playerViewLand.visibility == View.VISIBLE) return playerViewUtil.exitFullscreen()
                playerViewUtil.pauseAll()
                // The callback disables itself before dispatching back again. Without this, the
                // repeated back press would come back to this handler instead of leaving the
                // screen.
                isEnabled = false
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        })
        openVideoScreen()
        // The back icon goes through the activity, so it reaches the callback above. In fullscreen
        // it only leaves fullscreen.
        back.setOnClickListener { requireActivity().onBackPressed() }

        //show and hide header based on video player control visibility
        playerViewPort.setControllerVisibilityListener {
            headerLay.visibility = if (it == View.VISIBLE) View.VISIBLE else View.GONE
        }
        playerViewLand.setControllerVisibilityListener {
            headerLay.visibility = if (it == View.VISIBLE) View.VISIBLE else View.GONE
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Hiding the screen pauses playback. Showing it again restores the toolbar but does not
        // resume playback.
        if (hidden) playerViewUtil.pauseAll()
        else openVideoScreen()
    }

    fun openVideoScreen() {
        try {
            AlertHelper.currentFragment = this
            // If the host is not MainActivity, or there is no host, the cast throws. The exception
            // is caught and printed, so the screen update is skipped.
            val mainActivity = activity as MainActivity
            mainActivity.updateScreenView("AnupanVideo2", false, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume pauses the player, so coming back to this screen never continues playback on
        // its own. pauseAll also hides the fullscreen button, so it is shown again.
        playerViewUtil.pauseAll()
        // Only the portrait view's fullscreen button is shown again.
        playerViewPort.findViewById<View>(R.id.exo_fullscreen).visibility = View.VISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The players are released together with the view, because the manager was built on views
        // from this view.
        playerViewUtil.releaseAll()
    }

    // Searches the current view on each call and returns null once the view is gone.
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        const val INITIAL_STATE = 0
    }
}
