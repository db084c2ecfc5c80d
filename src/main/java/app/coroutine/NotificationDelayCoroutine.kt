/*
 * After a half-second pause, opens the screen that a notification intent asks for, on the main
 * thread. The intent's type extra picks an offer fragment, a GST expert fragment or a web view.
 * Nothing opens unless isOpenExtra equals 2 and type is non-empty.
 */
package app.coroutine

import android.content.Intent
import androidx.core.os.bundleOf
import app.navigation.AlertHelper
import app.page.GstExpertFragment
import page.OfferFragment
import app.utils.showLongToast
import com.veltenix.gskonboard.view.WebLoad
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun MainActivity.handleDelayedNotificationOpen(intent: Intent) {
    delay(500)

    withContext(Dispatchers.Main) {
        val type = intent.getStringExtra("type")
        val title = intent.getStringExtra("title")

        if (isOpenExtra == 2 && !type.isNullOrEmpty()) {
            // offer and gst_expert open only while model.user is non-null; unknown types fall
            // through silently.
            model.user?.let {
                when (type) {
                    "offer" -> AlertHelper.showFragment(
                        this@handleDelayedNotificationOpen,
                        OfferFragment(),
                        bundleOf("type" to "profile")
                    )

                    "gst_expert" -> AlertHelper.showFragment(
                        this@handleDelayedNotificationOpen,
                        GstExpertFragment(),
                        bundleOf("type" to "profile")
                    )
                }
            }

            // This check sits outside the user check, so a web view opens even when no user is
            // set.
            if (type == "web_view") {
                val weburl = intent.getStringExtra("weburl")
                // Only a weburl that starts with "http" is loaded, so both http and https pass; a
                // missing or other URL shows an "Invalid Url" toast instead.
                if (weburl?.startsWith("http") == true) {
                    AlertHelper.showFragment(
                        this@handleDelayedNotificationOpen,
                        WebLoad(),
                        bundleOf("title" to title, "url" to weburl)
                    )
                } else {
                    "Invalid Url".showLongToast()
                }
            }
        }
    }
}
