package com.renvivan.adplacementmanager.application;

import android.content.Context;

import com.renvivan.adplacementmanager.domain.AdvertisingProductFactory;
import com.renvivan.adplacementmanager.domain.nativead.NativeAd;

import io.reactivex.rxjava3.core.Single;

/**
 * Thin pass-through to the factory. The returned Single behaves exactly as the factory's does.
 */
public class CreateNativeAdUseCase {
    private final AdvertisingProductFactory advertisingProductFactory;

    public CreateNativeAdUseCase(AdvertisingProductFactory advertisingProductFactory) {
        this.advertisingProductFactory = advertisingProductFactory;
    }

    /**
     * Native ad creation depends only on the context given here.
     */
    public Single<NativeAd> createNativeAd(Context context) {
        return advertisingProductFactory.createNativeAd(context);
    }
}
