/*
 * Receives ad clicks from WebViewClientPAO, which then consumes the navigation.
 */
package com.renvivan.pao;

public interface OnAdClickListener {
    void onAdClick(WebViewPAO _webviewpao, String url);
}
