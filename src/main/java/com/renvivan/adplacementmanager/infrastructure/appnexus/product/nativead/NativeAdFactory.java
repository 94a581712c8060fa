/*
 * Builds native ad views lazily. create wraps view construction in a Single, so nothing is built
 * until it is subscribed. Each view is wired with the same four collaborators held here.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead;

import android.content.Context;

import com.google.gson.Gson;
import com.renvivan.adplacementmanager.domain.nativead.NativeAd;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.segmentation.AppNexusSegmentationFactory;

import io.reactivex.rxjava3.core.Single;

public class NativeAdFactory {

    private AppNexusSegmentationFactory appNexusSegmentationFactory;
    private AppNexusPlacementFactory appNexusPlacementFactory;
    private NativeAdRequestFactory nativeAdRequestFactory;
    private Gson gson;

    public NativeAdFactory(AppNexusSegmentationFactory appNexusSegmentationFactory,
                           AppNexusPlacementFactory appNexusPlacementFactory,
                           NativeAdRequestFactory nativeAdRequestFactory, Gson gson) {
        this.appNexusPlacementFactory = appNexusPlacementFactory;
        this.appNexusSegmentationFactory = appNexusSegmentationFactory;
        this.nativeAdRequestFactory = nativeAdRequestFactory;
        this.gson = gson;
    }

    /**
     * Each subscription runs the callable again, so subscribing twice gives two separate
     * NativeAdView instances rather than a shared one. init runs here before the view is emitted,
     * and show depends on the factories that init sets.
     */
    public Single<NativeAd> create(Context context) {
        return Single.fromCallable(() -> {
            NativeAdView nativeAdView = new NativeAdView(context);
            nativeAdView.init(appNexusSegmentationFactory, appNexusPlacementFactory, nativeAdRequestFactory, gson);
            return nativeAdView;
        });
    }
}
