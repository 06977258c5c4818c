/*
 * These Robolectric tests check three things about MainActivity: the address it loads, that
 * JavaScript is on, and that links stay inside the WebView. They also check that a pull reloads
 * only when the page is scrolled to its top. The field initializers build and set up a fresh
 * activity for each test. pull() feeds a synthetic drag to the swipe layout and then draws the
 * spinner by hand, because the refresh is only fired once its move animation ends. It then idles
 * the main looper so work posted during the gesture runs before the asserts.
 */
package com.example.rubix4

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * JUnit makes a new instance for every test method, so each test gets its own activity,
     * already through create, start, resume and visible.
     */
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val webView = activity.findViewById<WebView>(R.id.webview)
    private val swipeRefresh = webView.parent as WebViewSwipeRefreshLayout

    @Test
    fun loadsTheConfiguredAddressWithJavaScriptAndKeepsPagesInside() {
        assertEquals(activity.getString(R.string.web_app_url), shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        // A false return means the WebView loads the address itself rather than passing it to
        // another app.
        assertFalse(shadowOf(webView).webViewClient.shouldOverrideUrlLoading(webView, "http://127.0.0.1:8080/next"))
    }

    @Test
    fun pullAtTheTopReloadsAndTheSpinnerStopsWhenThePageHasLoaded() {
        pull()
        assertEquals(1, shadowOf(webView).reloadInvocations)
        assertTrue(swipeRefresh.isRefreshing)

        shadowOf(webView).webViewClient.onPageFinished(webView, webView.url)
        assertFalse(swipeRefresh.isRefreshing)
    }

    @Test
    fun pullWhenScrolledDownDoesNotRefresh() {
        // Scrolled 500 px down, the WebView is no longer at its top, so the same drag must leave
        // the page alone.
        webView.scrollTo(0, 500)
        pull()
        assertEquals(0, shadowOf(webView).reloadInvocations)
        assertFalse(swipeRefresh.isRefreshing)
    }

    private fun pull() {
        val time = SystemClock.uptimeMillis()
        for ((action, y) in listOf(
            MotionEvent.ACTION_DOWN to 10f,
            MotionEvent.ACTION_MOVE to 100f,
            MotionEvent.ACTION_MOVE to 1000f,
            MotionEvent.ACTION_UP to 1000f
        )) {
            // All four events share one down and event time, and x stays at 100. y runs 10, 100,
            // 1000, which makes a 990 px downward drag.
            swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 100f, y, 0))
        }
        // Robolectric draws no frames: draw the spinner's first frame, one past the end of its 200 ms
        // move into place and the one more that an ended Animation asks for. SwipeRefreshLayout calls
        // its refresh listener when that move ends.
        val drawChild = ViewGroup::class.java.getDeclaredMethod(
            "drawChild", Canvas::class.java, View::class.java, Long::class.javaPrimitiveType
        ).apply { isAccessible = true }
        val canvas = Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))
        // single() throws unless the layout has exactly one child besides the WebView, which is
        // the spinner.
        val spinner = (0 until swipeRefresh.childCount).map(swipeRefresh::getChildAt).single { it !== webView }
        for (drawingTime in listOf(time, time + 1000, time + 1016)) {
            drawChild.invoke(swipeRefresh, canvas, spinner, drawingTime)
        }
        // Runs anything the touches and draws posted to the main thread, so the caller's asserts
        // see its effects.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
