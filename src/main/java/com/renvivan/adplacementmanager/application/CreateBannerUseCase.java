package com.renvivan.adplacementmanager.application;

import android.content.Context;

import com.renvivan.adplacementmanager.domain.AdvertisingProductFactory;
import com.renvivan.adplacementmanager.domain.banner.Banner;

import io.reactivex.rxjava3.core.Single;

/**
 * Thin pass-through to the factory. The returned Single behaves exactly as the factory's does.
 */
public class CreateBannerUseCase {
    private final AdvertisingProductFactory advertisingProductFactory;

    public CreateBannerUseCase(AdvertisingProductFactory advertisingProductFactory) {
        this.advertisingProductFactory = advertisingProductFactory;
    }

    /**
     * Banner creation depends only on the context given here.
     */
    public Single<Banner> createBanner(Context context) {
        return advertisingProductFactory.createBanner(context);
    }
}
