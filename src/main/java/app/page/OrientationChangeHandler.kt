/*
 * Handles orientation changes for a VideoFragment: portrait calls trackVideoScreen, and any other
 * orientation registers "AnupanVideo2" with MainActivity.
 */
package app.page

import app.intro.Orientation
import com.veltenix.gskonboard.view.activity.MainActivity

class OrientationChangeHandler(private val fragment: VideoFragment) : (Orientation) -> Unit {
    override fun invoke(orientation: Orientation) {
        if (orientation== Orientation.PORT) {
            fragment.trackVideoScreen()
        }else {
            (fragment.activity as MainActivity).updateScreenView("AnupanVideo2", false, false)
        }
    }
}
