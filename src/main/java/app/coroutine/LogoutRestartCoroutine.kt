/*
 * After a two-second pause, closes any dialog AlertHelper tracks that is still showing, then
 * starts a new MainActivity and finishes the current one on the main thread.
 */
package app.coroutine

import android.content.Intent
import app.navigation.AlertHelper
import com.veltenix.gskonboard.view.activity.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun MainActivity.restartAfterLogout() {
    delay(2000)
    withContext(Dispatchers.Main) {
        val dialog = AlertHelper.currentDialog
        if (dialog != null && dialog.isShowing) {
            dialog.dismiss()
        }
        val intent = Intent(applicationContext, MainActivity::class.java)
        startActivity(intent)
        finish()
    }
}
