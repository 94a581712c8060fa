package com.zaltafen.app.base.utils;

import io.mikael.urlbuilder.UrlBuilder;

public class ShareUrlFactory {

    /**
     * Appends navOrigen three times, so the resulting URL carries three values for that same
     * parameter.
     */
    public String createOfferShareUrl(String offerUrl) {
        // Query parameters already in offerUrl are kept; the three values are added to them.
        return UrlBuilder.fromString(offerUrl)
                .addParameter("navOrigen", "android")
                .addParameter("navOrigen", "caInscExt|android")
                .addParameter("navOrigen", "caAltaInsc|android")
                .toString();
    }

}
