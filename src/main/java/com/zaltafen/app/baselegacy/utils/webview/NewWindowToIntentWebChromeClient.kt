package com.zaltafen.app.baselegacy.utils.webview

import android.content.Intent
import android.os.Message
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * Opens the pages a WebView wants in a new window (target="_blank", window.open) in the app that
 * handles them, usually the browser.
 */
class NewWindowToIntentWebChromeClient : WebChromeClient() {

    override fun onCreateWindow(view: WebView, isDialog: Boolean, isUserGesture: Boolean, resultMsg: Message): Boolean {
        // Never attached to the screen; it only catches the new window's navigation and passes it
        // on.
        val newWindow = WebView(view.context)
        newWindow.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(window: WebView, request: WebResourceRequest): Boolean {
                view.context.startActivity(Intent(Intent.ACTION_VIEW, request.url))
                // The new window loads nothing itself.
                return true
            }
        }
        (resultMsg.obj as WebView.WebViewTransport).webView = newWindow
        // Hands the new WebView to the page's window request.
        resultMsg.sendToTarget()
        // True reports the window as created, so window.open does not fail.
        return true
    }
}
