/*
 * Entry point that checks its inputs, builds an AdvertisingContainer from the context and
 * configuration, and hands each creation request to a use case taken from that container. An
 * instance is obtained through init; createBanner and createNativeAd then return the use case's
 * Single as is.
 */
package com.renvivan.adplacementmanager.client;

import android.content.Context;

import com.renvivan.adplacementmanager.domain.banner.Banner;
import com.renvivan.adplacementmanager.domain.nativead.NativeAd;
import com.renvivan.adplacementmanager.infrastructure.container.AdvertisingContainer;

import io.reactivex.rxjava3.core.Single;

public class AdvertisingProductManager {
    private final AdvertisingContainer container;

    /**
     * Creates a new Advertising Product Manager.
     *
     * @param context                    Application context.
     * @param advertisingProductManagerConfiguration Advertising Product Manager Configuration.
     * @return A new Advertising Product Manager instance.
     */
    public static AdvertisingProductManager init(Context context, AdvertisingProductManagerConfiguration advertisingProductManagerConfiguration) {
        // Both arguments are checked before any container is built, so a null argument fails here
        // with IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Application Context cannot be null");
        }
        if (advertisingProductManagerConfiguration == null) {
            throw new IllegalArgumentException("Advertising Product Manager Configuration cannot be null");
        }

        return new AdvertisingProductManager(new AdvertisingContainer(context, advertisingProductManagerConfiguration));
    }

    /**
     * Package-private so code in the same package can supply a container directly; no null check
     * is made on this path.
     */
    AdvertisingProductManager(AdvertisingContainer container) {
        this.container = container;
    }

    /**
     * The context passed here is per call and separate from the one given to init; the use case is
     * fetched from the container on every call.
     */
    public Single<Banner> createBanner(Context context) {
        return container.createBannerUseCase().createBanner(context);
    }

    public Single<NativeAd> createNativeAd(Context context) {
        return container.createNativeAdUseCase().createNativeAd(context);
    }
}
