/*
 * JavaScript bridge for a WebViewPAO: page script calling load() makes the view visible. Bridge
 * methods run off the UI thread, so the change is posted with runOnUiThread, which requires the
 * view's context to be an Activity.
 */
package com.renvivan.pao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.webkit.JavascriptInterface;

public class WebViewPAOInterface {

    private WebViewPAO webViewPAO;

    public WebViewPAOInterface(WebViewPAO webViewPAO) {
        this.webViewPAO = webViewPAO;
    }

    @JavascriptInterface
    @SuppressLint("WrongConstant")
    public void load() {
        Activity activity = (Activity) webViewPAO.getContext();
        activity.runOnUiThread(new Runnable() {
            public void run() {
                if (webViewPAO.getVisibility() != View.VISIBLE) {
                    webViewPAO.setVisibility(View.VISIBLE);
                }
            }
        });
    }
}
