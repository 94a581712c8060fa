/*
 * Shows one banner ad as a list row. The constructor builds an AdvertisingView, adds the row's
 * visibility listener and puts the view into the inflated row. create picks the placement from the
 * parent's width, and render, called on each bind, refreshes the custom keywords and asks for a
 * new ad only when needed. isLoaded and lastShownPosition carry state from one bind to the next.
 */
package com.zaltafen.app.offerlist.view.adapter.viewholder;

import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.appnexus.opensdk.AdView;
import com.appnexus.opensdk.ResultCode;
import com.zaltafen.app.R;
import com.zaltafen.app.advertising.appnexus.AdListenerAdapter;
import com.zaltafen.app.advertising.appnexus.AppNexusPlacementProvider;
import com.zaltafen.app.offerlist.view.model.OfferListAds;
import com.renvivan.adplacementmanager.model.PlacementResult;
import com.renvivan.banneractivity.AdvertisingView;

import java.util.Map;

import timber.log.Timber;

/**
 * Implementacion para la vista de AppNexus
 */
public class AppNexusBannerViewHolder extends OfferAdsViewHolder {

    /**
     * May be null; render then hides the row instead of loading anything.
     */
    private final PlacementResult placement;
    private final AdvertisingView adView;
    /**
     * Set only by the load callback; with lastShownPosition it decides whether a bind must request
     * a new ad.
     */
    private boolean isLoaded = false;
    private int lastShownPosition;

    public AppNexusBannerViewHolder(View itemView, @Nullable PlacementResult placement) {
        super(itemView);
        this.placement = placement;
        this.adView = new AdvertisingView(itemView.getContext());
        this.adView.setPlacementData(placement);

        this.adView.setAdListener(new AdListenerAdapter() {
            @Override
            public void onAdLoaded(AdView adView) {
                Timber.d("onAdLoaded()");
                isLoaded = true;
                getItemView().setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdRequestFailed(AdView adView, ResultCode resultCode) {
                Timber.w("onAdRequestFailed() called with: resultCode = [%s]", resultCode);
                getItemView().setVisibility(View.GONE);
            }
        });

        // The row's root is cast to ViewGroup, so the inflated layout must have a container root;
        // the ad spans the width, wraps its height and is centred horizontally.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        ((ViewGroup) itemView).addView(adView, layoutParams);
    }

    public static OfferAdsViewHolder create(LayoutInflater inflater, ViewGroup parent, AppNexusPlacementProvider placementProvider) {
        final View inflatedView = inflater.inflate(R.layout.item_offer_appnexus_ad, parent, false);
        // The width is read once here, so the placement fits the list width at creation and is
        // kept for the holder's whole life.
        final PlacementResult placement = placementProvider.getPlacement(parent.getWidth());
        return new AppNexusBannerViewHolder(inflatedView, placement);
    }

    /**
     * Muestra el anuncio si hay placement o lo oculta en caso contrario
     */
    @Override
    public void render(OfferListAds ads) {
        if (placement == null) {
            Timber.w("Placement empty, hiding ad view");
            getItemView().setVisibility(View.GONE);
            return;
        }

        adView.clearCustomKeywords();
        Map<String, String> customKW = getCustomKeywords(ads);
        Timber.d("Appnexus custom keywords: %s", customKW);
        for (Map.Entry<String, String> customKWEntry : customKW.entrySet()) {
            // Each data-layer entry is sent with a kw_ prefix, so key city becomes kw_city;
            // clearing first keeps an earlier bind's keywords out of this request.
            adView.addCustomKeywords("kw_" + customKWEntry.getKey(), customKWEntry.getValue());
        }

        // Example: an ad loaded at position 5 and rebound at 5 keeps its ad; rebound at 12, the
        // row turns INVISIBLE, still holding its space, until the load callback shows or hides it.
        if (shouldReloadAd()) {
            getItemView().setVisibility(View.INVISIBLE);
            adView.loadDelayed();
        }
        lastShownPosition = getLastAdapterPosition();
    }

    private boolean shouldReloadAd() {
        return !isLoaded || lastShownPosition != getLastAdapterPosition();
    }

    private Map<String, String> getCustomKeywords(OfferListAds ads) {
        return ads.getOfferSearchDataLayer().getAsMap();
    }

}
