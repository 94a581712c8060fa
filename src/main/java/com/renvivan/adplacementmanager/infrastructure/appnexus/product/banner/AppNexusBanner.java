/*
 * Banner view built on the AppNexus SDK BannerAdView. After init stores the factories and
 * subscribes to lifecycle events, show sets the accepted sizes and resolves the placement and
 * keyword targeting from the data layer. It then applies them to the view and loads an ad,
 * collecting each result in one AppNexusBannerShowResponse. Errors are recorded on that response
 * rather than failing the Single, which delivers on the Android main thread.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.banner;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.appnexus.opensdk.AdSize;
import com.appnexus.opensdk.AdView;
import com.appnexus.opensdk.BannerAdView;
import com.appnexus.opensdk.ResultCode;
import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse;
import com.renvivan.adplacementmanager.domain.KeyValueTargeting;
import com.renvivan.adplacementmanager.domain.Size;
import com.renvivan.adplacementmanager.domain.banner.Banner;
import com.renvivan.adplacementmanager.domain.banner.BannerConfiguration;
import com.renvivan.adplacementmanager.infrastructure.android.LifecycleService;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.segmentation.AppNexusSegmentationFactory;
import com.renvivan.adplacementmanager.view.adapter.AdListenerAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class AppNexusBanner extends BannerAdView implements Banner, DefaultLifecycleObserver {

    private static final Logger logger = Logger.getLogger(AppNexusBanner.class.getName());

    private AppNexusPlacementFactory appNexusPlacementFactory;
    private AppNexusSegmentationFactory appNexusSegmentationFactory;
    private LifecycleService lifecycleService;

    public AppNexusBanner(Context context) {
        super(context);
    }

    /**
     * Must run before show, because show dereferences the factories set here. It returns this so
     * it can be chained in a map.
     */
    AppNexusBanner init(
            AppNexusSegmentationFactory appNexusSegmentationFactory,
            AppNexusPlacementFactory appNexusPlacementFactory,
            LifecycleService lifecycleService
    ) {
        this.appNexusSegmentationFactory = appNexusSegmentationFactory;
        this.appNexusPlacementFactory = appNexusPlacementFactory;
        this.lifecycleService = lifecycleService;

        setOpensNativeBrowser(true);
        // A zero interval and no reload on resume limit ad requests to the explicit loadAd calls
        // made by show.
        setAutoRefreshInterval(0);
        setShouldServePSAs(false);
        setAdAlignment(BannerAdView.AdAlignment.CENTER);
        setResizeAdToFitContainer(false);
        setShouldReloadOnResume(false);

        setupLifecycle();

        return this;
    }

    @Override
    public Single<AdvertisingProductShowResponse> show(
            BannerConfiguration bannerConfiguration,
            Map<String, String> dataLayer
    ) {
        // One response object is shared by every step and by the error handler, so a placement or
        // segmentation already gathered survives a later failure.
        AppNexusBannerShowResponse response = new AppNexusBannerShowResponse();

        AppNexusBanner banner = this;
        
        return Single.fromCallable(() -> withConfiguration(bannerConfiguration))
                .subscribeOn(Schedulers.computation())
                .flatMap(c -> appNexusPlacementFactory.fromDataLayerMap(bannerConfiguration.getPlacementCode(), dataLayer))
                .map(response::addPlacement)
                .flatMap(r -> appNexusSegmentationFactory.fromDataLayerMap(
                        dataLayer,
                        r.getPlacement(),
                        bannerConfiguration.getPositionInPage()))
                .map(response::addSegmentation)
                .map(this::updateTargeting)
                .flatMap(banner::loadAd)
                .map(r -> {
                    r.success();
                    return (AdvertisingProductShowResponse) r;
                })
                .onErrorReturn(e -> {
                    // A null configuration, a missing placement, or a segmentation or targeting
                    // failure ends here. The returned Single therefore emits a response instead of
                    // an error.
                    response.error(e);

                    return response;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps the SDK callbacks in a Single. onAdLoaded emits the response; onAdRequestFailed
     * records an AppNexusLoadException with the result code and still emits it, so this step never
     * fails the chain. Each call replaces the view's ad listener.
     */
    private Single<AppNexusBannerShowResponse> loadAd(AppNexusBannerShowResponse response) {
        return Single.create(emitter -> {
            setAdListener(new AdListenerAdapter() {
                @Override
                public void onAdLoaded(AdView adView) {
                    emitter.onSuccess(response);
                }

                @Override
                public void onAdRequestFailed(AdView adView, ResultCode code) {
                    response.error(new AppNexusLoadException(code));
                    emitter.onSuccess(response);
                }
            });
            loadAd();
        });
    }

    private AppNexusBannerShowResponse updateTargeting(AppNexusBannerShowResponse response) {
        // Keywords are cleared first so that targeting from an earlier show does not carry over
        // into this request.
        clearCustomKeywords();
        for (KeyValueTargeting targeting : response.getSegmentation()) {
            addCustomKeywords(targeting.getKey(), targeting.getValue());
        }
        setInventoryCodeAndMemberID(response.getPlacement().getMemberId(), response.getPlacement().getInventoryCode());

        return response;
    }

    /**
     * Runs first, on the computation scheduler, so the accepted sizes are set before the placement
     * is looked up.
     */
    private BannerConfiguration withConfiguration(BannerConfiguration config) {
        if (config == null) {
            throw new IllegalArgumentException("Banner Configuration cannot be null");
        }
        setAdSizes(toAdSizes(config.getAcceptedSizes()));
        return config;
    }

    /**
     * Width and height are narrowed with intValue. An empty size list yields an empty list.
     */
    private ArrayList<AdSize> toAdSizes(List<Size> sizes) {
        ArrayList<AdSize> adSizes = new ArrayList<>();
        for (Size size : sizes) {
            adSizes.add(new AdSize(size.getWidth().intValue(), size.getHeight().intValue()));
        }

        return adSizes;
    }

    @Override
    public View view() {
        return this;
    }

    private void setupLifecycle() {
        // When no LifecycleOwner is found for the context, no observer is registered, and
        // onDestroy is never invoked for this banner.
        LifecycleOwner lifecycleOwner = lifecycleService.getLifecycleOwner(this.getContext());

        if (lifecycleOwner != null) {
            Lifecycle lifecycle = lifecycleOwner.getLifecycle();

            lifecycle.addObserver(this);
        }
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // The observer is removed before the SDK cleanup so the lifecycle no longer holds this
        // banner after destruction.
        owner.getLifecycle().removeObserver(this);

        activityOnDestroy();
    }
}
