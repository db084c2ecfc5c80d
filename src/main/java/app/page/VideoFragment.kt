/*
 * Plays an intro video through a PlayerManager that holds a landscape PlayerView and a portrait
 * PlayerView, and sets the title from the current language's video_2.json asset. onViewCreated
 * creates the manager and attaches the media. It also hides or shows the system bars as the player
 * reports its orientation, and adds a back handler that leaves fullscreen first. The manager is
 * paused in onPause and released in onDestroyView. Both view creation and unhiding register the
 * fragment with AlertHelper and report the screen.
 */
package app.page

import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.click.TaggedClickListener
import app.intro.Orientation
import app.intro.PlayerManager
import app.navigation.AlertHelper
import app.strings.AppStrings
import app.utils.language
import com.google.android.exoplayer2.ui.PlayerView
import com.veltenix.gskonboard.R
import com.veltenix.gskonboard.utils.PointTextView
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

class VideoFragment : Fragment() {
    lateinit var model : VideoViewModel
    /**
     * This stays null until onViewCreated, so the safe calls in onPause and onDestroyView do
     * nothing before then.
     */
    @JvmField var playerHelper : PlayerManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = app.ui.binding.Video2Binding.inflate(inflater, container, false)
        model = ViewModelProvider(this).get(VideoViewModel::class.java)
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        playerHelper?.pauseAll()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Only the players are released; a new manager is built when the view is created again.
        playerHelper?.releaseAll()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val activity = requireActivity()
        // The landscape view goes to the constructor and the portrait view to attachMedia.
        playerHelper = PlayerManager(activity, requireView().findViewById<PlayerView>(R.id.playerViewLand))
        playerHelper!!.attachMedia("https://www.video-host.example/wp-content/themes/advisor-child/intro-video.mp4", requireView().findViewById<PlayerView>(R.id.playerViewPort))
        playerHelper!!.showFirstPlayer()
        // Fullscreen (anything but PORT) hides the status and navigation bars, PORT shows them.
        // Posting defers the change to the current thread's looper, and myLooper()!! throws on a
        // thread without one.
        playerHelper!!.playerOrientation  = {
            if (it != Orientation.PORT)
                Handler(Looper.myLooper()!!).post {
                    requireActivity().window.insetsController?.let {
                        it.hide(android.view.WindowInsets.Type.statusBars())
                        it.hide(android.view.WindowInsets.Type.navigationBars())
                    }
                }
            else
                Handler(Looper.myLooper()!!).post {
                    requireActivity().window.insetsController?.let {
                        it.show(android.view.WindowInsets.Type.statusBars())
                        it.show(android.view.WindowInsets.Type.navigationBars())
                    }
                }
        }
        playerHelper!!.showFirstPlayer()
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; it
        // starts enabled.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A visible landscape player means fullscreen, so back only leaves fullscreen.
                // Otherwise the callback disables itself before calling onBackPressed; if it
                // stayed enabled, that call would come straight back here.
                if (requireView().findViewById<View>(R.id.playerViewLand).visibility == View.VISIBLE) {
                    playerHelper!!.exitFullscreen()
                } else {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        })
        // The next button delegates to a new listener built from a fixed integer tag and this
        // fragment.
        requireView().findViewById<LinearLayout>(R.id.nextPress).setOnClickListener {
            TaggedClickListener(24, this).onClick(it)
        }

        trackVideoScreen()
        loadVideoTitle()
    }

    fun loadVideoTitle(){
        requireView().findViewById<TextView>(R.id.next).text = AppStrings.current().next
        // JSONObject.getString throws JSONException when the asset has no "t1" key.
        requireView().findViewById<PointTextView>(R.id.header).setPointText(
            JSONObject(
            app.utils.readAssetFile("$language/video_2.json")
            ).getString("t1"))
    }

    /**
     * Any exception from the cast or from updateScreenView is printed and then ignored.
     */
    fun trackVideoScreen(){
        try{
            AlertHelper.currentFragment = this
            (activity as MainActivity).updateScreenView("AnupanVideo2", isPrimary = false)
        } catch (e :Exception){
            e.printStackTrace()
        }
    }

    /**
     * Returns null while the fragment has no view.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    fun `_$_findCachedViewById`(id: Int): View? = findCachedView(id)

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) trackVideoScreen()
    }

    override fun onConfigurationChanged(newConfig:Configuration) {
        super.onConfigurationChanged(newConfig)

        // Reload the title once the new configuration has been applied
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            delay(500L)
            withContext(Dispatchers.Main) {
                loadVideoTitle()
            }
        }
    }
}
