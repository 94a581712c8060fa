/*
 * Declares an empty web view client factory type that the textlinks factory constructor accepts.
 */
package com.renvivan.adplacementmanager.infrastructure.textlinks.webview;

public class WebViewClientFactory {}
