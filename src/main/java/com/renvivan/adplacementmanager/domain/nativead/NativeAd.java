package com.renvivan.adplacementmanager.domain.nativead;

import android.view.View;

import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

/**
 * A native ad product: show loads an ad for the configuration and data layer into view().
 */
public interface NativeAd {
    /**
     * The Single reports the outcome of this one show call for this configuration and data layer.
     */
    Single<AdvertisingProductShowResponse> show(NativeAdConfiguration configuration, Map<String, String> dataLayer);

    /**
     * The same view that show fills.
     */
    View view();
}
