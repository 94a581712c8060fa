/*
 * Looks up a consent-related web address for whichever country the data source reports as
 * selected. It keeps one table per kind of page, keyed by that country's class. Both public
 * methods share one lookup, which turns a missing entry into an empty string, so callers never
 * receive null.
 */
package com.zaltafen.app.consent;

import com.zaltafen.base.country.Country;
import com.zaltafen.base.country.CountryDataSource;
import com.zaltafen.base.country.Italy;
import com.zaltafen.base.country.Spain;

import java.util.HashMap;
import java.util.Map;

public class ConsentUrlFactory {
    /**
     * Filled once in the constructor and never changed afterwards; Spain and Italy are its only
     * keys, and the same holds for manageDataUrlMap.
     */
    private final Map<Class<? extends Country>, String> segmentedAdvertisingConsentProfileUrlMap;
    private final Map<Class<? extends Country>, String> manageDataUrlMap;
    private final CountryDataSource countryDataSource;

    public ConsentUrlFactory(final CountryDataSource countryDataSource) {
        this.segmentedAdvertisingConsentProfileUrlMap = new HashMap<>();
        this.manageDataUrlMap = new HashMap<>();
        this.countryDataSource = countryDataSource;

        segmentedAdvertisingConsentProfileUrlMap.put(
                Spain.class,
                "https://about.example/your-data/personalized-ads"
        );
        segmentedAdvertisingConsentProfileUrlMap.put(Italy.class, "");

        manageDataUrlMap.put(
                Spain.class,
                "https://about.example/your-data/transparency"
        );
        manageDataUrlMap.put(Italy.class, "");
    }

    /**
     * The page where the user manages the data kept about them, for the selected country; empty
     * where there is none.
     */
    public String buildManageDataUrl() {
        return urlFor(manageDataUrlMap);
    }

    /**
     * Uses the same lookup as buildManageDataUrl but against the advertising table; the selected
     * country is read again on every call, so a country change between calls shows up in the
     * result.
     */
    public String buildSegmentedAdvertisingConsentUrlProfile() {
        return urlFor(segmentedAdvertisingConsentProfileUrlMap);
    }

    /**
     * Keys on the exact runtime class, so a country object whose class is a subclass of Spain
     * finds no entry and gets an empty string rather than the Spain address.
     */
    private String urlFor(Map<Class<? extends Country>, String> urls) {
        String url = urls.get(countryDataSource.requireCountrySelected().getClass());
        return url == null ? "" : url;
    }
}
