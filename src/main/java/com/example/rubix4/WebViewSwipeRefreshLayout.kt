package com.example.rubix4

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * WebView-aware SwipeRefreshLayout.
 * Only triggers refresh when the WebView is scrolled to the very top.
 */
class WebViewSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    var webView: WebView? = null

    override fun canChildScrollUp(): Boolean {
        // A null webView counts as scrolled to the top, so the pull gesture always refreshes until
        // one is assigned.
        return (webView?.scrollY ?: 0) > 0
    }
}
