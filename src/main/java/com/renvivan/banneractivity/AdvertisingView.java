package com.renvivan.banneractivity;

import android.content.Context;
import android.os.Handler;

import com.appnexus.opensdk.AdSize;
import com.appnexus.opensdk.BannerAdView;
import com.renvivan.adplacementmanager.model.PlacementResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Banner view configured once in the constructor; placement, sizes and keywords are applied
 * afterwards through the setters below.
 */
public class AdvertisingView extends BannerAdView {

    public AdvertisingView(Context context) {
        super(context);
        setupDefault();
    }


    /**
     * Setup the BannerAdView by default
     */
    private void setupDefault() {

        setOpensNativeBrowser(true);
        // Zero turns auto refresh off, so a new ad is requested only through loadDelayed.
        setAutoRefreshInterval(0);
        setShouldServePSAs(false);
        setAdAlignment(AdAlignment.CENTER);
        setResizeAdToFitContainer(false);
        setShouldReloadOnResume(false);

    }

    /**
     * Set the data from placement to the AdvertisingView
     *
     * @param placementResult placement result
     */
    public void setPlacementData(PlacementResult placementResult) {
        // A null placement leaves the view unconfigured and does nothing.
        if (placementResult != null) {
            setPlacementID(placementResult.getPlacementId());
            List<Integer> adSizes = placementResult.getPlacementDimension().getAcceptedAdWidths();
            // A single accepted width uses setAdSize; any other count, including none, goes
            // through setAdSizes with one size per width.
            if (adSizes.size() == 1) {
                // Every size shares the placement's one height; only the width varies.
                setAdSize(adSizes.get(0), placementResult.getPlacementDimension().getHeight());
            } else {
                setAdSizes(toAdSizes(adSizes, placementResult.getPlacementDimension().getHeight()));
            }
        }
    }

    /**
     * @param widths placement ad sizes
     * @param height placement default height
     * @return the list of ad sizes
     */
    private ArrayList<AdSize> toAdSizes(List<Integer> widths, Integer height) {
        ArrayList<AdSize> adSizes = new ArrayList<>();
        for (Integer width : widths) {
            adSizes.add(new AdSize(width, height));
        }
        return adSizes;
    }

    /**
     * Set custom Keywords to the ad request
     *
     * @param customKeywords keywords to custom ad
     */
    public void setCustomKeywords(Map<String, String> customKeywords) {
        // A null map adds no keywords; each entry is added as its own key and value pair.
        if (customKeywords != null) {
            for (Map.Entry<String, String> entry : customKeywords.entrySet()) {
                addCustomKeywords(entry.getKey(), entry.getValue());
            }
        }
    }

    /**
     * Load the ad after show the AdView
     */
    public void loadDelayed() {
        // Posting defers the load to a later pass of the current thread's message queue, so the
        // view can be shown before the request starts.
        new Handler().post(new Runnable() {
            public void run() {
                loadAdOffscreen();
            }
        });
    }
}
