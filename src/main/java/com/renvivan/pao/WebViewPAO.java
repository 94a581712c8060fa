/*
 * Web view that shows one ad page. The constructor fixes its settings (JavaScript on, no zoom, no
 * cache, no form saving, no scrollbars) and installs WebViewClientPAO. setAd then stores the
 * FilterPAO, picks the page for its environment and loads it with site, page, position, device and
 * query parameters. The stored url and filterPAO are read later by WebViewClientPAO to tell
 * navigations within the ad page from clicks. onMeasure stretches the view to the display width
 * and collapses pages with almost no content.
 */
package com.renvivan.pao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

public class WebViewPAO extends WebView {

    protected String version = "3.3";
    /**
     * Set by setAd to the page address without parameters; WebViewClientPAO treats any URL
     * containing it as part of the ad page.
     */
    protected String url = "";
    protected FilterPAO filterPAO;
    private OnAdClickListener onAdClickListener = null;

    public OnAdClickListener getOnAdClickListener() {
        return onAdClickListener;
    }

    public void setOnAdClickListener(OnAdClickListener onAdClickListener) {
        this.onAdClickListener = onAdClickListener;
    }

    /**
     * Once setHeight is called, onMeasure uses this height on every pass; nothing sets it back to
     * null.
     */
    private Integer desiredHeight = null;

    public void setHeight(int newDesiredHeight)
    {
            desiredHeight  = newDesiredHeight;
    }

    @SuppressLint({"SetJavaScriptEnabled", "WrongConstant"})
    public WebViewPAO(Context context) {
        super(context);

        setScrollContainer(false);
        setVerticalScrollBarEnabled(false);
        setHorizontalScrollBarEnabled(false);

        WebSettings l_ws = getSettings();

        l_ws.setJavaScriptEnabled(true);
        l_ws.setLoadsImagesAutomatically(true);

        l_ws.setSupportZoom(false);
        l_ws.setBuiltInZoomControls(false);
        l_ws.setSaveFormData(false);

        l_ws.setCacheMode(WebSettings.LOAD_NO_CACHE);

        setPadding(0, 0, 0, 0);

        setScrollbarFadingEnabled(false);
        setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        l_ws.setLoadWithOverviewMode(true);

        setWebViewClient(new WebViewClientPAO());
    }

    public void setAd(FilterPAO pFilterPAO) {

        filterPAO = pFilterPAO;

        // If the environment is null no branch matches and url keeps its previous value.
        if (filterPAO.getIsDebug() == FilterPAO.Enviroment.PRE) {
            url = "http://172.16.100.85:8080/pao_android_sdk/" + version + "/android-sdk.html";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        } else if (filterPAO.getIsDebug() == FilterPAO.Enviroment.QA) {
            url = "https://static-ads.example/pao_android_sdk/" + version + "/android-sdk-qa.html";
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        } else if (filterPAO.getIsDebug() == FilterPAO.Enviroment.PRO) {
            url = "https://static-ads.example/pao_android_sdk/" + version + "/android-sdk.html";
        }


        try {
            // site, page and pos are inserted as they are, so they must already be URL-safe;
            // manufacturer and model are UTF-8 encoded, and the query is decoded and re-encoded as
            // a single value.
            loadUrl(String.format("%s?site=%s&page=%s&pos=%s&make=%s&model=%s&vsdk=%s&vsdkint=%s&androidver=%s&androidapi=%s&query=%s", url, filterPAO.getSiteId(), filterPAO.getPage(), filterPAO.getPosition(), URLEncoder.encode(Build.MANUFACTURER, "UTF-8"), URLEncoder.encode(Build.MODEL, "UTF-8"), "3.3", 30300, Build.VERSION.RELEASE, Build.VERSION.SDK_INT, URLEncoder.encode("oasNumPage=" + filterPAO.getNumPage() + "&" + URLDecoder.decode(filterPAO.getQuery(), "UTF-8"), "UTF-8")));
        } catch (UnsupportedEncodingException e) {
            // Java requires every platform to support UTF-8, so this path is not expected to run.
            throw new RuntimeException(e);
        }
    }


    /**
     * Set the height of the component based on size of Device
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The following if is the else branch of this one: with no fixed height, a content height
        // from 2 to 9 measures as zero height, and 0, 1 or 10 and above use the default measure.
        if (desiredHeight != null)
            setMeasuredDimension(getResources().getDisplayMetrics().widthPixels, desiredHeight);
        else

        if (getContentHeight() > 1 && getContentHeight() < 10)
            setMeasuredDimension(getResources().getDisplayMetrics().widthPixels, 0);
        else
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
