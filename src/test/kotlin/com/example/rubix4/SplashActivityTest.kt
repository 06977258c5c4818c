/*
 * These Robolectric tests check the launcher splash. They check the accent colour in its wordmark
 * and tagline, and that its progress bar starts at 0 of 100. Once the main looper has run the
 * animation out, the bar must sit full, MainActivity must have been started and the splash must be
 * finishing. The second test checks two more cases: a recreate mid-splash must still start
 * MainActivity exactly once, and pressing back then destroying it must start nothing. assertAccent
 * requires exactly one ForegroundColorSpan in a text, in #26D6C8, covering exactly the expected
 * substring.
 */
package com.example.rubix4

import android.graphics.Color
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.ProgressBar
import android.widget.TextView

import com.example.rubix4.splash.SplashActivity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun launcherSplashStylesItsTextFillsTheBarThenHandsOverToMain() {
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The manifest's launcher intent must point at SplashActivity, so the test starts the app
        // the way the system would.
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)

        // The looper has not been idled yet, so the progress animation has not advanced and
        // nothing has been started.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).create().start().resume().get()
        assertAccent(splash.findViewById<TextView>(R.id.tvWordmark).text, "rubix4", "4")
        assertAccent(splash.findViewById<TextView>(R.id.tvTagline2).text, "Manage. Integrate. Grow.", "Grow.")

        val bar = splash.findViewById<ProgressBar>(R.id.progressBar)
        assertEquals(100, bar.max)
        assertEquals(0, bar.progress)
        assertNull(shadowOf(splash).nextStartedActivity)

        // Robolectric moves the clock a frame at a time while the animation runs, so idle() plays it whole.
        val start = SystemClock.uptimeMillis()
        shadowOf(Looper.getMainLooper()).idle()
        // The clock must move 2200 to 2300 ms, so a splash that hands over much sooner or later
        // fails here.
        assertTrue(SystemClock.uptimeMillis() - start in 2200L..2300L)
        assertEquals(100, bar.progress)
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun rotatingDuringTheSplashHandsOverOnceAndBackStopsIt() {
        val rotated = Robolectric.buildActivity(SplashActivity::class.java).create().start().resume()
        // recreate() destroys the activity and builds a new one, as a rotation does, while the
        // splash is still running.
        rotated.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(MainActivity::class.java.name, shadowOf(rotated.get()).nextStartedActivity.component!!.className)
        // nextStartedActivity removes the intent it returns, so null here shows only one start of
        // MainActivity was recorded.
        assertNull(shadowOf(rotated.get()).nextStartedActivity)

        val left = Robolectric.buildActivity(SplashActivity::class.java).create().start().resume()
        left.get().onBackPressedDispatcher.onBackPressed()
        left.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // Idling after back and destroy lets any leftover animation time pass; null shows no
        // hand-over happened.
        assertNull(shadowOf(left.get()).nextStartedActivity)
    }

    private fun assertAccent(text: CharSequence, whole: String, accented: String) {
        assertEquals(whole, text.toString())
        val spanned = text as Spanned
        // single() fails if the text carries no ForegroundColorSpan or more than one.
        val span = spanned.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(Color.parseColor("#26D6C8"), span.foregroundColor)
        assertEquals(accented, text.substring(spanned.getSpanStart(span), spanned.getSpanEnd(span)))
    }
}
