/*
 * Shows a web app in a WebView that sits inside a WebViewSwipeRefreshLayout. A pull on the layout
 * reloads the page, and the client's page-finished callback turns the spinner off again.
 */
package com.example.rubix4

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

/**
 * Main screen: hosts the rubix4 web app in a WebView, with pull-to-refresh.
 * The address it loads is the string resource web_app_url.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val webView = findViewById<WebView>(R.id.webview)
        // The cast works only while the WebView's direct parent in activity_main is the
        // WebViewSwipeRefreshLayout; any other parent throws ClassCastException here.
        val swipeRefresh = webView.parent as WebViewSwipeRefreshLayout
        swipeRefresh.webView = webView
        swipeRefresh.setOnRefreshListener { webView.reload() }

        webView.settings.javaScriptEnabled = true
        // Pages open inside the WebView; the spinner stops once a page has finished loading.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                swipeRefresh.isRefreshing = false
            }
        }
        // The address is read from resources, so the tests can check it against the same string.
        webView.loadUrl(getString(R.string.web_app_url))
    }
}
