/*
 * Runs the app under Robolectric with native graphics on a 360x640 dp screen, from SplashActivity
 * on to the activity it starts, so its screen can be looked at from the console. start polls the
 * splash's started activities while advancing the main looper, then builds the next activity from
 * that same intent. It prints that activity's view tree through dump and writes a PNG of its
 * window. Every line it prints begins with APP.
 */
package com.veltenix.gskonboard

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.veltenix.gskonboard.view.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The start command, not a test (plain `mvn test` skips it): `mvn -B -q test -Dtest=StartApp [-Dshot=target/screen.png]`.
 * Starts the local API server, then the app as on a fresh install: SplashActivity, past its delay, and the activity it
 * starts; prints the texts on screen and saves a screenshot.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        println("APP local API server at ${AppTest.server.baseUrl()}")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        dump(splash.window.decorView, 0)
        var next = shadowOf(splash).nextStartedActivity
        // Gives up after 10 s; if nothing was started by then, checkNotNull below fails the run
        // with its message.
        val end = System.currentTimeMillis() + 10_000
        while (next == null && System.currentTimeMillis() < end) {   // the splash waits 1.5 s on a background dispatcher
            // The real sleep lets the splash's background delay pass in wall time, and idleFor
            // then runs what that work posted to the main looper; the looper alone would never see
            // the delay end.
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(splash).nextStartedActivity
        }
        checkNotNull(next) { "the splash started nothing" }
        // The class is loaded by the name in the started intent's component, and the intent itself
        // is handed over so the activity sees its extras.
        val activity: Activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        AppTest.waitFor { true }
        println("APP started ${activity.javaClass.name}")
        dump(activity.window.decorView, 0)
        val decor = activity.window.decorView
        // Sized from the decor that setup() laid out. PixelCopy reports through the main looper,
        // hence the idle below; rc stays -1 if its callback never ran.
        val bmp = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        var rc = -1
        PixelCopy.request(activity.window, bmp, { rc = it }, Handler(Looper.getMainLooper()))
        shadowOf(Looper.getMainLooper()).idle()
        // -Dshot sets the output file, and its folder is created if missing.
        val out = File(System.getProperty("shot") ?: "target/screen.png").absoluteFile
        out.parentFile.mkdirs()
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("APP screenshot $out ${bmp.width}x${bmp.height} pixelCopy=$rc")
    }

    private fun dump(v: View, depth: Int) {
        // Prints one line per visible view, indented two spaces per level, with its id's entry
        // name and any non-empty text. A hidden or clipped view is skipped together with its whole
        // subtree.
        if (v.visibility != View.VISIBLE || !v.getGlobalVisibleRect(Rect())) return // hidden, or clipped off screen
        // Wrapped because getResourceEntryName throws for an id with no resource entry, such as
        // one set at runtime; that view prints without #id.
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.text?.takeIf { it.isNotEmpty() }?.let { " \"$it\"" } ?: ""
        println("APP " + "  ".repeat(depth) + v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + text)
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), depth + 1)
    }
}
