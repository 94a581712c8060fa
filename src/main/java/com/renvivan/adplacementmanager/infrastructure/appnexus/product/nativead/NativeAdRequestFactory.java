package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead;

import android.content.Context;

import com.appnexus.opensdk.NativeAdRequest;

public class NativeAdRequestFactory {

    /**
     * Builds a new request on every call. The member id is passed through as given, null included.
     */
    public NativeAdRequest createRequest(Context context, String inventoryCode, Integer memberId) {
        return new NativeAdRequest(context, inventoryCode, memberId);
    }
}
