/*
 * Contract for drawing a loaded native ad into a supplied Android container, with an id
 * identifying each renderer.
 */
package com.renvivan.adplacementmanager.domain.nativead;

import android.view.ViewGroup;

import com.renvivan.adplacementmanager.domain.nativead.nativerequest.model.NativeAdModel;

public interface NativeAdRenderer {
    Integer getRendererId();
    void onAdLoaded(NativeAdModel nativeAd, ViewGroup container);
}
