package com.renvivan.adplacementmanager.view.adapter;

import com.appnexus.opensdk.AdListener;
import com.appnexus.opensdk.AdView;
import com.appnexus.opensdk.NativeAdResponse;
import com.appnexus.opensdk.ResultCode;

/**
 * A default implementation of the {@link AdListener} interface.
 *
 * Subclasses can override only the callbacks they need.
 */
public class AdListenerAdapter implements AdListener {
    /**
     * Every callback here is a no-op, so a subclass overrides only the events it handles and
     * ignores the rest.
     */
    @Override
    public void onAdLoaded(AdView adView) {
        // Does nothing by default
    }

    @Override
    public void onAdLoaded(NativeAdResponse adResponse) {
        // Does nothing by default
    }

    @Override
    public void onAdRequestFailed(AdView adView, ResultCode resultCode) {
        // Does nothing by default
    }

    @Override
    public void onAdExpanded(AdView adView) {
        // Does nothing by default
    }

    @Override
    public void onAdCollapsed(AdView adView) {
        // Does nothing by default
    }

    @Override
    public void onAdClicked(AdView adView) {
        // Does nothing by default
    }

    /**
     * This overload takes an extra String argument and is also a no-op.
     */
    @Override
    public void onAdClicked(AdView adView, String s) {
        // Does nothing by default
    }
}
