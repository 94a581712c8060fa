/*
 * Declares a textlinks factory whose constructor takes a web view client factory and a textlinks
 * URL factory.
 */
package com.renvivan.adplacementmanager.infrastructure.textlinks.product;

import com.renvivan.adplacementmanager.infrastructure.textlinks.webview.WebViewClientFactory;

public class TextlinksFactory {
    public TextlinksFactory(WebViewClientFactory webViewClientFactory,
            TextlinksUrlFactory urlFactory) {
    }
}
