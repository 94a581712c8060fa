/*
 * Turns a data-layer map into an AppNexusPlacement. Each subclass extracts the section and page,
 * and this base class adds the member id and site it was built with, plus the caller's placement
 * code.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.placement;

import com.renvivan.adplacementmanager.domain.Site;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.Map;

public abstract class AppNexusPlacementFactory {

    private final Integer memberId;
    private final Site site;

    protected AppNexusPlacementFactory(Integer memberId, Site site) {
        this.memberId = memberId;
        this.site = site;
    }

    public Single<AppNexusPlacement> fromDataLayerMap(String placementCode, Map<String, String> dataLayer) {
        // An empty Maybe becomes a PlacementNotFoundException. A null section or page fails inside
        // map with an IllegalArgumentException.
        return extractPlacementPage(dataLayer)
                .switchIfEmpty(Single.error(new PlacementNotFoundException(getClass(),
                        "Placement cannot be found for: " + placementCode
                )))
                .map(page -> new AppNexusPlacement(memberId, site, page.getSection(), page.getPage(), placementCode));
    }

    protected abstract Maybe<PlacementPage> extractPlacementPage(Map<String, String> dataLayer);
}
