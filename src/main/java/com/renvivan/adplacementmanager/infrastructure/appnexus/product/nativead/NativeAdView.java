/*
 * A FrameLayout that is itself the native ad. show resolves the placement, builds segmentation,
 * then configures and loads an SDK native request, and the renderer later draws into this view
 * through the listener. These steps run as one RxJava chain that shares state held in fields.
 * createPlacementWith sets nativeAdRenderer and nativeAdListener, and createRequestWith sets
 * adRequest, which the later steps read, so the order of the chain matters.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.appnexus.opensdk.ANClickThroughAction;
import com.appnexus.opensdk.NativeAdRequest;
import com.google.gson.Gson;
import com.renvivan.adplacementmanager.domain.AdvertisingProductShowResponse;
import com.renvivan.adplacementmanager.domain.KeyValueTargeting;
import com.renvivan.adplacementmanager.domain.nativead.NativeAd;
import com.renvivan.adplacementmanager.domain.nativead.NativeAdConfiguration;
import com.renvivan.adplacementmanager.domain.nativead.NativeAdRenderer;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacement;
import com.renvivan.adplacementmanager.infrastructure.appnexus.placement.AppNexusPlacementFactory;
import com.renvivan.adplacementmanager.infrastructure.appnexus.product.nativead.error.AdErrorException;
import com.renvivan.adplacementmanager.infrastructure.appnexus.segmentation.AppNexusSegmentationFactory;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public class NativeAdView extends FrameLayout implements NativeAd{

    private AppNexusSegmentationFactory appNexusSegmentationFactory;
    private AppNexusPlacementFactory appNexusPlacementFactory;
    private NativeAdRequestFactory nativeAdRequestFactory;
    /**
     * Replaced on each show. The lambdas below read this field when they run, not when they are
     * built.
     */
    private NativeAdRequest adRequest;
    private NativeAdListener nativeAdListener;
    private Gson gson;
    private NativeAdRenderer nativeAdRenderer;

    public NativeAdView(Context context) {
        super(context);
    }

    public NativeAdView init(AppNexusSegmentationFactory appNexusSegmentationFactory,
                             AppNexusPlacementFactory appNexusPlacementFactory,
                             NativeAdRequestFactory nativeAdRequestFactory, Gson gson) {
        this.appNexusPlacementFactory = appNexusPlacementFactory;
        this.appNexusSegmentationFactory = appNexusSegmentationFactory;
        this.nativeAdRequestFactory = nativeAdRequestFactory;
        this.gson = gson;
        return this;
    }

    @Override
    public Single<AdvertisingProductShowResponse> show(NativeAdConfiguration configuration, Map<String, String> map) {
        final AppNexusNativeAdShowResponse response = new AppNexusNativeAdShowResponse();
        return createPlacementWith(configuration, map)
                .doOnSuccess(response::addPlacement)
                .flatMap(appNexusPlacement -> mapSegmentationAndCreateRequest(appNexusPlacement, configuration, map, response))
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturn(throwable -> response);
    }


    /**
     * Segmentation comes from the data-layer map, the placement and the configured position in
     * page. The response is emitted only after the request is configured and its load accepted.
     */
    private Single<AdvertisingProductShowResponse> mapSegmentationAndCreateRequest(AppNexusPlacement appNexusPlacement,
                                                                                   NativeAdConfiguration configuration,
                                                                                   Map<String, String> map,
                                                                                   AppNexusNativeAdShowResponse response) {
        return appNexusSegmentationFactory.fromDataLayerMap(map, appNexusPlacement, configuration.getPositionInPage())
                .doOnSuccess(response::addSegmentation)
                .flatMap(segmentationList -> createRequestWith(appNexusPlacement, segmentationList)
                        .andThen(Single.just(response)));
    }

    private Completable createRequestWith(AppNexusPlacement appNexusPlacement, List<KeyValueTargeting> segmentationList) {
        // The request must exist before the chain below runs, because every step calls methods on
        // it.
        adRequest = nativeAdRequestFactory.createRequest(getContext(), appNexusPlacement.getInventoryCode(), appNexusPlacement.getMemberId());

        // Runs in order: keywords, renderer id, listener, click-through action, and finally the
        // load, so the request is fully configured before it loads.
        return addSegmentation(segmentationList)
                .andThen(setRenderIfExist())
                .andThen(Completable.fromRunnable(() -> adRequest.setListener(nativeAdListener)))
                .andThen(Completable.fromRunnable(() -> adRequest.setClickThroughAction(ANClickThroughAction.OPEN_DEVICE_BROWSER)))
                .andThen(loadAd());
    }

    private Single<AppNexusPlacement> createPlacementWith(NativeAdConfiguration configuration,
                                                          Map<String, String> map) {
        // A null configuration makes the Maybe empty, and the empty Maybe becomes an
        // IllegalArgumentException. The two map steps store the renderer and a listener bound to
        // this view before the placement lookup.
        return Maybe.fromCallable(() -> passConfiguration(configuration))
                .switchIfEmpty(Single.error(new IllegalArgumentException("Native Configuration cannot be null")))
                .map(configuration1 -> nativeAdRenderer = configuration1.getNativeAdRenderer())
                .map(renderer -> nativeAdListener = new NativeAdListener(nativeAdRenderer, this, gson))
                .flatMap(listener -> appNexusPlacementFactory.fromDataLayerMap(configuration.getPlacementCode(), map));
    }

    /**
     * A false result from loadAd is filtered out and becomes an AdErrorException, so this
     * completes only when the load is accepted.
     */
    private Completable loadAd() {
        return Single.fromCallable(() -> adRequest.loadAd())
                .filter(Boolean::booleanValue)
                .switchIfEmpty(Single.error(new AdErrorException()))
                .ignoreElement();
    }

    private Completable addSegmentation(List<KeyValueTargeting> segmentation) {
        // Each key/value pair becomes a custom keyword. An empty list adds none and completes at
        // once.
        return Observable.fromIterable(segmentation)
                .doOnNext(keyValueTargeting -> adRequest.addCustomKeywords(keyValueTargeting.getKey(), keyValueTargeting.getValue()))
                .ignoreElements();
    }

    private Completable setRenderIfExist() {
        // A null renderer id leaves the Maybe empty, so no id is set. Otherwise the id is applied
        // to the request.
        return Maybe.fromCallable(() -> nativeAdRenderer.getRendererId())
                .flatMapCompletable(integer -> Completable.fromRunnable(() -> adRequest.setRendererId(integer)));
    }

    static NativeAdConfiguration passConfiguration(NativeAdConfiguration nativeConfiguration) throws Exception {
        return nativeConfiguration;
    }

    @Override
    public View view() {
        return this;
    }

}
