/*
 * Builds a request URL from a TextLinksQuery plus the device's manufacturer, model, Android
 * release and API level, and loads it into a WebView set up to be transparent, non-scrolling and
 * non-zooming, with JavaScript and DOM storage on. The constructor runs setup before any load, so
 * these settings apply to the first page.
 */
package com.renvivan.textlinks;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.renvivan.textlinks.model.TextLinksQuery;

import java.net.URLEncoder;
import java.util.logging.Level;
import java.util.logging.Logger;

class TextLinksWebView extends WebView {

    private static final Logger LOG = Logger.getLogger(TextLinksWebView.class.getName());
    private static final String TEXTLINKS_ENDPOINT = "https://static.example/marketplace/sdk/android/textlinks.html";

    TextLinksWebView(Context context) {
        super(context);
        setup();
    }

    /**
     * Site and view go into the URL as they are, while manufacturer, model and the prebuilt query
     * string are URL-encoded. The query string's own & and = therefore become %26 and %3D inside a
     * single query parameter.
     */
    public void load(TextLinksQuery textLinksQuery) {
        try {
            String query = String
                    .format("%s?site=%s&view=%s&make=%s&model=%s&androidver=%s&androidapi=%s&query=%s",
                            TEXTLINKS_ENDPOINT, textLinksQuery.getSite(), textLinksQuery.getView(), URLEncoder.encode(android.os.Build.MANUFACTURER, "UTF-8"), URLEncoder.encode(Build.MODEL, "UTF-8"), Build.VERSION.RELEASE, Build.VERSION.SDK_INT, URLEncoder.encode(textLinksQuery.getQueryString(), "UTF-8"));
            loadUrl(query);
        } catch (Exception e) {
            LOG.log(Level.SEVERE, "Error loading textlinks", e);
        }
    }

    private void setup() {
        setPadding(0, 0, 0, 0);
        setBackgroundColor(Color.TRANSPARENT);
        setScrollContainer(false);
        setScrollbarFadingEnabled(false);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setSaveFormData(false);
        // Each load fetches the page from the network instead of from the cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLoadWithOverviewMode(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
    }
}
