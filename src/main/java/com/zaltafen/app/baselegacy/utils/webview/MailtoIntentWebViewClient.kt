package com.zaltafen.app.baselegacy.utils.webview

import android.content.Context
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Hands mailto: links to the e-mail apps instead of loading them in the WebView.
 */
open class MailtoIntentWebViewClient(private val context: Context) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        // Any other scheme, http included, stays in the WebView.
        if (request.url.scheme != "mailto") return false
        context.startActivity(Intent(Intent.ACTION_SENDTO, request.url))
        // True tells the WebView the URL is handled and must not be loaded.
        return true
    }
}
