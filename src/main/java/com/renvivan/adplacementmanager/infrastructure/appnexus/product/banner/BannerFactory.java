/*
 * Creates banners for the client. In PLACEHOLDER production mode it returns a DebugBanner;
 * otherwise it returns an AppNexusBanner wired with the placement factory, segmentation factory
 * and lifecycle service held here.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.banner;

import android.content.Context;

import com.renvivan.adplacementmanager.client.AdvertisingProductManagerConfiguration;
import com.renvivan.adplacementmanager.client.ProductionMode;
import com.renvivan.adplacementmanager.domain.banner.Banner;
import com.renvivan.adplacementmanager.infrastructure.android.LifecycleService;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.segmentation.AppNexusSegmentationFactory;
import com.renvivan.adplacementmanager.infrastructure.config.DebugBanner;

import io.reactivex.rxjava3.core.Single;

public class BannerFactory {

    private final AppNexusPlacementFactory appNexusPlacementFactory;
    private final AppNexusSegmentationFactory appNexusSegmentationFactory;
    private final LifecycleService lifecycleService;
    private final AdvertisingProductManagerConfiguration advertisingConfiguration;

    public BannerFactory(
            AppNexusSegmentationFactory appNexusSegmentationFactory,
            AppNexusPlacementFactory appNexusPlacementFactory,
            LifecycleService lifecycleService,
            AdvertisingProductManagerConfiguration advertisingConfiguration
    ) {
        this.appNexusSegmentationFactory = appNexusSegmentationFactory;
        this.appNexusPlacementFactory = appNexusPlacementFactory;
        this.lifecycleService = lifecycleService;
        this.advertisingConfiguration = advertisingConfiguration;
    }

    /**
     * The production mode is read when create is called, not when the returned Single is
     * subscribed.
     */
    public Single<Banner> create(Context context) {
        // The debug path receives none of the factories or the lifecycle service.
        if (advertisingConfiguration.getProductionMode() == ProductionMode.PLACEHOLDER) {
            return Single.fromCallable(() -> new DebugBanner(context));
        } else {
            // Construction is deferred until subscription and repeats on each subscribe, giving a
            // new view every time. Since no scheduler is set, the view is built on whichever
            // thread subscribes.
            return Single.fromCallable(() -> new AppNexusBanner(context))
                    .map(b -> b.init(appNexusSegmentationFactory, appNexusPlacementFactory, lifecycleService));
        }
    }
}
