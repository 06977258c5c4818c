/*
 * Runs the app under Robolectric and reports what it shows, rather than testing it. start()
 * resolves the launcher intent and launches that activity. It idles the main looper so the splash
 * finishes, then launches whatever intent the splash recorded. show() prints the view tree through
 * describe() and colours(), then renders the decor view into a PNG. The order matters: the next
 * activity is known only after the looper has run the splash out.
 */
package com.example.rubix4

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

import java.io.File

/**
 * The app's start, not a test: Robolectric is the host here. It starts the manifest's launcher
 * activity as Android would, lets the splash run out into the screen it hands over to, prints what
 * each screen shows and writes a PNG of each under target/. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! throws if the manifest declares no launcher activity.
        val splash = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        shadowOf(Looper.getMainLooper()).idle()
        show(splash, "splash")
        // Non-null only because the idle above let the splash reach its hand-over; the !! on the
        // next line relies on it.
        val next = shadowOf(splash).nextStartedActivity
        println("${splash.javaClass.simpleName} finishing: ${splash.isFinishing}; it started ${next.component!!.className}")
        show(launch(next), "main")
    }

    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        // The class comes from the intent's component name, so any activity the splash starts can
        // be built without being named here.
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        // visible() attaches the window, so the decor view is laid out with a real width and
        // height; createBitmap throws on a zero size.
        return Robolectric.buildActivity(type, intent).create().start().resume().visible().get()
    }

    private fun show(activity: Activity, name: String) {
        println("== ${activity.javaClass.name}")
        val root = activity.window.decorView
        describe(root)
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // File.outputStream throws if the target directory does not exist.
        val png = File("target", "$name.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("   picture: $png")
    }

    private fun describe(view: View) {
        // WebView is itself a ViewGroup, so its branch must come first or its own children would
        // be walked instead. Views that match no branch print nothing.
        when (view) {
            is WebView -> println("   web view asked to load: ${shadowOf(view).lastLoadedUrl}" +
                " (JavaScript on: ${view.settings.javaScriptEnabled}; Robolectric's WebView renders no page)")
            is ViewGroup -> for (i in 0 until view.childCount) describe(view.getChildAt(i))
            is TextView -> println("   text: ${view.text}${colours(view.text)}")
            is ProgressBar -> println("   progress bar: ${view.progress} of ${view.max}")
        }
    }

    /**
     * Returns an empty string for plain text. For each span it masks off alpha, so 0xFF26D6C8
     * prints as #26D6C8.
     */
    private fun colours(text: CharSequence): String =
        if (text !is Spanned) "" else text.getSpans(0, text.length, ForegroundColorSpan::class.java).joinToString("") {
            "  [\"${text.substring(text.getSpanStart(it), text.getSpanEnd(it))}\" in ${"#%06X".format(it.foregroundColor and 0xFFFFFF)}]"
        }
}
