/*
 * Decides where links clicked inside a WebViewPAO go. shouldOverrideUrlLoading decodes the URL,
 * sends "tel:" links to the dialer and store or install links to a VIEW intent, and passes the
 * rest to overrideMarketplace. That method leaves the ad page's own URL and tracking URLs to the
 * WebView, and otherwise gives the link to the view's OnAdClickListener or opens it as FilterPAO's
 * TypeOpenAd asks. Returning true stops the WebView from loading the URL itself.
 */
package com.renvivan.pao;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewClientPAO extends WebViewClient {
    @SuppressLint("WrongConstant")
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {

        boolean l_shouldOverride = false;
        WebViewPAO l_view_pao = null;
        String l_string_url;

        try {
            if (view instanceof WebViewPAO)
                l_view_pao = (WebViewPAO) view;
            // Matching runs on the decoded text so percent-encoded links are still recognised; if
            // decoding throws, the raw URL is matched instead.
            l_string_url = Uri.decode(url);
        } catch (Exception _e) {
            l_string_url = url;
        }

        try {
            // indexOf matches anywhere in the URL, so a page link whose query contains "tel:" also
            // goes to the dialer.
            if (l_string_url.indexOf("tel:") >= 0) {
                Intent l_intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                // Starting an activity from a context that is not an Activity needs
                // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start.
                if (!(view.getContext() instanceof Activity)) {
                    l_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // The intent carries the original URL, not the decoded one used for matching.
                view.getContext().startActivity(l_intent);
                l_shouldOverride = true;
            } else if (l_string_url.indexOf("app.appsflyer.com") >= 0 ||
                    l_string_url.indexOf("market:") >= 0 ||
                    l_string_url.indexOf("market.android.com") >= 0 ||
                    l_string_url.indexOf("://play.google.com") >= 0) {
                Intent l_intent = new Intent(Intent.ACTION_VIEW);
                l_intent.setData(Uri.parse(url));
                if (!(view.getContext() instanceof Activity)) {
                    l_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                view.getContext().startActivity(l_intent);
                l_shouldOverride = true;
            } else {
                // Starts from false with no intent, so the result is whatever overrideMarketplace
                // decides.
                l_shouldOverride = overrideMarketplace(view, url, l_string_url, l_view_pao, l_shouldOverride, null);
            }
        } catch (Exception _e) {
            // A failed start, such as no app able to dial or open the store, is swallowed; for a
            // WebViewPAO the load is still blocked, otherwise the WebView loads the URL.
            if (l_view_pao != null) {
                l_shouldOverride = true;
            }
        }

        return l_shouldOverride;
    }

    @SuppressLint("WrongConstant")
    private boolean overrideMarketplace(WebView view, String url, String l_string_url, WebViewPAO l_view_pao, boolean l_shouldOverride, Intent l_intent) {

        if (l_view_pao != null) {
            // Before setAd the view's url is empty and every string contains it, so no link is
            // intercepted until then.
            if (!l_string_url.contains(l_view_pao.url)) {

                if (l_view_pao.getOnAdClickListener() != null) {
                    // Ads clicks; tracking URLs are left to the WebView itself
                    if (l_string_url.contains("http://clicks.example")) {
                        l_shouldOverride = false;
                    } else if (l_string_url.contains("xiti.com")) {
                        l_shouldOverride = false;
                    } else {
                        l_view_pao.getOnAdClickListener().onAdClick(l_view_pao, l_string_url);
                        l_shouldOverride = true;
                    }
                } else {
                    if (l_view_pao.filterPAO.getTypeOpenAd() == FilterPAO.TypeOpenAd.APP) {
                        // Open in not mobile browser
                        Intent l_inMarketplace = new Intent(view.getContext(), ActivityMarketplacePAO.class);
                        Bundle l_bun = new Bundle();
                        // The activity receives the original, undecoded URL under the key
                        // "MP_URL".
                        l_bun.putString("MP_URL", Uri.parse(url).toString());
                        l_inMarketplace.putExtras(l_bun);
                        if (!(view.getContext() instanceof Activity)) {
                            l_inMarketplace.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        view.getContext().startActivity(l_inMarketplace);
                        l_shouldOverride = true;
                    } else {
                        // Open in mobile browser
                        l_intent = new Intent(Intent.ACTION_VIEW);
                        l_intent.setData(Uri.parse(url));
                        if (!(view.getContext() instanceof Activity)) {
                            l_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        view.getContext().startActivity(l_intent);
                        l_shouldOverride = true;
                    }
                }
            }
        }
        return l_shouldOverride;
    }

}
