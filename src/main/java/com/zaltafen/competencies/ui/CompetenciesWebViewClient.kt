/*
 * Watches a web view's traffic and reports survey progress and page loading through callbacks.
 * Both navigations and resource requests feed handleUrl, which reports each status only the first
 * time it is seen during this client's life. A main-frame error sets pendingError, so the next
 * onPageFinished skips onLoaded, and onPageStarted clears the flag again.
 */
package com.zaltafen.competencies.ui

import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

class CompetenciesWebViewClient(
    private val onStatusChanged: (CompetenciesStatus) -> Unit,
    private val onLoading: () -> Unit,
    private val onLoaded: () -> Unit,
    private val onError: () -> Unit
) : WebViewClient() {

    /**
     * Set by a main-frame error and cleared at page start and finish, so onLoaded is not called
     * for a failed page.
     */
    private var pendingError: Boolean = false
    /**
     * Statuses already reported. The set is never cleared, so revisiting a page does not report
     * its status again.
     */
    private val handledStatuses = mutableSetOf<CompetenciesStatus>()
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        // Failures of sub-resources such as images are ignored.
        if (!request.isForMainFrame) return
        pendingError = true
        onError()
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val url = request.url
        // Resource requests are checked here as well, so a status is caught even when no
        // navigation passes through shouldOverrideUrlLoading. This runs on a background thread,
        // so the check is handed to the main thread.
        mainHandler.post { handleUrl(url) }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url
        handleUrl(url)
        // The report page is not loaded in the web view
        if (request.url.toString().contains(CompetenciesStatus.Report.path)) return true
        return super.shouldOverrideUrlLoading(view, request)
    }

    fun handleUrl(url: Uri) {
        val status = CompetenciesStatus.values().find { status -> url.toString().contains(status.path) }
        if (status != null) {
            if (!handledStatuses.contains(status)) {
                onStatusChanged(status)
            }
            handledStatuses.add(status)
        }
    }

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        onLoading()
        pendingError = false
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        if (!pendingError) onLoaded()
        pendingError = false
    }
}
