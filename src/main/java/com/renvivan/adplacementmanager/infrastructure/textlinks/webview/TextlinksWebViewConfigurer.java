/*
 * Keeps one set of WebView view and WebSettings values, each initialized from the constants at the
 * top. applyTo pushes all of them onto a given WebView. It first sets padding, background and
 * scrollbars on the view itself, then gets the view's WebSettings and sets script, image, zoom,
 * form, cache, layout and storage options. The defaults give a transparent, padless,
 * non-scrolling, non-zoomable view that runs JavaScript and bypasses the cache.
 */
package com.renvivan.adplacementmanager.infrastructure.textlinks.webview;

import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.Serializable;

/**
 * Applies Textlinks default options to WebView and WebSettings.
 *
 * @see WebView
 * @see WebSettings
 */
public class TextlinksWebViewConfigurer implements Serializable {
    // Default Values
    private static final Integer PADDING_DEFAULT = 0;
    /**
     * Transparent by default, so whatever is behind the WebView shows through.
     */
    private static final Integer BACKGROUND_COLOR_DEFAULT = Color.TRANSPARENT;
    private static final Boolean ENABLED = true;
    private static final Boolean DISABLED = false;
    private static final Integer SCROLLBAR_STYLE_DEFAULT = 0;
    /**
     * LOAD_NO_CACHE makes the WebView skip its cache and load from the network every time.
     */
    private static final Integer CACHE_MODE_DEFAULT = WebSettings.LOAD_NO_CACHE;
    // Properties
    private Integer paddingTop = PADDING_DEFAULT;
    private Integer paddingBottom = PADDING_DEFAULT;
    private Integer paddingLeft = PADDING_DEFAULT;
    private Integer paddingRight = PADDING_DEFAULT;
    private Integer backgroundColor = BACKGROUND_COLOR_DEFAULT;
    private Boolean scrollContainer = DISABLED;
    private Boolean scrollBarFadingEnabled = DISABLED;
    private Integer scrollBarStyle = SCROLLBAR_STYLE_DEFAULT;
    private Boolean horizontalScrollBarEnabled = DISABLED;
    private Boolean verticalScrollBarEnabled = DISABLED;
    private Boolean javascriptEnabled = ENABLED;
    private Boolean loadImagesAutomatically = ENABLED;
    private Boolean supportZoom = DISABLED;
    private Boolean builtInZoomControls = DISABLED;
    private Boolean saveFormData = DISABLED;
    /**
     * Starts from the same value as the public CACHE_DISABLED constant.
     */
    private Integer cacheMode = CACHE_MODE_DEFAULT;
    private Boolean loadWithOverviewMode = ENABLED;
    /**
     * Database and DOM storage are on so that page scripts, which JavaScript enablement lets run,
     * can use web storage.
     */
    private Boolean databaseEnabled = ENABLED;
    private Boolean domStorageEnabled = ENABLED;

    /**
     * Public alias of LOAD_NO_CACHE, equal to the default cache mode.
     */
    public static final Integer CACHE_DISABLED = WebSettings.LOAD_NO_CACHE;

    /**
     * Applies the set properties to WebView.
     *
     * @param webView the target WebView
     */
    public void applyTo(WebView webView) {
        // View
        webView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // Every property is a boxed Integer or Boolean that is auto-unboxed into these setters. A
        // null field would throw NullPointerException here, which the non-null initial values
        // avoid.
        webView.setBackgroundColor(backgroundColor);
        webView.setScrollContainer(scrollContainer);
        webView.setScrollbarFadingEnabled(scrollBarFadingEnabled);
        webView.setScrollBarStyle(scrollBarStyle);
        webView.setHorizontalScrollBarEnabled(horizontalScrollBarEnabled);
        webView.setVerticalScrollBarEnabled(verticalScrollBarEnabled);

        // WebSettings
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(javascriptEnabled);
        webSettings.setLoadsImagesAutomatically(loadImagesAutomatically);
        webSettings.setSupportZoom(supportZoom);
        webSettings.setBuiltInZoomControls(builtInZoomControls);
        webSettings.setSaveFormData(saveFormData);
        webSettings.setCacheMode(cacheMode);
        // Overview mode zooms out so the page content fits the WebView by width.
        webSettings.setLoadWithOverviewMode(loadWithOverviewMode);
        webSettings.setDatabaseEnabled(databaseEnabled);
        webSettings.setDomStorageEnabled(domStorageEnabled);
    }
}
