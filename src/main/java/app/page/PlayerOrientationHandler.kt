/*
 * Acts as the (Orientation) -> Unit callback for a PlayerFragment and can be passed wherever a
 * plain Kotlin function of that type is expected.
 */
package app.page

import com.veltenix.gskonboard.view.activity.MainActivity
import app.intro.Orientation
import page.PlayerFragment

/**
 * Orientation callback. PORT opens the video screen; any other value only updates the activity's
 * header to "CrmVideo".
 */
class PlayerOrientationHandler(
    private val fragment: PlayerFragment
) : (Orientation) -> Unit {

    override fun invoke(orientation: Orientation) {

        // The other branch casts the host activity to MainActivity, which throws if the fragment
        // is detached or hosted by another activity.
        if (orientation == Orientation.PORT) {
            fragment.openVideoScreen()
        } else {

            (fragment.activity as MainActivity)
                .updateScreenView("CrmVideo", false, false)
        }
    }
}
